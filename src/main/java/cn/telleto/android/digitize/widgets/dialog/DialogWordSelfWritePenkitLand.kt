/*
 * Shows a dialog for one character, taken from the fragment arguments, with two tabs: tab 0 plays
 * its stroke-order animation step by step in a web view, and tab 1 lets the user trace it on a
 * handwriting view over a panel. When the page finishes loading, the character's SVG is fetched on
 * an IO thread, from an installed lexicon or else from the network, and handed to the JS bridge.
 * The bridge reports step start, step complete and step back as JSON with "step" and "isEnd",
 * which update animStep, animEnd and the answer text. Click, tab and callback handlers share
 * currentTab, animStep and the handwriting view, and every refreshUi call posts its work to the
 * main looper.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandPenkitBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AppContextHolder
import welderex.hub.AppViewModelFactory
import welderex.hub.OnTabSelectListener
import welderex.hub.PenkitPaintListener
import welderex.hub.SwitchRunnable
import welderex.hub.TouchHandler
import welderex.hub.ViewClickHandler
import welderex.hub.ViewProgressListener

import java.io.ByteArrayInputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Receives stroke-play callbacks from the JS bridge, web load and request events, tab changes,
 * clicks, and progress reports from the panel, which is given this dialog as its
 * eraseStatusListener.
 */
class DialogWordSelfWritePenkitLand :
    BaseViewBindingDialogFragment<LayoutPopupWindowSelfWriteLandPenkitBinding>(),
    WordPageJsInterface.OnStrokePlayListener,
    OnWelderexWebLoadListener,
    OnTabSelectListener,
    View.OnClickListener,
    ViewProgressListener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
        val TAG: String by lazy { "DialogWordSelfWritePenkitLand" }
    }

    /**
     * Created lazily on first access and scoped to this fragment; the first line of initViews
     * triggers it.
     */
    val viewModel by lazy {
        ViewModelProvider(this@DialogWordSelfWritePenkitLand, AppViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    /**
     * Read from the "extra_key" argument in onCreate and null if absent; it is passed to every JS
     * call and to the SVG lookup.
     */
    var word: String? = null
    var jsInterface: WordPageJsInterface? = null
    var webView: WelderexWebView? = null

    // 当前tab：0 笔顺动画，1 书写
    var currentTab = 0

    // 笔顺动画播放的当前步骤
    var animStep = 0

    // 笔顺动画是否播放完
    var animEnd = false

    /**
     * When true, the start-write button skips the canFreeUse check.
     */
    var freeUsed = false

    // 是否可以发送undo事件
    var undoPending = true

    override fun getLayoutId() = R.layout.layout_popup_window_self_write_land_penkit

    /**
     * Builds the web view with the application context and links it both ways with the bridge, so
     * the bridge can call into the page and report back through this dialog.
     */
    override fun initViews() {
        jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
        webView = WelderexWebView(AppContextHolder.getApplication(), jsInterface!!, this).apply {
            binding.webviewContent.addView(this)
            // The cast assumes webviewContent is a FrameLayout, since addView gives the child its
            // parent's default layout params.
            val layoutParams = this.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = layoutParams
            this.setBackgroundColor(Color.TRANSPARENT)
            this.setScrollBarSize(0)
            this.setOnTouchListener(TouchHandler(7))
            this@DialogWordSelfWritePenkitLand.jsInterface?.webView = this
        }

        jsInterface?.onStrokePlayListener = this

        binding.svPanel.maxPercent = 20
        binding.svPanel.eraseStatusListener = this

        with(binding.hwHandWritingView) {
            setPenWidthScale(48.0f)
            setToolType(2, 4, 6)
            setToolBoxVisibility(false)
            setPaintScrollable(false)
            setPaintViewListener(PenkitPaintListener(this@DialogWordSelfWritePenkitLand, 1))
        }

        val tabs = resources.getStringArray(R.array.array_self_write_tabs)
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setOnTabSelectListener(this)

        binding.layoutCommonBack.ivBack.setOnClickListener(this)

        binding.ivStepLast.setOnClickListener(this)
        binding.ivStepRefresh.setOnClickListener(this)
        binding.btnStartWrite.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)
        // Mode 0 matches the default animation tab; onTabSelect sets 1 for the writing tab, and
        // step playback switches between 0 while playing and 1 when a step completes.
        binding.hwHandWritingView.actionMode = 0

    }


    /**
     * Steps back only on tab 0 with animStep above 0, or on tab 1 when the handwriting can undo;
     * otherwise it just refreshes. Example: tab 0 with animStep 3 becomes 2, the page goes back
     * one step and one stroke is undone if possible. Tab 0 with animStep 0 returns early even if a
     * stroke could be undone.
     */
    fun backToPreviousPath() {
        WelderexLogApi.info(
            getLogTag(),
            "backToPreviousPath() currentTab = $currentTab" +
                    " currentAnimStep = $animStep" +
                    " hwHandWritingView.canUndo() = ${binding.hwHandWritingView.canUndo()}"
        )
        if (currentTab != 0 || animStep <= 0) {
            if (currentTab != 1 || !binding.hwHandWritingView.canUndo()) {
                refreshUi()
                return
            }
        }
        // animStep is decremented, and the page asked to go back a step, only on tab 0.
        // undoPending is cleared before that.
        if (currentTab == 0) animStep--
        undoPending = false
        refreshUi()
        if (currentTab == 0) jsInterface?.gobackLastStep(word)
        if (binding.hwHandWritingView.canUndo()) {
            binding.hwHandWritingView.undo()
        }
        refreshUi()
    }

    /**
     * Clears and reloads the handwriting, restarts the page animation and sets animStep to 0;
     * animEnd is not reset here and changes only on the next step callback.
     */
    fun resetWriting() {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()

        jsInterface?.resetBishunAnimate(word)
        animStep = DEFAULT_INDEX

        // Tab 0 shows the start button again, while tab 1 resets the panel and shows the hint.
        if (currentTab == 0) {
            binding.btnStartWrite.setVisibility(View.VISIBLE)
        } else {
            binding.svPanel.reset()
            binding.tvWordHint.setVisibility(View.VISIBLE)
        }

        refreshUi()
    }

    /**
     * Posting to the main looper means each refresh runs after the current handler returns, so two
     * calls in one method both run later.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    fun refreshUi() {
        uiHandler.post(SwitchRunnable(this, 2))
    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * Hides the hint and clears the panel once the view reports an update.
     */
    override fun onViewUpdated(view: View?) {
        binding.tvWordHint.setVisibility(View.GONE)
        binding.svPanel.clear()
    }

    /**
     * Both tabs start from a cleared handwriting view and step 0; tab 0 also restarts the
     * animation through resetWriting. Any position other than 0 or 1 only clears and stores
     * currentTab.
     */
    override fun onTabSelect(position: Int) {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()
        animStep = DEFAULT_INDEX
        currentTab = position
        if (position == 0) {
            webView?.setVisibility(View.VISIBLE)
            binding.svPanel.setVisibility(View.GONE)
            binding.tvWordAnswer.setVisibility(View.VISIBLE)
            binding.btnStartWrite.setVisibility(View.VISIBLE)
            binding.tvWordHint.setVisibility(View.GONE)
            binding.hwHandWritingView.actionMode = 0
            binding.hwHandWritingView.actionMode = 0
            resetWriting()
        } else if (position == 1) {
            webView?.setVisibility(View.GONE)
            binding.svPanel.setVisibility(View.VISIBLE)
            binding.svPanel.reset()
            binding.tvWordAnswer.setVisibility(View.VISIBLE)
            binding.tvWordAnswer.setText(word)
            binding.tvWordAnswer.setTextSize(24.0f)
            binding.btnStartWrite.setVisibility(View.GONE)
            binding.tvWordHint.setVisibility(View.VISIBLE)
            binding.hwHandWritingView.actionMode = 1
            binding.hwHandWritingView.actionMode = 1
            refreshUi()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the window a transparent background, full width, wrapped height and a 0.7 dim; the
        // non-null assertion throws if the fragment has no dialog.
        dialog!!.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val params = this.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.7f
            this.attributes = params
        }
    }

    override fun onBSShare() {
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.fab_close, R.id.iv_back, R.id.layout_common_back -> {
                dismiss()
            }

            R.id.iv_step_last -> {
                backToPreviousPath()
            }

            R.id.iv_step_refresh -> {
                resetWriting()
            }

            // Nothing happens unless the free-use check passes; on success, finger input is
            // enabled and the page plays the next stroke step.
            R.id.btn_start_write -> {
                if (freeUsed || viewModel.canFreeUse(
                        activity as? BaseActivity,
                        105,
                        word
                    )
                ) {
                    binding.hwHandWritingView.isSupportFinger = true
                    jsInterface?.playSvgNextStep(word)
                    return
                }
                return
            }
        }
    }

    /**
     * Any configuration change that reaches here closes the dialog instead of rebuilding the
     * layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Read before super.onCreate, so word is already set when the base class's creation
            // runs.
            word = it.getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the handwriting and releases the bridge after the base class has torn down the
        // view.
        binding.hwHandWritingView.clear()
        jsInterface?.release()
    }

    override fun onPageFinished(url: String?) {
        // Runs in the view model's scope, so after the IO block the result is handed to the bridge
        // on the main thread; content may be null when neither source has the character.
        viewModel.viewModelScope.launch {
            val content = withContext(Dispatchers.IO) {
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.getDictByType(".svg")?.getText(word)
                } else {
                    RequestApiHolder.api.getSvgContent(word, true)
                }
            }
            jsInterface?.loadNewSvg(word, 0, content)
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPopBSAnimatePanel() {
    }

    override fun onProgress(percent: Int) {
        // Only a positive percent hides the hint; 0 leaves it as it is.
        if (percent > 0) {
            binding.tvWordHint.setVisibility(View.GONE)
        }
    }

    override fun onProgressChanged(percent: Int) {
    }

    /**
     * Falls back to an empty stream instead of null when the view model has no asset for the URL.
     */
    override fun onRequest(url: String?): InputStream? {
        return viewModel.getAssetStream(url, WordPageJsInterface.WORD_STROKE_STEP_HTML)
            ?: ByteArrayInputStream(byteArrayOf())
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
    }

    override fun onSvgPlayFinished(content: String) {
    }

    /**
     * Example: {"step":"2","isEnd":"0"} sets animStep to 2 and animEnd to false, while an empty
     * "step" gives 0. A non-numeric step throws in toInt after animEnd has already been set, and
     * the exception is logged.
     */
    override fun onSvgStepBackComplete(content: String) {
        try {
            val obj = JSONObject(content)
            val step = obj.optString("step")
            animEnd = obj.optString("isEnd") == "1"
            animStep = if (step.isNullOrEmpty()) DEFAULT_INDEX else step.toInt()
            binding.tvWordAnswer.setText(getString(R.string.title_write_by_hand))
            refreshUi()
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    override fun onSvgStepPlayComplete(content: String) {
        // Ignored on tab 1. On tab 0 it enables writing after each step and rebinds the step-back
        // button to a ViewClickHandler.
        if (currentTab == 0) {
            try {
                binding.hwHandWritingView.actionMode = 1
                val obj = JSONObject(content)
                val step = obj.optString("step")
                animEnd = obj.optString("isEnd") == "1"
                animStep = if (step.isNullOrEmpty()) DEFAULT_INDEX else step.toInt()
                binding.ivStepLast.setOnClickListener(ViewClickHandler(this, 0))
                binding.tvWordAnswer.setText(getString(R.string.title_write_by_hand))
                binding.hwHandWritingView.actionMode = 1
                refreshUi()
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }
    }

    /**
     * Writing is switched off while a step plays, and the answer text shows the step number
     * through a format string.
     */
    override fun onSvgStepPlayStart(content: String) {
        try {
            val obj = JSONObject(content)
            val step = obj.optString("step")
            animEnd = obj.optString("isEnd") == "1"
            animStep = if (step.isNullOrEmpty()) DEFAULT_INDEX else step.toInt()
            binding.hwHandWritingView.actionMode = 0
            binding.tvWordAnswer.setText(getString(R.string.title_step_of_write, animStep))
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * The page path is the same name onRequest passes to getAssetStream.
     */
    fun loadStrokePage() {
        webView?.loadUrl(
            "https://localhost/" + WordPageJsInterface.WORD_STROKE_STEP_HTML
        )
    }

    override fun requestPermission(permission: String?) {
    }

    /**
     * Returns a fixed 600 by 600 size with 0.7 as the third value, whatever the screen size.
     */
    override fun getDialogSize(): Triple<Int, Int, Float> {
        val height = resources.displayMetrics.heightPixels
        BaseApplication.instance.isPortraitTablet()
        return Triple(600, 600, 0.7f)
    }
}
