/*
 * Shows a dialog for practising a character's strokes, with two tabs. Tab 0 pairs a web view that
 * plays the stroke animation through WordPageJsInterface with a handwriting canvas for tracing.
 * Tab 1 hides the web view for free writing over svPanel. When the page finishes loading, the SVG
 * for word is fetched and handed to the JS side, which reports each step through the
 * OnStrokePlayListener callbacks. Those callbacks, the tab switches and the buttons all update the
 * shared currentTab and currentAnimStep, and postRefresh turns them into the visibility of the
 * step-back and reset buttons.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandHonorBinding
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import com.hihonor.android.magicx.app.penengine.estimate.HnStrokeEstimate

import welderex.hub.AppContextHolder
import welderex.hub.OnTabSelectListener
import welderex.hub.ViewModelFactory
import welderex.hub.ViewProgressListener

import java.io.ByteArrayInputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class DialogWordSelfWriteHonorLand : BaseViewBindingDialogFragment<LayoutPopupWindowSelfWriteLandHonorBinding>() ,WordPageJsInterface.OnStrokePlayListener,OnWelderexWebLoadListener, OnTabSelectListener ,
    View.OnClickListener, ViewProgressListener {

    /**
     * Created lazily on first use, scoped to this fragment, and shared by the JS interface,
     * resource loading and the free-use check.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory()
        )[WordSearchViewModel::class.java]
    }
    /**
     * The character being practised, read from the "extra_key" argument and passed to every JS and
     * data call; it stays null when no arguments were given.
     */
    var word:String? = null

    override fun getLayoutId(): Int = R.layout.layout_popup_window_self_write_land_honor

    override fun getDialogSize(): Triple<Int, Int, Float>? {
            val heightPixels = resources.displayMetrics.heightPixels
            return Triple(600, 600, 0.7f)
        }
    var jsInterface:WordPageJsInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Read before super.onCreate, so word is already set for anything the base class runs
            // during creation.
            word = requireArguments().getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        supportEstimate = HnStrokeEstimate.isFeatureEnable()
        WelderexLogApi.error(TAG,"isSupportEstimate:${supportEstimate}")
        jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
        // The JS interface must exist before the web view, because the web view takes it at
        // construction, and the interface is given the web view right after.
        webView = WelderexWebView( AppContextHolder.getApplication(),jsInterface!!, this)
         binding.webviewContent.addView(webView)
        // The cast holds because the view was just added to the FrameLayout container, which gives
        // it FrameLayout.LayoutParams.
        var params = webView!!.layoutParams as FrameLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.height = LinearLayout.LayoutParams.MATCH_PARENT

        webView!!.layoutParams = params
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.setScrollBarSize(0)
        @Suppress("ClickableViewAccessibility")
        webView?.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        jsInterface?.webView = webView
        jsInterface?.onStrokePlayListener = this
        binding.svPanel.maxPercent = 20
        binding.svPanel.eraseStatusListener = this
        // 3.0f × 16f gives a pen width scale of 48.
        binding.hwHandWritingView.setPenWidthScale(3.0f*16f)
        binding.hwHandWritingView.setToolType(2, 4, 6)
        binding.hwHandWritingView.setToolBoxVisibility(true)
        binding.hwHandWritingView.setPaintScrollable(false)
        // Each stroke or double click on the canvas changes what can be undone, so the button
        // visibility is recomputed.
        binding.hwHandWritingView.setPaintViewListener { postRefresh() }
        binding.hwHandWritingView.setDoubleClickListener { postRefresh() }

        val tabData =  resources.getStringArray(R.array.array_self_write_tabs)
        binding.tabLayout.setTabData(tabData)
        binding.tabLayout.setOnTabSelectListener(this)
        binding.layoutCommonBack.ivBack.setOnClickListener(this)
        binding.ivStepLast.setOnClickListener(this)
        binding.ivStepRefresh.setOnClickListener(this)
        binding.btnStartWrite.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)
        binding.hwHandWritingView.setActionMode(0)
    }
    var currentTab:Int = 0
    /**
     * Last step number reported by the JS animation; defaultInt (0) means no step has been played
     * yet.
     */
    var currentAnimStep = defaultInt
    var isEndStep = false
    private var supportEstimate = false
    private var webView:WelderexWebView? = null
    override fun onPopBSAnimatePanel() {}

    /**
     * On the demo tab a step back needs an animation step above defaultInt; on tab 1 it needs an
     * undoable canvas stroke. On the demo tab the JS animation also steps back; either way one
     * canvas stroke is undone when possible.
     */
    fun backToPreviousPath() {
        // postRefresh only posts its work, so both refreshes below run after this method returns
        // and see the final step and undo state.
        WelderexLogApi.info(TAG,"backToPreviousPath() currentTab = $currentTab currentAnimStep = $currentAnimStep hwHandWritingView.canUndo() = ${binding.hwHandWritingView.canUndo()}")
        if(currentTab == 0) {
            if (currentAnimStep > defaultInt) {
                currentAnimStep--
                canRestorePath = false
                postRefresh()
                // The step count is lowered locally at once, and onSvgStepBackComplete later
                // overwrites it with the step the JS side reports.
                jsInterface?.gobackLastStep(word)
                if (binding.hwHandWritingView.canUndo()){
                    binding.hwHandWritingView.undo()
                }
                postRefresh()
            }else {
                postRefresh()
            }

        }else if(currentTab == 1) {
            // canUndo is checked again inside the branch, so undo is never called on an empty
            // history.
            if (binding.hwHandWritingView.canUndo()){
                canRestorePath = false
                postRefresh()
                if (binding.hwHandWritingView.canUndo()){
                    binding.hwHandWritingView.undo()
                }
                postRefresh()
            }else {
                postRefresh()
            }
        }else {
            postRefresh()
        }
    }

    /**
     * Empties the canvas and resets the JS animation to step 0. On tab 0 it brings back the start
     * button; on any other tab it resets svPanel and shows the hint again.
     */
    fun resetWriting() {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()
        jsInterface?.resetBishunAnimate(word)
        currentAnimStep = defaultInt
        if(currentTab == 0) {
            binding.btnStartWrite.visibility = View.VISIBLE
        }else {
            binding.svPanel.reset()
            binding.tvWordHint.visibility = View.VISIBLE
        }

        postRefresh()
    }

    var canRestorePath = true
    var hasFreeUse = false

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posts to the main looper, so callers on any thread still get their view updates on the UI
     * thread. Tab 0: at step 0 both buttons are hidden; at step 3 both are shown; a negative step
     * shows reset but hides step-back. Tab 1: step-back follows canUndo and reset is left alone.
     */
    fun postRefresh() {
        mainHandler.post {
                if(currentTab == 0) {
                    if (currentAnimStep == defaultInt) {
                        binding.ivStepLast.visibility = View.INVISIBLE
                        binding.ivStepRefresh.visibility = View.INVISIBLE
                    } else {
                        binding.ivStepRefresh.visibility = View.VISIBLE
                        // Inside this branch the condition reduces to currentAnimStep >
                        // defaultInt; the undo check does not change the result.
                        binding.ivStepLast.visibility = if ((binding.hwHandWritingView.canUndo() &&  currentAnimStep > defaultInt)||(currentAnimStep > defaultInt ) ) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    }
                }else if(currentTab == 1){
                    if(binding.hwHandWritingView.canUndo()) {
                        binding.ivStepLast.visibility = View.VISIBLE
                    }else {
                        binding.ivStepLast.visibility = View.INVISIBLE
                    }
                }
            }
    }

    override fun onBSShare() {
    }

    override fun onTabReselect(position: Int) {}

    /**
     * Once the panel reports an update, the hint is hidden and the panel is cleared.
     */
    override fun onViewUpdated(view: View) {
        binding.tvWordHint.visibility = View.GONE
        binding.svPanel.clear()
    }

    override fun onTabSelect(position: Int) {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()
        // currentTab is set before resetWriting runs below, because that method picks its branch
        // from currentTab.
        currentAnimStep = 0
        currentTab = position
        when(position) {
            0 ->{
                webView?.visibility = View.VISIBLE
                binding.svPanel.visibility = View.GONE
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.btnStartWrite.visibility = View.VISIBLE
                binding.tvWordHint.visibility = View.GONE
                binding.hwHandWritingView.setActionMode(0)
                binding.hwHandWritingView.setActionMode(0)
                resetWriting()
            }
            1 ->{

                webView?.visibility = View.GONE
                binding.svPanel.visibility = View.VISIBLE
                binding.svPanel.reset()
                binding.tvWordAnswer.visibility = View.VISIBLE
                // On the free-writing tab the answer label shows the character itself at 24sp,
                // instead of the step title used on tab 0.
                binding.tvWordAnswer.text = word
                binding.tvWordAnswer.textSize = 24f
                binding.btnStartWrite.visibility = View.GONE
                binding.tvWordHint.visibility = View.VISIBLE
                binding.hwHandWritingView.setActionMode(1)
                binding.hwHandWritingView.setActionMode(1)
                postRefresh()
            }
        }
    }

    override fun onScrollChanged(
        scrollX: Int,
        scrollY: Int,
        oldX: Int,
        oldY: Int
    ) {}

    override fun onScaleChanged(
        newScale: Float,
        oldScale: Float
    ) {}

    override fun onProgress(progress: Int) {
        // Any progress above zero hides the hint; a progress of zero leaves it as it is.
        if(progress>0) {
            binding.tvWordHint.visibility = View.GONE
        }
    }

    override fun onRequest(url: String?): InputStream {
        // When the view model has no resource for the URL, an empty stream is returned rather than
        // null.
        return viewModel.loadWebResource(url, WordPageJsInterface.WORD_STROKE_STEP_HTML) ?: ByteArrayInputStream(ByteArray(0))
    }

    override fun requestPermission(permission: String?) {}

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back,R.id.fab_close,R.id.layout_common_back -> {dismiss()}
            R.id.iv_step_last -> {backToPreviousPath()}
            R.id.iv_step_refresh -> {resetWriting()}
            R.id.btn_start_write ->{

                // Once hasFreeUse is true the view model check is skipped. When the check fails,
                // nothing happens: finger input stays as it was and no step is played.
                if ( hasFreeUse|| viewModel.canFreeUse(activity as? BaseActivity
                    ,
                    105,word)) {
                    binding.hwHandWritingView.setSupportFinger(true)
                    // Asks the JS side to play the next stroke; the result comes back through
                    // onSvgStepPlayStart and onSvgStepPlayComplete.
                    jsInterface?.playSvgNextStep(word)
                }
            }
        }
    }

    override fun onPageStarted(url: String?) {}
    override fun onPageFinished(url: String?) {
        // Runs in viewModelScope, so the fetch outlives this view but is cancelled when the view
        // model is cleared; only the fetch itself runs on the IO dispatcher.
        viewModel.viewModelScope.launch {
            //如果词典包包含了手写笔顺资源，则使用内置的，否则使用在线的

            val content = withContext(Dispatchers.IO) {
                if(WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.getDictByType(".svg")?.getText(word)
                }else {
                    RequestApiHolder.api.getSvgContent(word, true)
                }
            }
            // The content may be null when neither source has the character, and it is passed on
            // as it is, starting at step 0.
            jsInterface?.loadNewSvg(word, 0, content)
        }
    }

    override fun onSvgPlayFinished(key: String) {}

    /**
     * An empty step counts as 0. A non-numeric step throws, is caught and logged, and leaves
     * currentAnimStep unchanged, though isEndStep has already been updated. While a step plays the
     * canvas is put in mode 0, and the title shows the step number, for example 2 for "step":"2".
     */
    override fun onSvgStepPlayStart(resultJson: String) {
        try {
            val jsonObject = JSONObject(resultJson)
            val step: String? = jsonObject.optString("step")
            isEndStep = jsonObject.optString("isEnd") == "1"
            val currentNum = if (step.isNullOrEmpty()) 0 else Integer.parseInt(step)
            currentAnimStep = currentNum

            binding.hwHandWritingView.setActionMode(0)

            binding.tvWordAnswer.text = getString(
                R.string.title_step_of_write,
                currentAnimStep
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG,e)
        }
    }


    /**
     * Callbacks that arrive after the user has left tab 0 are ignored, so they cannot alter the
     * free-writing tab.
     */
    override fun onSvgStepPlayComplete(resultJson: String) {
        if(currentTab != 0) {
            return
        }
        try {
            binding.hwHandWritingView.setActionMode(1)
            val jsonObject = JSONObject(resultJson)
            val step: String? = jsonObject.optString("step")
            isEndStep = jsonObject.optString("isEnd") == "1"
            val currentNum = if (step.isNullOrEmpty()) 0 else Integer.parseInt(step)
            currentAnimStep = currentNum
            // Replaces the onClick dispatch for this button with a direct call; the result is the
            // same backToPreviousPath.
            binding.ivStepLast.setOnClickListener { backToPreviousPath() }
            binding.tvWordAnswer.text = getString(R.string.title_write_by_hand)

            binding.hwHandWritingView.setActionMode(1)
            postRefresh()
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG,e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The dialog does not try to rebuild its layout for the new configuration; it closes.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.hwHandWritingView.clear()
        // The canvas is cleared and the JS interface released when the view is torn down; a new
        // view makes a new interface in initView.
        jsInterface?.release()
    }

    /**
     * Brings currentAnimStep back in line with the step the JS side reached after gobackLastStep,
     * then refreshes the buttons.
     */
    override fun onSvgStepBackComplete(resultJson: String) {
        try {
            val jsonObject = JSONObject(resultJson)
            val step: String? = jsonObject.optString("step")
            isEndStep = jsonObject.optString("isEnd") == "1"
            val currentNum = if (step.isNullOrEmpty()) 0 else Integer.parseInt(step)
            currentAnimStep = currentNum
            binding.tvWordAnswer.text =  getString(R.string.title_write_by_hand)
            postRefresh()
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG,e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment has no dialog; when the window is null the styling is skipped.
        val window: Window? = dialog!!.window
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val lp = window.attributes

            // Full width, content height, and a 0.7 dim behind the dialog.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.dimAmount = 0.7f
            window.attributes = lp
        }
    }
    fun loadStrokeHtml() {
        // The page name comes from WordPageJsInterface, so the URL and the resource that onRequest
        // asks the view model for refer to the same page.
        webView?.loadUrl("https://localhost/" + WordPageJsInterface.WORD_STROKE_STEP_HTML)
    }
    companion object {
        /**
         * Baseline step value: the state before any animation step, used by postRefresh and
         * backToPreviousPath.
         */
        private const val defaultInt = 0

        val TAG by lazy { "DialogWordSelfWriteHonorLand" }
    }

    override fun onProgressChanged(progress: Int) {}

}
