/*
 * Shows a word's stroke-order page in an embedded web view above a hand-writing canvas, with two
 * modes chosen by tab. In mode 0 the page animates strokes through the JS interface and the user
 * traces them on the canvas. Each finished trace is snapshotted into strokeHistory, and once
 * enough traces exist the canvas is locked and the next stroke plays. The page's step callbacks
 * parse a JSON payload into strokeStep and isEnd, then post a WriteDialogUpdater to the UI thread.
 * Mode 1 hides the web view, shows the word and svPanel, and leaves the canvas open for free
 * writing; initView must run before wordPageJs or webView are used.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWriteBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.signaturepad.views.SignaturePad
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppContextHolder
import welderex.hub.OnTabSelectListener
import welderex.hub.ConcatUtils
import welderex.hub.TouchHandler
import welderex.hub.ViewModelFactory
import welderex.hub.ViewProgressListener
import welderex.hub.WriteDialogUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStream

class DialogWordSelfWrite : BaseViewBindingDialogFragment<LayoutDialogWordSelfWriteBinding>(),
    WordPageJsInterface.OnStrokePlayListener, OnWelderexWebLoadListener, OnTabSelectListener, SignaturePad.OnSignedListener,
    View.OnClickListener, ViewProgressListener {

    /**
     * Created lazily and scoped to this fragment, so every access returns the same instance; it is
     * also handed to WordPageJsInterface, which therefore shares it.
     */
    private val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    private var word: String? = null
    private var wordPageJs: WordPageJsInterface? = null
    private var webView: WelderexWebView? = null

    /**
     * 0 is guided tracing against the animation and 1 is free writing; only onTabSelect assigns
     * it.
     */
    var mode = 0
    /**
     * Step number last reported by the page, compared in onSigned with the snapshot count.
     * Example: the page reports step 2 and one trace is stored, so 2 <= 1 is false and the canvas
     * stays open; after a second trace 2 <= 2 holds and the next stroke plays.
     */
    var strokeStep = INITIAL_STEP
    // Snapshots of the hand canvas after each stroke, used for undo
    val strokeHistory = ArrayList<Bitmap>()
    /**
     * Set while undo rewrites the canvas, so any onSigned arriving in that window stores no
     * snapshot and does not advance the animation.
     */
    private var isUndoing = false
    /**
     * Becomes true when a step payload carries isEnd "1"; the next trace in mode 0 then finishes
     * the word instead of playing another stroke.
     */
    private var isEnd = false

    /**
     * When true, the start button skips the canFreeUse check.
     */
    var unlocked = false

    override fun getLayoutId(): Int = R.layout.layout_dialog_word_self_write

    override fun initView() {
        wordPageJs = WordPageJsInterface(viewModel, activity as? BaseActivity)
        val context = AppContextHolder.get()
        // The non-null assertion relies on wordPageJs being assigned just above; this dialog is
        // passed as the web view's load listener.
        webView = WelderexWebView(context, wordPageJs!!, this)
        binding.webviewContent.addView(webView)

        // The cast expects the params that addView into webviewContent produced to be FrameLayout
        // ones; -1 is MATCH_PARENT for both sides.
        val layoutParams: FrameLayout.LayoutParams = webView!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = -1
        layoutParams.height = -1
        webView!!.layoutParams = layoutParams

        webView?.setBackgroundColor(0)
        webView?.scrollBarSize = 0
        webView?.setOnTouchListener(TouchHandler(0))

        // Links the JS interface back to the view and to this listener, so the page's step events
        // arrive in the onSvgStep methods.
        wordPageJs?.webView = webView
        wordPageJs?.onStrokePlayListener = this

        binding.svPanel.maxPercent = 20
        binding.svPanel.eraseStatusListener = this

        val tabs = resources.getStringArray(R.array.array_self_write_tabs)
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setOnTabSelectListener(this)

        binding.layoutCommonBack.ivBack.setOnClickListener(this)
        binding.ivStepLast.setOnClickListener(this)
        binding.ivStepRefresh.setOnClickListener(this)
        binding.btnStartWrite.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)

        // The canvas starts locked; within this class it is reopened only by undo or by selecting
        // mode 1.
        disableCanvas()
    }

    /**
     * In mode 0, asks the page to step back one stroke and restores the prompt text. It then drops
     * the newest snapshot and repaints the previous one, or clears the canvas when none remain;
     * with three snapshots the third is removed and the second is shown. The canvas is enabled
     * afterwards even if the history was empty.
     */
    fun undo() {
        isUndoing = true
        if (mode == 0) {
            wordPageJs?.gobackLastStep(word)
            binding.tvWordAnswer.text = getString(R.string.title_write_by_hand)
        }
        if (strokeHistory.isNotEmpty()) {
            strokeHistory.removeAt(strokeHistory.size - 1)
            if (strokeHistory.isNotEmpty()) {
                binding.handCanvas.signatureBitmap = strokeHistory[strokeHistory.size - 1]
                postUpdate()
            } else {
                binding.handCanvas.clear()
            }
        }
        isUndoing = false
        enableCanvas()
    }

    /**
     * Returns to the state before any stroke: the canvas, history and page animation are reset and
     * strokeStep goes back to 0. Mode 0 shows the start button again, so the first stroke waits
     * for a press; mode 1 clears svPanel and shows the hint.
     */
    fun resetWrite() {
        binding.handCanvas.clear()
        strokeHistory.clear()
        wordPageJs?.resetBishunAnimate(word)
        strokeStep = INITIAL_STEP
        if (mode == 0) {
            binding.btnStartWrite.visibility = View.VISIBLE
        } else {
            binding.svPanel.clear()
            binding.tvWordHint.visibility = View.VISIBLE
        }
        postUpdate()
    }

    fun enableCanvas() {
        binding.handCanvas.setOnSignedListener(this)
        binding.handCanvas.setOnTouchListener(TouchHandler(1))
        binding.handCanvas.setEnabled(true)
    }

    fun disableCanvas() {
        binding.handCanvas.setOnSignedListener(null)
        binding.handCanvas.setOnTouchListener(TouchHandler(0))
        binding.handCanvas.setEnabled(false)
    }

    /**
     * Queued on the root view, so the update runs on the UI thread after the current callback
     * returns.
     */
    fun postUpdate() {
        getRootView().post(WriteDialogUpdater(this, 2))
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onViewUpdated(view: View?) {
        activity?.runOnUiThread(WriteDialogUpdater(this, 0))
    }

    override fun onSigned() {
        if (!isUndoing) {
            // Snapshots the canvas for undo. In mode 0, isEnd takes priority and ends the
            // exercise; otherwise the canvas locks and the next stroke plays once the snapshot
            // count has reached strokeStep. postUpdate runs even during undo.
            binding.handCanvas.signatureBitmap?.let { bitmap ->
                val copy = Bitmap.createBitmap(bitmap)
                strokeHistory.add(copy)
                if (mode == 0) {
                    if (isEnd) {
                        binding.tvWordAnswer.text = getString(R.string.title_write_complete)
                        disableCanvas()
                    } else if (strokeStep <= strokeHistory.size) {
                        disableCanvas()
                        wordPageJs?.playSvgNextStep(word)
                    }
                }
            }
        }
        postUpdate()
    }

    override fun onStartSigning() {
        postUpdate()
    }

    override fun onClear() {
        postUpdate()
    }

    /**
     * Clears the canvas, history and step before switching mode. In mode 0, resetWrite then clears
     * them again and shows the start button; mode 1 shows the word at 24sp in the answer field.
     */
    override fun onTabSelect(mode: Int) {
        binding.handCanvas.clear()
        strokeHistory.clear()
        strokeStep = INITIAL_STEP
        this.mode = mode

        when (mode) {
            0 -> {
                webView?.visibility = View.VISIBLE
                binding.svPanel.visibility = View.GONE
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.btnStartWrite.visibility = View.VISIBLE
                binding.tvWordHint.visibility = View.GONE
                disableCanvas()
                resetWrite()
            }
            1 -> {
                webView?.visibility = View.GONE
                binding.svPanel.visibility = View.VISIBLE
                binding.svPanel.clear()
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.tvWordAnswer.text = word
                binding.tvWordAnswer.setTextSize(24.0f)
                binding.btnStartWrite.visibility = View.GONE
                binding.tvWordHint.visibility = View.VISIBLE
                enableCanvas()
                postUpdate()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The assertion expects the dialog to exist by this point. The window gets a transparent
        // background, full width (-1), wrap-content height (-2) and a 0.7 dim.
        dialog!!.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val layoutParams = window.attributes
            layoutParams.width = -1
            layoutParams.height = -2
            layoutParams.dimAmount = 0.7f
            window.attributes = layoutParams
        }
    }

    override fun onBSShare() {
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.layout_common_back,
            R.id.iv_back,
            R.id.fab_close -> {
                dismiss()
            }
            R.id.iv_step_last -> {
                undo()
            }
            R.id.iv_step_refresh -> {
                resetWrite()
            }
            R.id.btn_start_write -> {
                if (!unlocked) {
                    // A false result returns without playing anything, so the animation never
                    // starts; unlocked bypasses the check entirely.
                    if (!viewModel.canFreeUse(activity as? BaseActivity, 105, word)) {
                        return
                    }
                }
                wordPageJs?.playSvgNextStep(word)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change, rotation included, closes the dialog rather than rebuilding
        // it.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The word is read before super.onCreate; it stays null if the "extra_key" string is
        // absent.
        if (arguments != null) {
            word = requireArguments().getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.handCanvas.clear()
        strokeHistory.clear()
        // Releases the JS interface after the stroke snapshots are cleared.
        wordPageJs?.release()
    }

    override fun onPageFinished(url: String?) {
        viewModel.viewModelScope.launch {
            // Stroke data comes from the installed lexicon if present, otherwise from the network
            val svgContent = withContext(Dispatchers.IO) {
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.let {
                        ConcatUtils.getLexiconDao(".svg")?.getText(word)
                    }
                } else {
                    RequestApiHolder.api.getSvgContent(word, true)
                }
            }
            wordPageJs?.loadNewSvg(word, 0, svgContent)
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPopBSAnimatePanel() {
    }

    override fun onProgress(percent: Int) {
        if (percent > 0) {
            binding.tvWordHint.visibility = View.GONE
        }
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onRequest(url: String?): InputStream {
        // Every intercepted request is answered with the stroke-step page from the view model. A
        // null stream becomes an empty one, so the web view always gets a non-null body.
        val htmlStream = viewModel.getHtmlStream(url, WordPageJsInterface.WORD_STROKE_STEP_HTML)
        return htmlStream ?: ByteArrayInputStream(ByteArray(0))
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
    }

    override fun onSvgPlayFinished(key: String) {
    }

    /**
     * Example payload {"step":"3","isEnd":"0"} gives strokeStep 3 and isEnd false, and a missing
     * or empty step gives 0. A non-numeric step throws during toInt, which is caught and logged;
     * isEnd has already been updated by then, but strokeStep keeps its old value.
     */
    override fun onSvgStepBackComplete(step: String) {
        try {
            val json = JSONObject(step)
            val stepStr = json.optString("step")
            isEnd = json.optString("isEnd") == "1"
            strokeStep = if (!stepStr.isNullOrEmpty()) stepStr.toInt() else INITIAL_STEP
            activity?.runOnUiThread(WriteDialogUpdater(this, 4))
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    override fun onSvgStepPlayComplete(step: String) {
        // Play-complete events are ignored in mode 1, so free writing never changes the step
        // state.
        if (mode == 0) {
            try {
                val json = JSONObject(step)
                val stepStr = json.optString("step")
                isEnd = json.optString("isEnd") == "1"
                strokeStep = if (!stepStr.isNullOrEmpty()) stepStr.toInt() else INITIAL_STEP
                activity?.runOnUiThread(WriteDialogUpdater(this, 1))
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag, e)
            }
        }
    }

    /**
     * Parses the payload like the back-step callback, in either mode, and posts its own updater
     * variant.
     */
    override fun onSvgStepPlayStart(step: String) {
        try {
            val json = JSONObject(step)
            val stepStr = json.optString("step")
            isEnd = json.optString("isEnd") == "1"
            strokeStep = if (!stepStr.isNullOrEmpty()) stepStr.toInt() else INITIAL_STEP
            activity?.runOnUiThread(WriteDialogUpdater(this, 3))
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    fun onReload() {
        // Reloads the stroke page through the localhost address, which onRequest answers locally.
        webView?.loadUrl("https://localhost/${WordPageJsInterface.WORD_STROKE_STEP_HTML}")
    }

    override fun requestPermission(permission: String?) {
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        // Full screen height, halved on portrait tablets that are not educational devices; 2000 px
        // becomes 1000. The third value matches the 0.7 dim set on the window.
        var height = resources.displayMetrics.heightPixels
        if (BaseApplication.instance.isPortraitTablet() && !WelderexAppEnvApi.isEducationalDevices()) {
            height = (height * 50) / 100
        }
        return Triple(600, height, 0.7f)
    }

    companion object {
        private const val INITIAL_STEP = 0
        private val TAG by lazy {
            return@lazy "DialogWordSelfWrite"
        }
    }
}
