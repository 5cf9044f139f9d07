/*
 * Shows a character's stroke or stroke-order animation in a dialog by hosting a web page and
 * feeding it SVG glyph data. onCreate reads the arguments before anything else. initView then
 * builds the JavaScript bridge and web view and sets up the header and navigation buttons.
 * initData loads the page; in single-character mode it first fetches the SVG and loads the page
 * only if that succeeds. onPageFinished pushes the SVG into the page. In list mode (mode 17) the
 * dialog steps through keyList by position, and changeSvgByPosition and updateNavButtons keep the
 * glyph and the buttons in step.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogStrokeShowBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.DialogFactory
import welderex.hub.LogFormatter
import welderex.hub.StrokeButtonClickListener
import welderex.hub.StrokeLoadingListener
import welderex.hub.WordSearchViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.ByteArrayInputStream
import java.io.InputStream

import org.json.JSONObject

/**
 * 笔画或笔顺动画播放对话框
 *
 * 支持上下翻阅，并且支持点击分享
 *
 */
class DialogStrokeShow : BaseViewBindingDialogFragment<LayoutDialogStrokeShowBinding>(), OnWelderexWebLoadListener,
    View.OnClickListener, WordPageJsInterface.OnStrokePlayListener {

    companion object {
        private val TAG by lazy { "DialogStrokeShow" }
        const val defaultFlag = 0

        /**
         * 获取指定字的svg数据
         */
        fun loadSvgData(key: String): String? {
            // An empty key returns null without any lookup. Callers wrap this in
            // withContext(Dispatchers.IO), because both branches may read the network or local
            // storage.
            if (key.isNotEmpty()) {
                // 获取指定的svg字模
                return if (!WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {

                    // When the local SVG lexicon is not installed, the glyph is fetched through
                    // the network request helper.
                    NetworkRequests.getSvgContent(key, true)

                } else {
                    // Otherwise the glyph is read from the local ".svg" dictionary; the result is
                    // null if no such dictionary is returned.
                    ResourceBuilder.getDictByType(".svg")?.getText(key)
                }
            }
            return null
        }
    }

    /**
     * Comes from the "extra_key" argument; in list mode changeSvgByPosition overwrites it with
     * keyList[position].
     */
    var wordKey: String? = null
    /**
     * Holds the most recently loaded glyph; a null or empty value makes the retry layout appear.
     */
    private var svgContent: String? = null

    /**
     * Null only when there are no arguments. Checks use "== true" or "== false", so null counts as
     * neither full screen nor windowed.
     */
    private var needFullScreen: Boolean? = null
    private var jsInterface: WordPageJsInterface? = null
    private var webView: WelderexWebView? = null

    // 笔顺列表显示使用
    var position = 0
    /**
     * Passed to the bridge in initView, so it must be set before the view is built. When true,
     * requestPermission skips the free-use check.
     */
    var isUnlocked = false
    /** Run once the dialog's view has laid out (the opening page pushes its state to the stroke page then). */
    var hasLayout: (() -> Unit)? = null
    // 17 为笔顺列表模式
    private var mode = 16

    /**
     * Scoped to this fragment and created through the custom factory on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, WordSearchViewModelFactory()).get(
            WordSearchViewModel::class.java
        )
    }

    // 笔顺列表显示使用
    private var keyList = arrayListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_stroke_show
    }

    /**
     * Everything here depends on the fields that onCreate filled from the arguments.
     */
    override fun initView() {
        jsInterface =
            WordPageJsInterface(viewModel, activity as? BaseActivity, isUnlocked)

        val app = BaseApplication.getApp()
        // The web view is built with the application object as its context, and this fragment is
        // its load listener.
        webView = WelderexWebView(app, jsInterface!!, this)
        binding.webviewContent.addView(webView)
        // The hard cast relies on webviewContent handing its child FrameLayout.LayoutParams after
        // addView; otherwise it throws.
        val layoutParams = webView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = layoutParams
        webView?.setScrollBarSize(0)

        // Gives the bridge back-references so page events reach onStrokePlayListener and the
        // loading listener.
        jsInterface?.webView = webView
        jsInterface?.onStrokePlayListener = this
        jsInterface?.onLoadingListener = StrokeLoadingListener(this)

        binding.fabClose.setOnClickListener(this)
        // Deferred with post so hasLayout runs after the root view has been laid out.
        binding.root.post { hasLayout?.invoke() }

        // The header shows only in full screen, but list mode below forces it visible anyway.
        binding.llStrokeHeader.visibility = if (needFullScreen == true) View.VISIBLE else View.GONE

        // List mode adds previous and next buttons (listener indexes 0 and 1). It also shows the
        // write-it-yourself entry (index 2), but only when explicitly not full screen.
        if (17 == mode) {

            binding.llStrokeHeader.visibility = View.VISIBLE
            binding.fabLeft.visibility = View.VISIBLE
            binding.fabLeft.setOnClickListener(StrokeButtonClickListener(this, 0))
            binding.fabRight.visibility = View.VISIBLE
            binding.fabRight.setOnClickListener(StrokeButtonClickListener(this, 1))

            if (needFullScreen == false) {
                binding.llWriteSelf.visibility = View.VISIBLE
                binding.llWriteSelf.setOnClickListener(StrokeButtonClickListener(this, 2))
            }

            updateNavButtons()
        }
    }

    /**
     * 根据前后索引 获取前后字的笔画或笔顺数据
     */
    fun changeSvgByPosition() {
        // Buttons are refreshed and playback reset before the asynchronous load. position must lie
        // inside keyList, or keyList[position] throws. On failure the retry calls initData, which
        // reloads the page; onPageFinished then calls this method again.
        updateNavButtons()
        jsInterface?.playStateReset()
        launch {
            wordKey = keyList[position]
            svgContent = withContext(Dispatchers.IO) {
                loadSvgData(wordKey.toString())
            }
            if (svgContent.isNullOrEmpty()) {
                binding.layoutLlRetry.visibility = View.VISIBLE
                binding.layoutLlRetry.setOnClickListener {
                    binding.layoutLlRetry.visibility = View.GONE
                    initData()
                }
            } else {
                jsInterface?.loadNewSvgForDictationWordDetail(wordKey, svgContent)
            }
        }
    }

    /**
     * 更新按钮的状态
     */
    private fun updateNavButtons() {
        // Disabled buttons get the hint color and enabled ones the theme color. With three keys,
        // position 0 disables only left, position 2 disables only right and position 1 enables
        // both. With one key, both are disabled. With an empty list, size - 1 is -1, so at
        // position 0 only left is disabled.
        if (position == 0) {
            binding.fabLeft.isClickable = false
            binding.fabLeft.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.font_color_hint
                )
            )

            if (position == keyList!!.size - 1) {
                binding.fabRight.isClickable = false
                binding.fabRight.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.font_color_hint
                    )
                )
            } else {
                binding.fabRight.isClickable = true
                binding.fabRight.setColorFilter(ContextCompat.getColor(requireContext(), R.color.theme_color))
            }

        } else if (position == keyList!!.size - 1) {
            binding.fabRight.isClickable = false
            binding.fabLeft.isClickable = true
            binding.fabRight.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.font_color_hint
                )
            )
            binding.fabLeft.setColorFilter(ContextCompat.getColor(requireContext(), R.color.theme_color))
        } else {
            binding.fabRight.isClickable = true
            binding.fabLeft.isClickable = true

            binding.fabLeft.setColorFilter(ContextCompat.getColor(requireContext(), R.color.theme_color))
            binding.fabRight.setColorFilter(ContextCompat.getColor(requireContext(), R.color.theme_color))
        }
    }

    /**
     * 页面数据请求
     */
    override fun onRequest(url: String?): InputStream? {
        // Serves the page's requests from the view model using the full-screen or normal stroke
        // HTML. An empty stream replaces null so the web view always gets a response body.
        return viewModel.buildHtmlStream(
            url,
            if (needFullScreen == true) WordPageJsInterface.WORD_STROKE_FULLSCREEN_HTML else WordPageJsInterface.WORD_STROKE_HTML
        ) ?: ByteArrayInputStream(ByteArray(0))
    }

    override fun onProgressChanged(progress: Int) {

    }

    /**
     * 页面加载开始
     */
    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
        // Only devices whose gtypeId is 21003 push a glyph into the page.
        if (WelderexAppEnvApi.gtypeId == 21003) {
            if (17 == mode) {
                // In list mode the SVG is fetched only now, after the page has finished loading.
                changeSvgByPosition()
            } else {
                // Single mode hands over the svgContent that initData already fetched, with a
                // fixed argument of 1.
                jsInterface?.loadNewSvg(
                    wordKey,
                    1, svgContent
                )
            }
        }
    }

    override fun initData() {
        // The loading layout is shown and then hidden again before any awaited work in both
        // branches.
        launch {
            binding.layoutLlLoading.llLoading.visibility = View.VISIBLE
            if (17 == mode) {
                binding.layoutLlLoading.llLoading.visibility = View.GONE
                // List mode loads the page straight away and leaves fetching the glyph to
                // onPageFinished.
                webView?.loadUrl(
                    "https://localhost/${
                        if (needFullScreen == true) WordPageJsInterface.WORD_STROKE_FULLSCREEN_HTML else
                            WordPageJsInterface.WORD_STROKE_HTML
                    }"
                )
            } else {

                binding.layoutLlLoading.llLoading.visibility = View.GONE
                // A null wordKey yields a null svgContent, which falls through to the retry
                // layout. The page is loaded only after a non-empty glyph arrives.
                svgContent = withContext(Dispatchers.IO) {
                    wordKey?.let {
                        loadSvgData(it)
                    }
                }

                if (svgContent.isNullOrEmpty()) {
                    binding.layoutLlRetry.visibility = View.VISIBLE
                    binding.layoutLlRetry.setOnClickListener {
                        binding.layoutLlRetry.visibility = View.GONE
                        initData()
                    }
                } else {
                    webView?.loadUrl(
                        "https://localhost/${
                            if (needFullScreen == true) WordPageJsInterface.WORD_STROKE_FULLSCREEN_HTML else WordPageJsInterface.WORD_STROKE_HTML
                        }"
                    )
                }
            }
        }
    }

    /**
     * Returns width, height and a dim amount of 0.7. A portrait tablet with heightPixels 2000 gets
     * height 1600 and width 1600*9/16 = 900. A landscape tablet with height 1200 gets width 675 at
     * full height. Educational devices get 80% of the width and full height. Other phones get
     * match-parent width, with full height in full screen and 80% of the height otherwise.
     */
    override fun getDialogSize(): Triple<Int, Int, Float> {
        val dm: DisplayMetrics = resources.displayMetrics
        val screenHeight: Int = dm.heightPixels
        val screenWidth: Int = dm.widthPixels
        val app = BaseApplication.getApp()

        val width: Int
        val height: Int
        val dim = 0.7f
        if (WelderexAppUiApi.isTabletDevice()) {
            if (app.isPortraitTablet()) {
                width = (screenHeight * 80 / 100) * 9 / 16
                height = screenHeight * 80 / 100
                return Triple(width, height, dim)
            } else {
                width = screenHeight * 9 / 16
                height = screenHeight
                return Triple(width, height, dim)
            }
        } else {
            if (WelderexAppEnvApi.isEducationalDevices()) {
                width = (screenWidth * 0.8).toInt()
                height = screenHeight
                return Triple(width, height, dim)
            } else {
                if (needFullScreen == true) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = screenHeight * 80 / 100
                }
            }
        }

        return Triple(width, height, dim)
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    /**
     * The arguments are copied into fields before super.onCreate, so they are ready by the time
     * later lifecycle steps build the view. A missing mode becomes 16, a missing position becomes
     * 0, and a missing list keeps the empty keyList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        wordKey = arguments?.getString("extra_key")
        needFullScreen = arguments?.getBoolean("extra_need_full_screen", false)
        mode = arguments?.getInt("extra_mode", 16)
            ?: 16
        position = arguments?.getInt("extra_position") ?: 0
        arguments?.getStringArrayList("extra_key_list")?.let {
            keyList = it
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bridge is released only after the base class has torn down the view.
        jsInterface?.release()
    }

    /**
     * 动画分享窗口
     */
    override fun onBSShare() {
        DialogFactory.showShareContent(activity, wordKey, null)
    }

    override fun onPopBSAnimatePanel() {
        // Opens the list panel at the current position; the hard cast throws if the host activity
        // is not a BaseActivity.
        DialogFactory.showStrokeShowList(activity as BaseActivity, keyList, position, true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fab_close -> {
                dismiss()
            }
        }
    }

    /**
     * The key comes from "data.key" when "data" is present and non-null, otherwise from the
     * top-level "key". For example, {"data":{"key":"a"},"successCallback":"cb"} yields key "a". If
     * permission is granted, cb is called with {"key":"a","permission":1}; if not, the dialog is
     * dismissed. A missing key or callback does nothing, and parse errors are only logged.
     */
    override fun requestPermission(cdata: String?) {
        LogFormatter.log("requestPermission cdata: ", cdata, WelderexLogApi, getLogTag())
        if (cdata != null) {
            try {
                val jsonObject = JSONObject(cdata)
                val key = if (jsonObject.isNull("data")) {
                    jsonObject.optString("key")
                } else {
                    jsonObject.optJSONObject("data")?.optString("key")
                }
                val functionNameSuccess = jsonObject.optString("successCallback")
                if (!key.isNullOrEmpty() && !functionNameSuccess.isNullOrEmpty()) {
                    val json = JSONObject()
                    json.put("key", key)
                    val havePermission =
                        if (!isUnlocked) viewModel.canFreeUse(
                            activity as? AppDispatcherActivity,
                            105,
                            key
                        ) else true
                    json.put("permission", if (havePermission) 1 else 0)
                    if (havePermission) {
                        jsInterface?.callJsMethod(functionNameSuccess, json)
                    } else {
                        dismiss()
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置变化（如横竖屏切换）时关闭当前弹窗
        dismiss()
    }

    /**
     * These stroke playback callbacks from OnStrokePlayListener are left as no-ops here.
     */
    override fun onSvgStepPlayStart(step: String) {
    }

    override fun onSvgStepPlayComplete(step: String) {
    }

    override fun onSvgStepBackComplete(step: String) {
    }

    override fun onSvgPlayFinished(key: String) {

    }
}
