/*
 * Shows a dialog for practising one character's handwriting. A web view plays the character's
 * stroke animation from SVG data, and a Penkit handwriting view takes the user's writing. On tab 0
 * the start button, after a free-use check, asks the JS interface to play the next stroke, and
 * each stroke callback parses a JSON step number into currentAnimStep and allows handwriting
 * again. Tab 1 hides the web view and shows a panel for free writing. Undo, reset and tab changes
 * update both the step counter and the handwriting view, and most of them end with postRefresh,
 * which posts a SwitchRunnable to the root view.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWritePenkitBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.OnTabSelectListener
import welderex.hub.PenkitPaintListener
import welderex.hub.SwitchRunnable
import welderex.hub.TouchHandler
import welderex.hub.ViewModelFactory
import welderex.hub.ViewProgressListener
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * @description: 通过前端SVG文件实现自主练字功能
 **/
class DialogWordSelfWritePenkit : BaseViewBindingDialogFragment<LayoutDialogWordSelfWritePenkitBinding>(),
    WordPageJsInterface.OnStrokePlayListener, OnWelderexWebLoadListener, OnTabSelectListener,
    OnClickListener, ViewProgressListener {

    companion object {
        private val TAG by lazy { "DialogWordSelfWritePenkit" }

        /**
         * Index of the tab shown first; onTabSelect treats 0 as the stroke-animation tab and 1 as
         * the free-writing tab.
         */
        const val INIT_TAB = 0
    }

    var mWord: String? = null
    var mJsInterface: WordPageJsInterface? = null
    private var mWebView: WelderexWebView? = null
    var currentTab = INIT_TAB
    var currentAnimStep = 0             // 默认为0，不在执行笔画动画
    var currentAnimEnd = false          // 当前的笔画动画演示是否结束
    var bHwViewSetHasNewPath = true     // WritePenkit是否添加了新路径
    /**
     * When true, the start button skips the viewModel.canFreeUse check.
     */
    var canUseFree = false

    /**
     * Created on first access and scoped to this fragment; initView reads it first when it builds
     * the JS interface.
     */
    private val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.layout_dialog_word_self_write_penkit

    //<editor-fold desc="初始化数据">
    override fun initView() {
        mJsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
        // The web view uses the application context and gets this fragment as its load listener,
        // so page events come back to onPageFinished and onRequest.
        mWebView = WelderexWebView(BaseApplication.get(), mJsInterface!!, this)
        binding.webviewContent.addView(mWebView)

        // addView must run first so that layoutParams is set; the unchecked cast requires
        // webviewContent to hand out FrameLayout.LayoutParams.
        val params = mWebView?.layoutParams as FrameLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        mWebView!!.layoutParams = params

        mWebView?.setBackgroundColor(Color.TRANSPARENT)
        mWebView?.setScrollBarSize(0)
        mWebView?.setOnTouchListener(TouchHandler(6))
        // The JS interface needs the web view to call into the page, and this fragment receives
        // its stroke callbacks.
        mJsInterface?.webView = mWebView
        mJsInterface?.onStrokePlayListener = this

        binding.svPanel.maxPercent = 20
        binding.svPanel.eraseStatusListener = this

        binding.hwHandWritingView.setPenWidthScale(48f)
        binding.hwHandWritingView.setToolType(2, 4, 6)
        binding.hwHandWritingView.setToolBoxVisibility(false)
        binding.hwHandWritingView.setPaintScrollable(false)
        binding.hwHandWritingView.setPaintViewListener(PenkitPaintListener(this, 0))

        // 顶部TabLayout视图设置
        val tabs = resources.getStringArray(R.array.array_self_write_tabs)
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setOnTabSelectListener(this)
        binding.layoutCommonBack.ivBack.setOnClickListener(this)
        binding.ivStepLast.setOnClickListener(this)
        binding.ivStepRefresh.setOnClickListener(this)
        binding.btnStartWrite.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)


        // Handwriting starts in mode 0; onSvgStepPlayComplete and tab 1 switch it to 1.
        binding.hwHandWritingView.actionMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // If the "extra_key" argument is absent, mWord stays null and is passed on as null to
            // the JS interface and the SVG loaders.
            mWord = requireArguments().getString("extra_key")
        }

        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        if (window != null) {
            // Gives the dialog a transparent background, full width, wrapped height and a 0.7 dim
            // behind it.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.ui_style_anim_dialog_fragment)

            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.7f
            window.attributes = params
        }
    }
    //</editor-fold>

    //<editor-fold desc="设置点击事件">
    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.iv_step_last -> backToPreviousPath()
            R.id.iv_step_refresh -> resetWriting()
            R.id.btn_start_write -> {
                // 先判断是否可以进行免费使用
                if (!canUseFree) {
                    // 105 is passed through unchanged to canFreeUse; a false result stops the
                    // stroke from playing.
                    if (!viewModel.canFreeUse(activity as? BaseActivity, 105, mWord)) {
                        return
                    }
                }

                // Finger input is enabled only once the user presses start, and each later press
                // plays one more stroke.
                binding.hwHandWritingView.setSupportFinger(true)
                mJsInterface?.playSvgNextStep(mWord)
            }
            R.id.fab_close, R.id.iv_back, R.id.layout_common_back -> dismiss()
        }
    }

    override fun onTabReselect(position: Int) {}

    override fun onTabSelect(index: Int) {
        // Tab切换时, 清空当前笔记
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()
        // The step counter is reset so that a later undo on tab 0 does not step back through an
        // animation that was abandoned.
        currentAnimStep = 0
        // apply stores currentTab before branching; an index other than 0 or 1 only clears the
        // writing and records the tab.
        when (index.apply { currentTab = index }) {
            0 -> {
                mWebView?.visibility = View.VISIBLE
                binding.svPanel.visibility = View.GONE
                binding.tvWordAnswer.visibility = View.VISIBLE
                binding.btnStartWrite.visibility = View.VISIBLE
                binding.tvWordHint.visibility = View.GONE

                binding.hwHandWritingView.actionMode = 0
                binding.hwHandWritingView.setActionMode(0)
                // resetWriting clears the view again, restarts the animation and shows the start
                // button.
                resetWriting()
            }

            1 -> {
                mWebView?.visibility = View.GONE
                binding.svPanel.visibility = View.VISIBLE
                binding.svPanel.reset()
                binding.tvWordAnswer.visibility = View.VISIBLE
                // Tab 1 shows the word itself at 24sp as the model to copy.
                binding.tvWordAnswer.text = mWord
                binding.tvWordAnswer.textSize = 24f
                binding.btnStartWrite.visibility = View.GONE
                binding.tvWordHint.visibility = View.VISIBLE

                // 支持自由手写所需要设置的条件
                binding.hwHandWritingView.actionMode = 1
                binding.hwHandWritingView.setActionMode(1)
                postRefresh()
            }
        }
    }

    override fun onViewUpdated(view: View?) {
        // 隐藏提示字并启动面板
        binding.tvWordHint.visibility = View.GONE
        binding.svPanel.clear()
    }

    override fun onProgressChanged(progress: Int) {}

    override fun onProgress(progress: Int) {
        // A progress of zero or less leaves the hint as it is.
        if (progress > 0) binding.tvWordHint.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handwriting is cleared after the base view teardown, and then the JS interface is
        // released.
        binding.hwHandWritingView.clear()
        mJsInterface?.release()
    }
    //</editor-fold>

    //<editor-fold desc="初始化Web回调事件">
    override fun onPageFinished(url: String?) {
        // Launched in viewModelScope on the main dispatcher; only the lookup moves to the IO
        // dispatcher.
        viewModel.viewModelScope.launch {
            // 加载该文字的笔画内容
            val svgData = withContext(Dispatchers.IO) {
                // Uses the installed "swg_xhzd.svg" lexicon when present; otherwise it requests
                // the SVG over the network. A missing dictionary yields null, which is still
                // passed on.
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.getDictByType(".svg")?.getText(mWord)
                } else {
                    RequestApiHolder.getApi().getSvgContent(this@DialogWordSelfWritePenkit.mWord, true)
                }
            }
            // Hands the SVG to the page on the main thread, starting at step 0.
            mJsInterface?.loadNewSvg(this@DialogWordSelfWritePenkit.mWord, 0, svgData)
        }
    }

    override fun onPageStarted(url: String?) {}
    override fun onScaleChanged(oldScale: Float, newScale: Float) {}
    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {}
    override fun requestPermission(permission: String?) {}

    override fun onRequest(url: String?): InputStream {
        // Every request is served from the stroke-step HTML; a null stream becomes an empty one,
        // so the web view never gets null.
        val result = viewModel.getHtmlStream(url, WordPageJsInterface.WORD_STROKE_STEP_HTML)
        return result ?: ByteArrayInputStream(ByteArray(0))
    }
    //</editor-fold>

    //<editor-fold desc="Web加载时加载本地文件回调">
    fun loadStepHtml() {
        // The localhost URL makes the web view fetch through onRequest rather than from a real
        // host.
        mWebView?.loadUrl("https://localhost/" + WordPageJsInterface.WORD_STROKE_STEP_HTML)
    }
    //</editor-fold>

    //<editor-fold desc="Web笔画动画执行回调">

    /**
     *  笔画动画开始执行时回调
     */
    override fun onSvgStepPlayStart(step: String) {
        try {
            // For example, {"step":"3","isEnd":"1"} gives currentAnimStep 3 and currentAnimEnd
            // true, and a missing step gives 0. A non-numeric step throws in toInt and is logged,
            // leaving currentAnimEnd updated and the step unchanged.
            val jsonData = JSONObject(step)
            val strStep = jsonData.optString("step")          // 当前动画执行
            currentAnimEnd = jsonData.optString("isEnd") == "1"
            currentAnimStep = if (strStep.isNotEmpty()) {
                strStep.toInt()
            } else 0

            // Handwriting is locked while a stroke animates.
            binding.hwHandWritingView.actionMode = 0
            binding.tvWordAnswer.text = getString(R.string.title_step_of_write, currentAnimStep)
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    override fun onSvgPlayFinished(key: String) {}

    /**
     * Parses the same JSON shape after the page steps back; the page's step value replaces the one
     * backToPreviousPath decremented.
     */
    override fun onSvgStepBackComplete(step: String) {
        try {
            val jsonData = JSONObject(step)
            val strStep = jsonData.optString("step")          // 当前动画执行
            currentAnimEnd = jsonData.optString("isEnd") == "1"
            currentAnimStep = if (strStep.isNotEmpty()) {
                strStep.toInt()
            } else 0

            binding.tvWordAnswer.text = getString(R.string.title_write_by_hand)
            postRefresh()
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    override fun onSvgStepPlayComplete(step: String) {
        // 当前的笔画结束之后, 设置允许手写
        if (currentTab == 0) {
            try {
                binding.hwHandWritingView.actionMode = 1
                val jsonData = JSONObject(step)
                // 当前动画的步骤
                val strStep = jsonData.optString("step")
                currentAnimEnd = jsonData.optString("isEnd") == "1"
                currentAnimStep = if (strStep.isNotEmpty()) {
                    strStep.toInt()
                } else 0

                // After the first completed stroke, taps on ivStepLast go to this
                // step-back listener instead of onClick.
                binding.ivStepLast.setOnClickListener { backToPreviousPath() }
                binding.tvWordAnswer.text = getString(R.string.title_write_by_hand)
                binding.hwHandWritingView.actionMode = 1
                postRefresh()
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag, e)
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="判断是否为被动跟换过">
    /**
     *  退回到上一步
     */
    fun backToPreviousPath() {
        WelderexLogApi.info(logTag, "backToPreviousPath() currentTab = $currentTab currentAnimStep = $currentAnimStep hwHandWritingView.canUndo() = ${binding.hwHandWritingView.canUndo()}")

        // && binds tighter than ||, so this branch runs on tab 0 with at least one played step, or
        // on tab 1 with an undoable stroke. For example, tab 0 at step 2 drops to step 1, tells
        // the page to go back one step and undoes the last stroke if there is one. At step 0 it
        // only refreshes.
        when {
            currentTab == 0 && currentAnimStep > 0 ||
                currentTab == 1 && binding.hwHandWritingView.canUndo() -> {
                // The step is decremented locally first; onSvgStepBackComplete later overwrites it
                // with the page's own count.
                if (currentTab == 0) currentAnimStep--
                bHwViewSetHasNewPath = false
                postRefresh()

                if (currentTab == 0) mJsInterface?.gobackLastStep(mWord)
                if (binding.hwHandWritingView.canUndo()) binding.hwHandWritingView.undo()
                postRefresh()
            }

            else -> postRefresh()
        }
    }

    fun resetWriting() {
        binding.hwHandWritingView.clear()
        binding.hwHandWritingView.load()
        // The animation is reset for mWord even on tab 1, where the web view is hidden.
        mJsInterface?.resetBishunAnimate(mWord)
        currentAnimStep = 0

        when (currentTab) {
            0 -> binding.btnStartWrite.visibility = View.VISIBLE
            else -> {
                binding.svPanel.reset()
                binding.tvWordHint.visibility = View.VISIBLE
            }
        }
        postRefresh()
    }
    //</editor-fold>

    fun postRefresh() {
        // Queued on the root view's message queue, so the refresh runs after the current call
        // returns; each call queues its own runnable.
        getRootView().post(SwitchRunnable(this, 1))
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        val heightPixels = resources.displayMetrics.heightPixels
        BaseApplication.get().isPortraitTablet()
        // The dialog size is always 600 by 600 with a 0.7 dim, whatever the screen.
        return Triple(600, 600, 0.7f)
    }

    override fun onBSShare() {}

    override fun onPopBSAnimatePanel() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change closes the dialog instead of laying it out again.
        dismiss()
    }
}
