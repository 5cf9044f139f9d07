/*
 * Shows a landscape dialog for practising one character in two modes. Tab 0 plays the character's
 * strokes step by step from an SVG in a web view while the user traces each step on a hand canvas;
 * tab 1 is free writing on the canvas alongside a separate panel. The character arrives as a
 * fragment argument, and the SVG is fetched once the page finishes loading. The page's step
 * callbacks set step and writeEnded, which onSigned reads to decide whether to lock the canvas and
 * request the next step. Each finished stroke is kept as a bitmap snapshot so undo can restore the
 * one before it, and UI updates go through WordSelfWriteLandUiTask on the main thread.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandBinding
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
import welderex.hub.OnTabSelectListener
import welderex.hub.TouchHandler
import welderex.hub.ViewModelFactory
import welderex.hub.ViewProgressListener
import welderex.hub.WordSelfWriteLandUiTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * 横屏自组写字弹窗。
 * 支持 SVG 步骤播放（TAB0）和手写板自由书写（TAB1）。
 */
class DialogWordSelfWriteLand : BaseViewBindingDialogFragment<LayoutPopupWindowSelfWriteLandBinding>(),
    WordPageJsInterface.OnStrokePlayListener,
    OnWelderexWebLoadListener,
    OnTabSelectListener,
    SignaturePad.OnSignedListener,
    View.OnClickListener,
    ViewProgressListener {

    /**
     * Read from the "extra_key" argument in onCreate and passed to every page call and SVG lookup;
     * stays null when no arguments were supplied.
     */
    private var word: String? = null
    /**
     * Bridge to the page, created in initViews; it reports step events back through the
     * OnStrokePlayListener methods below.
     */
    private var jsInterface: WordPageJsInterface? = null
    private var webView: WelderexWebView? = null

    /** 当前模式：0=SVG 步骤播放，1=手写板书写 */
    var mode = 0

    /** 当前书写步骤 */
    var step = 0

    /** 是否处于撤销重绘状态 */
    private var restoring = false

    /** SVG 书写是否已完成全部步骤 */
    private var writeEnded = false

    /** 为 true 时跳过免费使用次数校验 */
    var freeUseConfirmed = false

    /**
     * Created on first use, scoped to this fragment, and built through ViewModelFactory.
     */
    private val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[WordSearchViewModel::class.java]
    }

    /** 用户手写步骤的画布快照列表 */
    val strokeBitmaps = ArrayList<Bitmap>()

    override fun getLayoutId(): Int = R.layout.layout_popup_window_self_write_land

    /**
     * The height is the full screen height, halved on portrait tablets that are not educational
     * devices; for example, 2000 px becomes 1000 px.
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        var height = resources.displayMetrics.heightPixels
        if (BaseApplication.instance.isPortraitTablet() && !WelderexAppEnvApi.isEducationalDevices) {
            height = height * 50 / 100
        }
        return Triple(600, height, 0.7f)
    }

    /**
     * Any configuration change, such as a rotation, closes the dialog instead of rebuilding it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    /**
     * The word is read before super.onCreate, so it is already set when the base class goes on to
     * build the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            word = requireArguments().getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the web view with the application context and hands it both to the container and to
     * the bridge. The canvas starts locked until a tab or an undo enables it.
     */
    override fun initViews() {
        jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity, false)

        val app = BaseApplication.instance
        webView = WelderexWebView(app, jsInterface!!, this)
        binding.webviewContent.addView(webView)
        // The cast relies on addView having given the view layout params of the container's type,
        // which must be a FrameLayout.
        val params = webView!!.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = params
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.scrollBarSize = 0
        webView?.setOnTouchListener(TouchHandler(4))

        jsInterface?.webView = webView
        jsInterface?.onStrokePlayListener = this

        // This fragment also listens for the panel's progress through onProgress.
        binding.svPanel.maxPercent = 20
        binding.svPanel.eraseStatusListener = this

        val list = resources.getStringArray(R.array.array_self_write_tabs)
        binding.tabLayout.setTabData(list)
        binding.tabLayout.setOnTabSelectListener(this)

        binding.layoutCommonBack.ivBack.setOnClickListener(this)
        binding.ivStepLast.setOnClickListener(this)
        binding.ivStepRefresh.setOnClickListener(this)
        binding.btnStartWrite.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)

        disableCanvasInput()
    }

    /**
     * 撤销一步书写。
     */
    fun undoStroke() {
        // While set, onSigned records no snapshot, so a callback raised while the previous
        // snapshot is put back is not stored as a new stroke.
        restoring = true

        // Only the SVG mode has page steps to roll back. The answer text goes back to the
        // hand-writing prompt.
        if (mode == 0) {
            jsInterface?.gobackLastStep(word)
            binding.tvWordAnswer.setText(getString(R.string.title_write_by_hand))
        }

        // Removes the newest snapshot, then shows the one before it, or clears the canvas if none
        // is left. For example, with three snapshots, the second one is shown again.
        if (strokeBitmaps.isNotEmpty()) {
            strokeBitmaps.removeAt(strokeBitmaps.size - 1)
            if (strokeBitmaps.isNotEmpty()) {
                binding.handCanvas.setSignatureBitmap(strokeBitmaps[strokeBitmaps.size - 1])
                requestRedraw()
            } else {
                binding.handCanvas.clear()
            }
        }

        restoring = false
        // Input is re-enabled in both modes, even if onSigned had locked the canvas after a
        // completed step.
        enableCanvasInput()
    }

    /**
     * 重置书写状态。
     */
    fun resetWriting() {
        // Clears the local strokes and the page animation together, so the step counter and the
        // snapshot list stay in step with each other.
        binding.handCanvas.clear()
        strokeBitmaps.clear()
        jsInterface?.resetBishunAnimate(word)
        step = 0

        // Mode 0 needs the start button again to replay from step 0; mode 1 wipes the side panel
        // and brings back its hint.
        if (mode == 0) {
            binding.btnStartWrite.visibility = View.VISIBLE
        } else {
            binding.svPanel.clear()
            binding.tvWordHint.visibility = View.VISIBLE
        }

        requestRedraw()
    }

    /**
     * Enabling and disabling always change the listener, touch handler and enabled flag together,
     * so a locked canvas records no strokes.
     */
    fun enableCanvasInput() {
        binding.handCanvas.setOnSignedListener(this)
        binding.handCanvas.setOnTouchListener(TouchHandler(5))
        binding.handCanvas.setEnabled(true)
    }

    fun disableCanvasInput() {
        binding.handCanvas.setOnSignedListener(null)
        binding.handCanvas.setOnTouchListener(TouchHandler(4))
        binding.handCanvas.setEnabled(false)
    }

    /**
     * Posted rather than run at once, so the redraw happens after the current event has finished.
     */
    fun requestRedraw() {
        getRootView().post(WordSelfWriteLandUiTask(this@DialogWordSelfWriteLand, 1))
    }

    override fun onTabReselect(count: Int) { }

    override fun onStartSigning() {
        requestRedraw()
    }

    /**
     * When the fragment is no longer attached, activity is null and the update is dropped.
     */
    override fun onViewUpdated(view: View?) {
        activity?.runOnUiThread(
            WordSelfWriteLandUiTask(this@DialogWordSelfWriteLand, 3)
        )
    }

    /**
     * Runs when a stroke is finished. Unless an undo is restoring a snapshot, it stores a copy of
     * the canvas bitmap.
     */
    override fun onSigned() {
        if (!restoring) {
            val bitmap = binding.handCanvas.getSignatureBitmap()
            if (bitmap != null) {
                val bmCopy = Bitmap.createBitmap(bitmap)
                strokeBitmaps.add(bmCopy)

                // In mode 0 the canvas locks after each stroke. Once the page has reported the
                // last step, the dialog shows the completion text; otherwise it asks for the next
                // step when there are at least as many snapshots as the current step. For example,
                // with step 1 and one snapshot, the next step plays; with step 3 and two
                // snapshots, nothing happens and the canvas stays open.
                if (mode == 0) {
                    if (writeEnded) {
                        binding.tvWordAnswer.setText(getString(R.string.title_write_complete))
                        disableCanvasInput()
                    } else if (step <= strokeBitmaps.size) {
                        disableCanvasInput()
                        jsInterface?.playSvgNextStep(word)
                    }
                }
            }
        }
        requestRedraw()
    }

    override fun onClear() {
        requestRedraw()
    }

    /**
     * Switching tabs always discards the strokes and the step count before the new mode is set up.
     */
    override fun onTabSelect(position: Int) {
        binding.handCanvas.clear()
        strokeBitmaps.clear()
        step = 0
        mode = position

        when (position) {
            0 -> { // SVG 步骤播放
                webView?.visibility = View.VISIBLE
                binding.svPanel.visibility = View.GONE
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.btnStartWrite.visibility = View.VISIBLE
                binding.tvWordHint.visibility = View.GONE
                disableCanvasInput()
                // resetWriting clears the canvas again and also rewinds the page animation to step
                // 0.
                resetWriting()
            }
            1 -> { // 手写板
                webView?.visibility = View.GONE
                binding.svPanel.visibility = View.VISIBLE
                binding.svPanel.clear()
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.tvWordAnswer.text = word
                binding.tvWordAnswer.textSize = 24f
                binding.btnStartWrite.visibility = View.GONE
                binding.tvWordHint.visibility = View.VISIBLE
                enableCanvasInput()
                requestRedraw()
            }
        }
    }

    /**
     * Makes the window background transparent, sets its animation, stretches it to full width with
     * height wrapping its content, and dims what lies behind it at 0.7.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.7f
            it.attributes = params
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_common_back, R.id.iv_back, R.id.fab_close -> dismiss()
            R.id.iv_step_last -> undoStroke()
            R.id.iv_step_refresh -> resetWriting()
            R.id.btn_start_write -> {
                // The step is played only when free use was already confirmed or the view model
                // allows it for this word.
                if (freeUseConfirmed || viewModel.canFreeUse(activity as? BaseActivity, 105, word)) {
                    jsInterface?.playSvgNextStep(word)
                }
            }
        }
    }

    /**
     * Clears the canvas and the snapshots, then releases the bridge once the base class has torn
     * down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.handCanvas.clear()
        strokeBitmaps.clear()
        jsInterface?.release()
    }

    /**
     * Serves page requests from the view model; when it returns null, an empty stream is sent so
     * the web view still gets a response.
     */
    override fun onRequest(str: String?): InputStream {
        return viewModel.loadStream(str, WordPageJsInterface.WORD_STROKE_STEP_HTML)
            ?: ByteArrayInputStream(ByteArray(0))
    }

    override fun requestPermission(permission: String?) { }

    /**
     * Loads the stroke-step page under a localhost address.
     */
    fun reloadPage() {
        webView?.loadUrl("https://localhost/${WordPageJsInterface.WORD_STROKE_STEP_HTML}")
    }

    override fun onPageStarted(url: String?) { }

    /**
     * Chooses the SVG source off the main thread: the installed local dictionary when the lexicon
     * is present, or else the network API. The result, which may be null, is then passed to the
     * page at step 0.
     */
    override fun onPageFinished(url: String?) {
        viewModel.viewModelScope.launch {
            val svgContent = withContext(Dispatchers.IO) {
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.getDictByType(".svg")?.getText(word)
                } else {
                    RequestApiHolder.api.getSvgContent(word, true)
                }
            }
            jsInterface?.loadNewSvg(word, 0, svgContent)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) { }

    override fun onScaleChanged(oldScale: Float, newScale: Float) { }

    override fun onProgressChanged(newProgress: Int) { }

    /**
     * Any progress above zero hides the writing hint.
     */
    override fun onProgress(newProgress: Int) {
        if (newProgress > 0) {
            binding.tvWordHint.visibility = View.GONE
        }
    }

    override fun onPopBSAnimatePanel() { }

    override fun onBSShare() { }

    /**
     * The step callbacks below all parse the same JSON. An "isEnd" of "1" marks the last step, and
     * an empty "step" means 0. A non-numeric step throws and is logged; writeEnded has already
     * changed by then, but step keeps its old value.
     */
    override fun onSvgStepPlayStart(str: String) {
        try {
            val json = JSONObject(str)
            val stepStr = json.optString("step")
            writeEnded = json.optString("isEnd") == "1"
            step = if (stepStr.isNotEmpty()) stepStr.toInt() else 0
            // The UI update is handed to the activity's UI thread and skipped if no activity is
            // attached.
            activity?.runOnUiThread(
                WordSelfWriteLandUiTask(this@DialogWordSelfWriteLand, 2)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag(), e)
        }
    }

    override fun onSvgStepPlayComplete(str: String) {
        // Completion events are ignored while the free-writing tab is active.
        if (mode == 0) {
            try {
                val json = JSONObject(str)
                val stepStr = json.optString("step")
                writeEnded = json.optString("isEnd") == "1"
                step = if (stepStr.isNotEmpty()) stepStr.toInt() else 0
                activity?.runOnUiThread(
                    WordSelfWriteLandUiTask(this@DialogWordSelfWriteLand, 0)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag(), e)
            }
        }
    }

    override fun onSvgPlayFinished(str: String) { }

    /**
     * Sent after the page goes back a step, so step and writeEnded follow an undo.
     */
    override fun onSvgStepBackComplete(str: String) {
        try {
            val json = JSONObject(str)
            val stepStr = json.optString("step")
            writeEnded = json.optString("isEnd") == "1"
            step = if (stepStr.isNotEmpty()) stepStr.toInt() else 0
            activity?.runOnUiThread(
                WordSelfWriteLandUiTask(this@DialogWordSelfWriteLand, 4)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag(), e)
        }
    }

    companion object {
        /**
         * Built lazily on first access.
         */
        val TAG: String by lazy { "DialogWordSelfWriteLand" }
    }
}
