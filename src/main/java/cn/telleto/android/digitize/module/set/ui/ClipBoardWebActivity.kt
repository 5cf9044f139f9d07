/*
 * Shows the clipboard's text in a web page and lets the user edit it, switching among three screen
 * modes. initView builds a WelderexWebView around a WordPageJsInterface that calls back into this
 * activity for selection and dialog events. initData then reads the clipboard once the input field
 * has focus and picks the empty or display mode. switchMode is the one place that toggles the
 * toolbar icons, the edit field, the empty panel and the web view, and it commits edited text into
 * pasteText before leaving edit mode. Results from request 201 replace or clear that text, and the
 * page's resource requests are served by the view model.
 */
package cn.telleto.android.digitize.module.set.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityPasteBoardBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.BaseJsInterface
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogWordShowSearch

import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.ClipboardSyncHelper
import welderex.hub.CopySearchHelper
import welderex.hub.HashUtils
import welderex.hub.PreferenceHelper
import welderex.hub.StatusBarHelper
import welderex.hub.ToolbarClickListener

import java.io.ByteArrayInputStream
import java.io.InputStream

import kotlinx.coroutines.launch

/**
 * 结构化剪切板页面
 */
class ClipBoardWebActivity : BaseViewBindingActivity<ActivityPasteBoardBinding>(),
        OnWelderexWebLoadListener, BaseJsInterface.OnWebClickSelectionListener,
        WordPageJsInterface.OnWebDialogShowListener {

    /**
     * 剪切板数据管理控制器
     */
    private var clipboardManager: ClipboardManager? = null

    /**
     * 输入模式：70011 无内容，70012 编辑，70013 展示剪切板内容
     */
    private var mode = 0

    /**
     * 剪切板中存储的文字内容
     */
    var pasteText: String? = null

    /**
     * 当前展示结果对应的记录Id(MD5码)
     */
    private var infoId: String? = null

    /**
     * WebView JavaScript 接口
     */
    var jsInterface: WordPageJsInterface? = null

    /**
     * WebView 对象
     */
    var webView: WelderexWebView? = null

    /**
     * viewModel and wordSearchViewModel ask the same ViewModelProvider for the same class, so both
     * resolve to one WordSearchViewModel instance; one goes into the JS interface's constructor,
     * the other becomes its baseViewModel and serves onRequest.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(WordSearchViewModel::class.java) }
    private val wordSearchViewModel by lazy { ViewModelProvider(this).get(WordSearchViewModel::class.java) }
    /**
     * Boolean kept through SharedPreferenceDelegate under key "075", default false; only when it
     * is true do onResume, onStop and the 201 result change CopySearchHelper's status.
     */
    private var copySearchStatus: Boolean by SharedPreferenceDelegate("075", false)

    override fun getLayoutId(): Int {
        return R.layout.activity_paste_board
    }

    override fun initView() {
        // Kept so that switchMode and onActivityResult can write the clipboard; readClipboardText
        // looks up its own manager.
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        jsInterface = WordPageJsInterface(wordSearchViewModel, this)
        // The JS interface must exist first because the web view takes it in its constructor; the
        // view is then set back on the interface, so the two refer to each other.
        webView = WelderexWebView(
                BaseApplication.instance, jsInterface!!, this@ClipBoardWebActivity)
        jsInterface?.webView = webView!!
        jsInterface?.baseViewModel = viewModel
        jsInterface?.onWebClickSelectionListener = this
        jsInterface?.onWebDialogShowListener = this
        // Empties the container so the new web view is its only child.
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(webView)
        // The cast needs webviewContent to hand its children FrameLayout params; width and height
        // are then forced to fill the container.
        val layoutParams = webView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView?.layoutParams = layoutParams
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.menu_paste_board)
        binding.includeToolbarLayout.ivToolbarRight1.visibility = View.VISIBLE
        binding.includeToolbarLayout.ivToolbarRight1.setImageResource(R.drawable.ic_history)
        binding.includeToolbarLayout.ivToolbarRight2.visibility = View.VISIBLE
        binding.includeToolbarLayout.ivToolbarRight2.setImageResource(R.drawable.ic_write)
        binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.title_complete)
        // The toolbar buttons pass codes 3, 4 and 5 to ToolbarClickListener, while the back
        // button's code is set per mode in switchMode.
        binding.includeToolbarLayout.ivToolbarRight1.setOnClickListener(ToolbarClickListener(this, 3))
        binding.includeToolbarLayout.ivToolbarRight2.setOnClickListener(ToolbarClickListener(this, 4))
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(ToolbarClickListener(this, 5))
    }

    /**
     * 切换剪切板的使用模式
     */
    fun switchMode(newMode: Int) {
        // Every mode change hides the keyboard first.
        WelderexAppKeyboardApi.hideKeyboard(binding.etPasteBoardInputarea)
        // Edited text is committed only when leaving edit mode. A blank edit empties the clipboard
        // and lands in empty mode whatever newMode was; mode is set to 70011 before the nested
        // call, so that call skips this branch and does not recurse again.
        if (mode == 70012) {
            val content = binding.etPasteBoardInputarea.text.toString()
            if (content.isNullOrBlank()) {
                mode = 70011
                switchMode(70011)
                if (infoId.isNullOrBlank()) {
                }
                clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", ""))
                // pasteText keeps the blank text, so a later request for display mode falls back
                // to empty mode.
                pasteText = content
                return
            } else {
                // A non-blank edit becomes pasteText, which the 70013 branch then sends to the
                // page.
                pasteText = content
            }
        }
        when (newMode) {
            // Empty mode shows the history and write icons and the empty panel, hides the edit
            // field, and gives back the code 1.
            70011 -> {
                binding.includeToolbarLayout.ivToolbarRight1.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivToolbarRight2.visibility = View.VISIBLE
                binding.includeToolbarLayout.tvToolbarRight1.visibility = View.GONE
                binding.etPasteBoardInputarea.visibility = View.GONE
                binding.rlMorePasteBoardEmpty.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the web view in the layout while it is hidden.
                webView?.visibility = View.INVISIBLE
                binding.includeToolbarLayout.ivBack.setOnClickListener(ToolbarClickListener(this@ClipBoardWebActivity, 1))
            }

            // Edit mode shows only the done text button, gives back the code 0, and fades the
            // field in, filled with pasteText or left blank.
            70012 -> {
                binding.includeToolbarLayout.ivToolbarRight1.visibility = View.GONE
                binding.includeToolbarLayout.ivToolbarRight2.visibility = View.GONE
                binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.setOnClickListener(ToolbarClickListener(this@ClipBoardWebActivity, 0))
                binding.etPasteBoardInputarea.fadeIn()
                binding.rlMorePasteBoardEmpty.visibility = View.GONE
                webView?.visibility = View.INVISIBLE
                if (!pasteText.isNullOrBlank()) {
                    binding.etPasteBoardInputarea.setText(pasteText)
                } else {
                    binding.etPasteBoardInputarea.setText("")
                }
                // The keyboard request waits 300 ms, after the field has started its fade-in.
                binding.etPasteBoardInputarea.postDelayed({
                    WelderexAppKeyboardApi.showKeyboard(binding.etPasteBoardInputarea)
                }, 300)
            }

            // Display mode with no text falls back to empty mode and returns early, so mode ends
            // as 70011, set by the nested call, not 70013.
            70013 -> {
                binding.includeToolbarLayout.ivToolbarRight1.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivToolbarRight2.visibility = View.VISIBLE
                binding.includeToolbarLayout.tvToolbarRight1.visibility = View.GONE
                binding.etPasteBoardInputarea.visibility = View.GONE
                binding.rlMorePasteBoardEmpty.visibility = View.GONE
                if (pasteText.isNullOrBlank()) {
                    switchMode(70011)
                    return
                } else {
                    // infoId is derived from the text's hash only when none is set, so an id
                    // returned by request 201 is kept.
                    if (infoId.isNullOrBlank()) {
                        infoId = HashUtils.md5(pasteText!!)
                    }
                    webView?.fadeIn()
                    // Sends the text to the page; onPageFinished sends it again in case the page
                    // had not loaded yet.
                    jsInterface?.changeText(pasteText!!)
                    binding.includeToolbarLayout.ivBack.setOnClickListener(ToolbarClickListener(this@ClipBoardWebActivity, 2))
                }
            }
        }
        // Reached only on paths without an early return, so mode records the screen actually
        // shown.
        mode = newMode
    }

    /**
     * 渐显动画
     */
    private fun View.fadeIn() {
        // The view starts fully transparent but visible, then its alpha animates to 1 after a 100
        // ms delay with deceleration.
        alpha = 0f
        visibility = View.VISIBLE
        ViewCompat.animate(this).alpha(1f).setInterpolator(DecelerateInterpolator()).setStartDelay(100)
    }

    override fun initData() {
        binding.etPasteBoardInputarea.requestFocus()
        // 获取焦点后再读取剪切板内容
        binding.etPasteBoardInputarea.post {
            // Android lets only the focused app read the clipboard, so the read waits in a post
            // after requestFocus. The text goes through HashUtils.encode; a blank result picks
            // empty mode, anything else display mode.
            pasteText = HashUtils.encode(readClipboardText())
            if (pasteText.isNullOrBlank()) {
                switchMode(70011)
            } else {
                switchMode(70013)
            }
            // Stores false under "086_6" in the activity's coroutine scope.
            launch {
                PreferenceHelper.put("086_6", false)
            }
        }
    }

    /**
     * 读取剪切板数据
     */
    fun readClipboardText(): String {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An HTML clip uses the item's plain text; any other clip goes through coerceToText, which
        // turns, for example, a URI into text. Only item 0 is read.
        var pasteText: String? = if (clipboardManager.hasPrimaryClip()) {
            val description = clipboardManager.primaryClipDescription
            val clipData = clipboardManager.primaryClip
            if (clipData != null && description != null) {
                if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
                    clipData.getItemAt(0).text.toString()
                } else {
                    clipData.getItemAt(0).coerceToText(this).toString()
                }
            } else {
                null
            }
        } else {
            null
        }
        // Caps the text at 300 chars: a 450-char clip shows the tip toast and keeps chars 0 to
        // 299.
        if (!pasteText.isNullOrEmpty() && pasteText.length > 300) {
            showToast(getString(R.string.paste_board_length_tip))
            pasteText = pasteText.substring(0, 300)
        }
        // Null and empty both become "", so callers never get null.
        return if (pasteText.isNullOrEmpty()) {
            ""
        } else {
            pasteText
        }
    }

    /**
     * Only an OK result for request 201 is handled; any result that is not OK clears infoId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                201 -> {
                    if (null == data) {
                        // 没有返回数据时重新读取剪切板
                        pasteText = HashUtils.encode(readClipboardText())
                        // With no data the clipboard is read again, and non-blank text is passed
                        // to ClipboardSyncHelper before it is shown.
                        if (pasteText.isNullOrBlank()) {
                            switchMode(70011)
                        } else {
                            // Copies pasteText to a local, non-null value that syncText can take.
                            val text = pasteText ?: return
                            ClipboardSyncHelper.syncText(text)
                            switchMode(70013)
                        }
                    } else {
                        // While the preference is on, CopySearchHelper is told false here, as in
                        // onResume.
                        if (copySearchStatus) {
                            CopySearchHelper.updateStatus(this, false)
                        }
                        val content = data.getStringExtra("extra_content")
                        val infoId = data.getStringExtra("extra_info_id")
                        // 返回新的剪切板内容
                        if (!content.isNullOrBlank()) {
                            // The returned text is written to the clipboard, and pasteText and
                            // infoId are updated together before display mode shows it.
                            clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", content))
                            pasteText = content
                            this.infoId = infoId
                            switchMode(70013)
                        }
                        // 返回已删除内容的 MD5
                        val deleteHash = data.getStringExtra("extra_delete_md5")
                        // The deleted hash is checked against the md5 of the current pasteText,
                        // which may be the content just set above; if the returned text was itself
                        // deleted, the screen goes from display straight to empty and the
                        // clipboard is cleared.
                        if (!deleteHash.isNullOrBlank() && (!pasteText.isNullOrBlank()) && HashUtils.md5(pasteText.toString()) == deleteHash) {
                            this.pasteText = ""
                            this.infoId = ""
                            clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", ""))
                            switchMode(70011)
                        }
                    }
                }
            }
        } else {
            infoId = ""
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageStarted(url: String?) {}

    override fun onPageFinished(url: String?) {
        // Sends the current text once the page finishes, covering the case where changeText ran
        // before the page was ready.
        pasteText?.let { jsInterface?.changeText(it) }
    }

    override fun onRequest(url: String?): InputStream {
        // A null url gets an empty stream. Otherwise lastPage is called with two null arguments,
        // and an empty stream is used when it returns null, since this method must return an
        // InputStream.
        url ?: return ByteArrayInputStream(ByteArray(0))
        return viewModel.lastPage(url, null, null) ?: ByteArrayInputStream("".toByteArray())
    }

    override fun onProgressChanged(progress: Int) {}

    override fun onScaleChanged(oldScale: Float, newScale: Float) {}

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {}

    override fun onWebScrollX(isTop: Boolean) {

    }

    override fun onWebShowSearchWordDialog(searchKey: String) {
        // Opens DialogWordShowSearch with the search key passed under "extra_key".
        val fragment = DialogWordShowSearch()
        val bundle = Bundle()
        bundle.putString("extra_key", searchKey)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "DialogWordShowSearch")
    }

    override fun onWebDialogShow(isShow: Boolean) {
        // On show, the toolbar mask appears and the status bar turns half black; tapping the mask
        // undoes both and asks the page to close its own dialog. On hide, both are restored, but
        // the mask's click listener stays set.
        launch {
            binding.includeToolbarLayout.toolbarMask.visibility = if (isShow) View.VISIBLE else View.GONE
            StatusBarHelper.setColor(this@ClipBoardWebActivity, ContextCompat.getColor(this@ClipBoardWebActivity, if (isShow) R.color.base_half_black else R.color.base_transparent))
            if (isShow) {
                // 点击 toolbarMask 时关闭网页内弹窗
                binding.includeToolbarLayout.toolbarMask.setOnClickListener {
                    binding.includeToolbarLayout.toolbarMask.visibility = View.GONE
                    StatusBarHelper.setColor(this@ClipBoardWebActivity, ContextCompat.getColor(this@ClipBoardWebActivity, R.color.base_transparent))
                    jsInterface?.hideWebInsideDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While this screen is in front, CopySearchHelper is set false if the preference is on;
        // onStop sets it back to true.
        if (copySearchStatus) {
            CopySearchHelper.updateStatus(this, false)
        }
    }

    override fun onStop() {
        if (copySearchStatus) {
            CopySearchHelper.updateStatus(this, true)
        }
        super.onStop()
    }
}
