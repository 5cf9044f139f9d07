/*
 * Runs a two-tab writing practice dialog for one word taken from the fragment arguments. Tab 0
 * steps through a stroke-order animation in a web view, and tab 1 hides that view and shows the
 * word beside an erasable panel; the handwriting view is used on both tabs. The web page is served
 * through onRequest, and once it finishes loading, the word's SVG is fetched off the main thread
 * and passed to the JS bridge, which reports each played or reverted step back as JSON. Those
 * callbacks, the click handlers and tab switches all write currentTab and currentAnimStep, and
 * postUpdate reads both later on the UI thread to tint the step icons and show or hide the start
 * button.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWriteHonorBinding
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import com.hihonor.android.magicx.app.penengine.estimate.HnStrokeEstimate
import welderex.hub.AppContextHolder
import welderex.hub.DoubleClickListener
import welderex.hub.StepChangeListener
import welderex.hub.SwitchClickListener
import welderex.hub.OnTabSelectListener
import welderex.hub.TouchHandler
import welderex.hub.ViewModelFactory
import welderex.hub.ViewProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * 自主写字练习弹窗：上方为笔顺动画，下方为手写区。
 */
class DialogWordSelfWriteHonor :
    BaseViewBindingDialogFragment<LayoutDialogWordSelfWriteHonorBinding>(),
    WordPageJsInterface.OnStrokePlayListener, OnWelderexWebLoadListener, OnTabSelectListener, View.OnClickListener,
    ViewProgressListener {

    companion object {
        val TAG by lazy { "DialogWordSelfWriteHonor" }
    }

    /**
     * Built lazily through ViewModelProvider with a custom factory, so it lives in this fragment's
     * store; it serves the HTML page, runs the free-use check and backs the JS bridge.
     */
    val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    /**
     * Set once in initView from the pen engine's feature check and written to the log.
     */
    var supportsEstimate = false

    var word: String? = null

    /**
     * Bridge to the stroke page; it holds the web view and this dialog as its step listener, and
     * is released in onDestroyView.
     */
    var jsInterface: WordPageJsInterface? = null
    var webView: WelderexWebView? = null

    /**
     * Mirrors the selected tab position, where 0 is the animation tab and 1 the free-writing tab;
     * most methods branch on it.
     */
    var currentTab = 0

    /**
     * Last step number reported by the page, and 0 when nothing has played; a reply with step "3"
     * sets it to 3, and backToPreviousPath lowers it by one on tab 0.
     */
    var currentAnimStep = 0

    /**
     * True when the page's latest step reply carried isEnd equal to "1".
     */
    var isLastStep = false

    var canGoBack = true

    /**
     * When true, the start button skips the view model's free-use check.
     */
    var isFreeUsed = false

    override fun getLayoutId(): Int = R.layout.layout_dialog_word_self_write_honor
    override fun initView() {
        supportsEstimate = HnStrokeEstimate.isFeatureEnable()
        WelderexLogApi.error(getLogTag(), "isSupportEstimate:$supportsEstimate")
        jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
        // The web view gets this dialog as its load listener, so onRequest serves its HTML and
        // onPageFinished starts the SVG load.
        webView = WelderexWebView(AppContextHolder.getContext(), jsInterface!!, this).also { wv ->
            binding.webviewContent.addView(wv)
            (wv.layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
            }.also { wv.layoutParams = it }
            wv.setBackgroundColor(Color.TRANSPARENT)
            wv.setScrollBarSize(0)
            wv.setOnTouchListener(TouchHandler(2))
            jsInterface?.webView = wv
            jsInterface?.onStrokePlayListener = this
        }

        binding.svPanel.maxPercent = 20
        binding.svPanel.eraseStatusListener = this

        binding.hwHandWritingView.apply {
            setPenWidthScale(48F)
            setToolType(2, 4, 6)
            setToolBoxVisibility(true)
            setPaintScrollable(false)

            setPaintViewListener(StepChangeListener(this@DialogWordSelfWriteHonor, 0))
            setDoubleClickListener(DoubleClickListener(this@DialogWordSelfWriteHonor, 0))
        }

        val tabsList = resources.getStringArray(R.array.array_self_write_tabs)

        binding.tabLayout.setTabData(tabsList)
        binding.tabLayout.setOnTabSelectListener(this)
        binding.layoutCommonBack.ivBack.setOnClickListener(this)

        binding.ivStepLast.setOnClickListener(this)
        binding.ivStepRefresh.setOnClickListener(this)
        binding.btnStartWrite.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)

        // Starts in action mode 0, the same mode onSvgStepPlayStart sets while a step animates;
        // onSvgStepPlayComplete and tab 1 switch it to 1.
        binding.hwHandWritingView.setActionMode(0)

    }

    /**
     * Steps back once on the current tab and refreshes the icon tint in every case.
     */
    fun backToPreviousPath() {

        WelderexLogApi.info(
            getLogTag(), StringBuilder().append("backToPreviousPath() ")
                .append("currentTab = ").append(currentTab)
                .append(" currentAnimStep = ").append(currentAnimStep)
                .append(" hwHandWritingView.canUndo() = ").append(binding.hwHandWritingView.canUndo())
                .toString()
        )

        // && binds tighter than ||, so this reads (tab 0 with a played step) or (tab 1 with undo
        // history); tab 0 at step 0, or tab 1 with an empty history, falls to the else branch and
        // only refreshes the tint.
        if (currentTab == 0 && currentAnimStep > 0 || currentTab == 1 && binding.hwHandWritingView.canUndo()) {
            // On tab 0 the counter drops and the web page is asked to step back as well.
            if (currentTab == 0) currentAnimStep--

            canGoBack = false
            postUpdate()
            if (currentTab == 0) jsInterface?.gobackLastStep(word)

            // Checked again because on tab 0 the outer test did not look at the undo history, so
            // ink drawn after the step is undone as well.
            if (binding.hwHandWritingView.canUndo()) {
                binding.hwHandWritingView.undo()
            }

            // Both posted refreshes run after this method returns and read the fields at that
            // point, so they show the final step and undo state.
            postUpdate()
        } else {
            postUpdate()
        }
    }

    /**
     * Returns either tab to its starting state: clears and reloads the handwriting, asks the page
     * to restart its animation and zeroes the step counter.
     */
    fun resetWriting() {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()

        if (jsInterface != null) {
            jsInterface?.resetBishunAnimate(word)
        }

        currentAnimStep = 0
        // Tab 0 brings back the start button, while tab 1 resets the erase panel and shows the
        // writing hint instead.
        if (currentTab == 0) {
            binding.btnStartWrite.visibility = View.VISIBLE
        } else {
            binding.svPanel.reset()
            binding.tvWordHint.visibility = View.VISIBLE
        }
        postUpdate()
    }

    /**
     * Posted to the root view: tab 0 tints the step-back and refresh icons by the stroke step, tab
     * 1 by the handwriting view's undo history (hint colour when there is nothing to go back to);
     * the start button hides once a step has played and shows on tab 0 before any.
     */
    fun postUpdate() {
        getRootView().post {
            var color = R.color.theme_color
            if (currentTab == 0) {
                if (currentAnimStep <= 0) color = R.color.font_color_hint
                binding.ivStepLast.setColorFilter(getColor(color))
                binding.ivStepRefresh.setColorFilter(getColor(color))
            } else if (currentTab == 1) {
                if (!binding.hwHandWritingView.canUndo()) color = R.color.font_color_hint
                binding.ivStepLast.setColorFilter(getColor(color))
                binding.ivStepRefresh.setColorFilter(getColor(color))
            }
            // On tab 1 with no step played, the button keeps whatever visibility it already had;
            // onTabSelect hides it there.
            if (currentAnimStep > 0) {
                binding.btnStartWrite.visibility = View.GONE
            } else if (currentTab == 0) {
                binding.btnStartWrite.visibility = View.VISIBLE
            }
        }
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Once an update is reported, the writing hint is removed and the panel is cleared.
     */
    override fun onViewUpdated(view: View) {
        binding.tvWordHint.visibility = View.GONE
        binding.svPanel.clear()
    }
    /**
     * Every switch wipes the handwriting and the step counter first, so no drawing or step carries
     * over between tabs.
     */
    override fun onTabSelect(position: Int) {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()
        currentAnimStep = 0
        this.currentTab = position
        when (position) {
            0 -> {
                webView?.visibility = View.VISIBLE
                binding.svPanel.visibility = View.GONE
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.btnStartWrite.visibility = View.VISIBLE
                binding.tvWordHint.visibility = View.GONE
                binding.hwHandWritingView.setActionMode(0)
                binding.hwHandWritingView.setActionMode(0)
                // resetWriting also restarts the page animation and posts the icon refresh.
                resetWriting()
            }
            1 -> {
                webView?.visibility = View.GONE
                binding.svPanel.visibility = View.VISIBLE
                binding.svPanel.reset()
                binding.tvWordAnswer.visibility = View.VISIBLE
                // With the animation hidden, the word itself is shown as text at 24sp.
                binding.tvWordAnswer.text = word
                binding.tvWordAnswer.textSize = 24F
                binding.btnStartWrite.visibility = View.GONE
                binding.tvWordHint.visibility = View.VISIBLE
                binding.hwHandWritingView.setActionMode(1)
                binding.hwHandWritingView.setActionMode(1)
                postUpdate()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置windows背景色为透明色
            window.setWindowAnimations(R.style.ui_style_anim_dialog_fragment)//设置弹窗的进出动画
            val params = window.attributes
            params.apply {
                // 宽度铺满
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // 高度根据内容
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                //设置遮罩透明度
                dimAmount = 0.7f
            }
            // 重新设置LayoutParams
            window.attributes = params
        }


    }

    override fun onBSShare() {
    }

    // 点击事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_step_last -> {
                backToPreviousPath()
            }
            R.id.iv_step_refresh -> {
                resetWriting()
            }
            // Returns early unless isFreeUsed is set or canFreeUse approves this word with the
            // argument 105, so no step plays when the check fails.
            R.id.btn_start_write -> {
                if (!isFreeUsed && !viewModel.canFreeUse(
                        activity as? BaseActivity, 105, word
                    )
                ) {
                    return
                }
                binding.hwHandWritingView.setSupportFinger(true)
                // Asks the page for the next stroke; its progress comes back through the onSvgStep
                // callbacks below.
                jsInterface?.playSvgNextStep(word)
            }
            R.id.fab_close, R.id.iv_back, R.id.layout_common_back -> {
                dismiss()
            }
        }
    }

    /**
     * Any configuration change, such as rotation, closes the dialog instead of laying it out
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    /**
     * The word is read before delegating to the base class; it stays null when there are no
     * arguments or no extra_key value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            word = requireArguments().getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears the handwriting and releases the bridge after the base class tears down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.hwHandWritingView.clear()
        jsInterface?.release()
    }

    /**
     * The lookup runs on the IO dispatcher, and its result, which may be null, goes back to the
     * page on viewModelScope's main dispatcher with starting step 0.
     */
    override fun onPageFinished(url: String?) {
        viewModel.viewModelScope.launch {
            val svg = withContext(Dispatchers.IO) {
                // 已安装svg词库时从本地读取，否则从网络获取
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.getDictByType(".svg")?.getText(word)
                } else {
                    RequestApiHolder.api.getSvgContent(word, true)
                }
            }
            jsInterface?.loadNewSvg(word, 0, svg)
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPopBSAnimatePanel() {
    }

    /**
     * Any positive progress hides the writing hint; zero leaves it as it is.
     */
    override fun onProgress(progress: Int) {
        if (progress > 0) {
            binding.tvWordHint.visibility = View.GONE
        }
    }

    override fun onProgressChanged(progress: Int) {
    }

    /**
     * Serves the stroke-step page for every request and falls back to an empty stream when the
     * view model returns null, so the web view never gets a null body.
     */
    override fun onRequest(url: String?): InputStream = viewModel.getHtmlStream(url, WordPageJsInterface.WORD_STROKE_STEP_HTML)
        ?: ByteArrayInputStream(ByteArray(0))

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    override fun onSvgPlayFinished(key: String) {
    }

    /**
     * Parses the page's JSON reply after a step-back: a missing step becomes 0, while a
     * non-numeric one throws and is only logged, with isLastStep already updated. For example,
     * step '2' with isEnd '0' gives step 2 and not last.
     */
    override fun onSvgStepBackComplete(result: String) {
        try {
            JSONObject(result).apply {
                val step = optString("step")
                isLastStep = optString("isEnd") == "1"
                currentAnimStep = if (step.isNullOrEmpty()) 0 else step.toInt()
            }
            binding.tvWordAnswer.text = getString(R.string.title_write_by_hand)
            postUpdate()
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * Acts only while tab 0 is shown; it records step and isEnd the same way and switches the
     * handwriting view to mode 1.
     */
    override fun onSvgStepPlayComplete(result: String) {
        if (currentTab == 0) {
            try {
                binding.hwHandWritingView.setActionMode(1)
                JSONObject(result).apply {
                    val step = optString("step")
                    isLastStep = optString("isEnd") == "1"
                    currentAnimStep = if (step.isNullOrEmpty()) 0 else step.toInt()

                }
                // From here on, taps on the step-back icon go to SwitchClickListener, which
                // replaces the onClick registration made in initView.
                binding.ivStepLast.setOnClickListener(
                    SwitchClickListener(this, 26)
                )

                binding.tvWordAnswer.text = getString(R.string.title_write_by_hand)
                binding.hwHandWritingView.setActionMode(1)
                postUpdate()

            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }
    }

    /**
     * Runs before a step animates: the handwriting view goes to mode 0 and the title shows the new
     * number, so step '4' formats title_step_of_write with 4.
     */
    override fun onSvgStepPlayStart(result: String) {
        try {
            JSONObject(result).apply {
                val step = optString("step")
                isLastStep = optString("isEnd") == "1"
                currentAnimStep = if (step.isNullOrEmpty()) 0 else step.toInt()
            }
            binding.hwHandWritingView.setActionMode(0)
            binding.tvWordAnswer.text = getString(R.string.title_step_of_write, currentAnimStep)

        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    /**
     * Reloads the stroke-step page by its asset name, which goes through onRequest again and, once
     * loaded, triggers onPageFinished and a fresh SVG fetch.
     */
    fun onRetry() {
        webView?.loadUrl("https://localhost/${WordPageJsInterface.WORD_STROKE_STEP_HTML}")
    }

    override fun requestPermission(permission: String?) {
    }

    /**
     * Returns 600, 600 and 0.7 on every call, whatever the screen.
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        val screenH = resources.displayMetrics.heightPixels
        BaseApplication.instance.isPortraitTablet()
        return Triple(600, 600, 0.7f)
    }
}
