/*
 * Shows a full-screen dialog that loads a local stroke-order web page and feeds it SVG data.
 * initData reads uwid and key from the arguments, fetches the SVG through the view model on
 * Dispatchers.IO, and then either loads the page or dismisses the dialog. onPageFinished then
 * passes the stored svgData to the page through the JS interface. Resource requests from the web
 * view are answered by the view model's openResource. The JS interface is created in initView, can
 * dismiss the dialog through its callback, and is released in onDestroyView.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogWebBihuaBinding
import cn.telleto.android.digitize.module.auth.vm.CouponHongbaoViewModel
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.web.js.AdJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.SwitchClickListener
import welderex.hub.ViewModelFactory
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 笔画组件弹窗
 */
class DialogBihuaWebShow : BaseViewBindingDialogFragment<LayoutDialogWebBihuaBinding>(),
    OnWelderexWebLoadListener, View.OnClickListener {

    /**
     * Set by initData before the page is loaded, then read in onPageFinished, which sends it only
     * when it is non-null.
     */
    private var svgData: String? = null

    //要加载的页面
    private var pageUrl: String? = null

    private var webView: WelderexWebView? = null

    private var jsInterface: AdJsInterface? = null

    //数据
    private var uwid: String? = null
    private var key: String? = null

    /**
     * Created on first use, which can happen in onRequest or inside initData's IO block.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[CouponHongbaoViewModel::class.java]
    }

    private val dialogCancelable = true

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_web_bihua
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return Triple(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0.7F
        )
    }

    override fun initView() {
        //webView
        jsInterface = AdJsInterface(getActivity() as? BaseActivity)
        // Built with the application context rather than the activity, and with this dialog
        // receiving its load callbacks.
        webView = WelderexWebView(BaseApplication.getAppContext(), jsInterface!!, this)
        binding.webviewContent.addView(webView)
        // The cast expects the container to have given the view FrameLayout params when it was
        // added, and the width and height are then set so it fills the container.
        val layoutParams = webView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = layoutParams
        webView!!.setScrollBarSize(0)
        jsInterface?.webView = webView
        // Lets the page close this dialog through the JS interface.
        jsInterface?.setOnActiveDialogActionCallback { this.dismiss() }
        //绑定事件
        binding.fabClose.setOnClickListener(this)
        setCancelable(dialogCancelable)
        binding.tvReload.setOnClickListener(SwitchClickListener(this, 13))
        (getActivity() as? BaseActivity)?.registerUserLoginListener { isLogin: Boolean ->
            if (isLogin) {
                initData()
            }
        }

        WelderexLogApi.error(getLogTag(), "contetx=${webView?.context}")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fab_close -> {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the creation in initView so the interface does not outlive the view.
        jsInterface?.release()
    }

    override fun onPageStarted(url: String?) {

    }

    override fun onPageFinished(url: String?) {
        showContentView()
        // initData loads the page only after svgData is set, so this normally has data to send.
        svgData?.let {
            jsInterface?.brigeGetData(it)
        }
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onRequest(url: String?): InputStream? {
        return viewModel.openResource(url, jsInterface?.getUrlPrefixReplacement(), "swg_xhzd_21003")
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    override fun initData() {
        //加载数据 从 bundle 中获取
        uwid = arguments?.getString("extra_bihua_uwid")
        key = arguments?.getString("extra_bihua_key")
        // A null uwid and an empty uwid both dismiss the dialog, and only a non-empty uwid goes on
        // to load. The key may still be null and is passed through unchanged.
        uwid?.let {
            if (it.isNotEmpty()) {
                pageUrl = "https://localhost/lanmu/bihua/word.html"
                launch {
                    //查询 svg数据
                    svgData = withContext(Dispatchers.IO) {
                        viewModel.getCikuDataByKey(key, ".svg")
                    }
                    // A null or empty SVG closes the dialog instead of showing a blank page.
                    if (!svgData.isNullOrEmpty()) {
                        showContentView()
                        webView?.loadUrl(pageUrl ?: "")
                    } else {
                        this@DialogBihuaWebShow.dismiss()
                    }
                }
            } else {
                this@DialogBihuaWebShow.dismiss()
            }
        }
            ?: run {
                //关闭
                this@DialogBihuaWebShow.dismiss()
            }
    }

    /**
     * 显示正文
     */
    private fun showContentView() {
        launch {
            binding.svLoading.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            // For a cancelable dialog the close button keeps its space but stays hidden for 500
            // ms, then appears. For a non-cancelable dialog it stays GONE both times.
            binding.fabClose.visibility = if (this@DialogBihuaWebShow.isCancelable) View.INVISIBLE else View.GONE
            delay(500)
            binding.fabClose.visibility = if (!this@DialogBihuaWebShow.isCancelable) View.GONE else View.VISIBLE
        }
    }
}
