package cn.telleto.android.digitize.module.auth.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.telleto.android.digitize.databinding.ActivityAppDetailLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.BigImageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.pay.api.WelderexAppPayApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AppContextHolder
import welderex.hub.AppDetailClickListener
import welderex.hub.AnalyticsHelper
import welderex.hub.AppSwitchListener
import welderex.hub.ModuleInfoStore
import welderex.hub.StatusBarHelper
import welderex.hub.SystemRepoProvider
import welderex.hub.ViewModelFactory
import welderex.hub.WebLongClickListener

import java.io.ByteArrayInputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.GsonProvider

/**
 * Implements OnWelderexWebLoadListener so the web view created in initData can call back into this
 * activity, chiefly onRequest for page content.
 */
class AppDetailActivity : BaseViewBindingActivity<ActivityAppDetailLayoutBinding>(),
    OnWelderexWebLoadListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first use by refreshAuthState, which passes it to
     * ModuleInfoStore.loadModulePrice.
     */
    private val gson: Gson by lazy {
        GsonProvider.createGson()
    }

    /**
     * Holds the extra_page intent extra; the value "guide_page" switches the page, button
     * visibility and price display, and any other value, including null, takes the detail branch.
     */
    private var extraPage: String? = null
    private var isFirstLoad = false
    /**
     * Created inside initData's coroutine and null until then, so onDestroy reaches it through a
     * safe call.
     */
    private var webView: WelderexWebView? = null
    private var bigImageJsInterface: BigImageJsInterface? = null
    /**
     * Built lazily with ViewModelFactory; onRequest reads its gtype to pick the resource
     * dictionary.
     */
    private val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[WordSearchViewModel::class.java]
    }

    override fun initData() {
        AnalyticsHelper.track("032", false)

        isFirstLoad = true

        // Style 换回 Compose
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_COMPOSE)

        // 启动支付服务
        WelderexAppPayApi.startPayService(this)

        // 授权相关数据刷新
        refreshAuthState()

        // The refresh just above runs before any network call; this coroutine builds the web view,
        // starts the page load, and only after the IO calls finish refreshes again.
        launch(Dispatchers.Main) {
            // 大图
            bigImageJsInterface = BigImageJsInterface(currentActivity)
            // 关闭
            binding.ivClose.setOnClickListener(AppDetailClickListener(this@AppDetailActivity, 3))
            // 创建一个Web窗口
            webView = WelderexWebView(AppContextHolder.getApplication(), bigImageJsInterface!!, this@AppDetailActivity).apply {
                setOnLongClickListener(WebLongClickListener(3))
            }
            // Clearing the container first leaves the new web view as its only child.
            binding.flFragmentContainer.removeAllViews()
            binding.flFragmentContainer.addView(webView)

            // 设置WebView的布局参数，使其占满容器
            webView!!.layoutParams = (webView?.layoutParams as FrameLayout.LayoutParams).apply {
                // addView gave the web view FrameLayout.LayoutParams, which the cast relies on;
                // both dimensions are then set to fill the container.
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            // The JS interface was constructed before the web view existed, so it is given the
            // view only now.
            bigImageJsInterface?.webView = webView
            bigImageJsInterface?.onSwitchAppListener = AppSwitchListener(this@AppDetailActivity)

            // Example: extra_page "guide_page" loads upgrade/app.html; null or any other value
            // loads upgrade/detail.html; both are served by onRequest.
            if (extraPage == "guide_page") {
                webView?.loadUrl("https://localhost/upgrade/app.html")
            } else {
                webView?.loadUrl("https://localhost/upgrade/detail.html")
            }

            // Both calls run off the main thread; the coroutine resumes on Main afterwards, where
            // the binding views are touched.
            withContext(Dispatchers.IO) {
                NetworkRequests.updateHomeModulePrice2()
                WelderexAppRequestApi.auth(
                    listOf("5410816", "5376768")
                )
            }

            // 授权相关数据刷新
            refreshAuthState()

            // 刷新UI和数据
            if (extraPage == "guide_page") {
                // Guide mode shows the switch text and hides the close icon; the other mode does
                // the reverse.
                binding.tvSwitchIntoV6.visibility = View.VISIBLE
                binding.ivClose.visibility = View.GONE
            } else {
                binding.tvSwitchIntoV6.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
            }
        }

        StatusBarHelper.applyStatusBar(this, Color.WHITE)

        // 页面恢复时刷新授权状态
        lifecycleScope.launch {
            // The block runs each time the activity reaches RESUMED and is cancelled when the
            // state drops below it.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 授权相关数据刷新
                refreshAuthState()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_detail_layout
    }


    /**
     * Wires the click targets to AppDetailClickListener with distinct indices; the close icon also
     * gets a listener with index 3 in initData, and whichever call runs later is the one kept.
     */
    override fun initView() {
        // Must be set before refreshAuthState and the page choice in initData read it.
        extraPage = intent?.getStringExtra("extra_page");

        binding.tvSwitchIntoV6.setOnClickListener(AppDetailClickListener(this@AppDetailActivity,
            0))

        binding.tvPrice.setOnClickListener(
            AppDetailClickListener(
                this@AppDetailActivity,
                1
            )
        )

        // 关闭
        binding.ivClose.setOnClickListener(AppDetailClickListener(this@AppDetailActivity, 2))
    }


    /*
     * 授权相关数据刷新
     */
    private fun refreshAuthState() {
        // This check only sets the initial price visibility; the authorization branch below may
        // override it.
        if (extraPage == "guide_page") {
            binding.tvPrice.visibility = View.GONE
        } else {
            binding.tvPrice.visibility = View.VISIBLE
        }

        // 設置按鈕文字說明
        val authorize = WelderexAppAuthApi.isAuthorize("5376768", false)
        // Worked cases: authorized in guide mode leaves llSwitch visible and tvPrice gone;
        // authorized elsewhere hides both; unauthorized leaves llSwitch visible and fills tvPrice
        // text, keeping the visibility set above.
        if (authorize) {
            binding.llSwitch.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.GONE
        } else {
            binding.llSwitch.visibility = View.VISIBLE
            // Runs only when not authorized, using the lazily created gson.
            ModuleInfoStore.loadModulePrice("5376768", gson)
            binding.tvPrice.text = WelderexAppStringApi.text2Html(getString(R.string.buy_directly_v6))
        }
        if (authorize && extraPage != "guide_page") {
            binding.llSwitch.visibility = View.GONE
        }
    }


    /*
    ************************************************
    *** Activity、Fragment生命周期 ***
    ************************************************
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置隐藏状态栏和底部栏的标志
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The window is set edge to edge with system bars hidden before super.onCreate, so the
        // layout starts that way; a swipe shows the bars briefly.
        val windowController = WindowInsetsControllerCompat(window, window.decorView)
        windowController.hide(WindowInsetsCompat.Type.systemBars())
        windowController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released after super.onDestroy and is skipped if initData's coroutine
        // never created it.
        webView?.release()
    }

    /**
     * The following callbacks are required by OnWelderexWebLoadListener and are left empty on
     * purpose.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
    }

    /**
     * Returns bytes for a requested URL from local resources and never returns null: a missing,
     * empty or failing lookup yields an empty stream.
     */
    override fun onRequest(url: String?): InputStream? {
        val viewModel = viewModel
        GsonProvider.logDebug("handlerAppDetailUrlRequest() url: ", url, WelderexLogApi, WordSearchViewModel.TAG)
        var inputStream: InputStream? = null

        if (!url.isNullOrEmpty()) {
            try {
                val relativePath = url.replace("https://localhost/", "")
                // All three branches query the same dictionary keyed by gtype and
                // .ui_resources_detail; the first two request the fixed page name, so a path that
                // merely contains it, such as one with a query string, still resolves to that
                // page.
                val data: ByteArray? = when {
                    relativePath.contains("upgrade/app.html") -> {
                        ResourceBuilder.getDictFor(SystemRepoProvider.get(), viewModel.gtype.toString(), ".ui_resources_detail")
                            ?.getResource("upgrade/app.html")
                    }
                    relativePath.contains("upgrade/detail.html") -> {
                        ResourceBuilder.getDictFor(SystemRepoProvider.get(), viewModel.gtype.toString(), ".ui_resources_detail")
                            ?.getResource("upgrade/detail.html")
                    }
                    else -> {
                        ResourceBuilder.getDictFor(SystemRepoProvider.get(), viewModel.gtype.toString(), ".ui_resources_detail")
                            ?.getResource(relativePath)
                    }
                }
                if (data != null) {
                    inputStream = ByteArrayInputStream(data)
                }
            } catch (e: Exception) {
                // Any exception is logged with its stack trace and leaves inputStream null, which
                // the fallback below handles.
                WelderexLogApi.error(logTag, "onRequest() failed url: $url, ${e.stackTraceToString()}")
            }
        }

        if (inputStream == null) {
            WelderexLogApi.error(logTag, "onRequest() empty data url: $url")
            val emptyStream = ByteArrayInputStream(ByteArray(0))
            inputStream = emptyStream
        }

        return inputStream
    }
}
