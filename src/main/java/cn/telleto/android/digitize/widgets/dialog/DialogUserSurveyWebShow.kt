/*
 * A dialog fragment that fills the window with a WelderexWebView, loads `url` into it and serves
 * the page's resource requests through CouponHongbaoViewModel. initView builds the web view and an
 * AdJsInterface bridge and wires up the close, reload and login listeners. initData checks the URL
 * and the network before loading, and it is run again by the reload button and after a successful
 * login. When a load starts or a page finishes, showContentView swaps the loading view for the web
 * view and reveals the close button after a delay. The bridge can dismiss the dialog and is
 * released when the view is destroyed.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogWebUserSurveyBinding
import cn.telleto.android.digitize.module.auth.vm.CouponHongbaoViewModel
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.web.js.AdJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AnalyticsHelper
import welderex.hub.CouponHongbaoViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.InputStream

class DialogUserSurveyWebShow : BaseViewBindingDialogFragment<LayoutDialogWebUserSurveyBinding>(), OnWelderexWebLoadListener, View.OnClickListener {

    private var webView: WelderexWebView? = null
    var jsInterface: AdJsInterface? = null
    private val viewModel by lazy {
        ViewModelProvider(this, CouponHongbaoViewModelFactory()).get(CouponHongbaoViewModel::class.java)
    }

    var url: String? = null
    var dialogCancelable: Boolean = true

    override fun getLayoutId(): Int = R.layout.layout_dialog_web_user_survey

    override fun initView() {
        jsInterface = AdJsInterface(activity as? BaseActivity)
        // The web view gets the application context, not the activity. The `!!` cannot fail
        // because jsInterface was assigned on the line above.
        webView = WelderexWebView(BaseApplication.instance, jsInterface!!, this).apply {
            binding.webviewContent.addView(this)
            // addView has just given the web view params generated by webviewContent, so this cast
            // relies on that container handing out FrameLayout params.
            val params = this.layoutParams as FrameLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = params
            this.setScrollBarSize(0)
        }
        // The bridge is created before the web view exists, so it gets its WebView reference only
        // here.
        jsInterface?.webView = webView
        jsInterface?.setOnActiveDialogActionCallback {
            dismiss()
        }
        binding.fabClose.setOnClickListener(this)

        // dialogCancelable is read only at this point, so callers must set it before the view is
        // initialised.
        isCancelable = dialogCancelable

        binding.tvReload.setOnClickListener {
            initData()
        }
        (activity as? BaseActivity)?.registerUserLoginListener { isLogged ->
            if (isLogged) {
                initData()
            }
        }
        WelderexLogApi.error(logTag, "contetx=${webView?.context}")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab_close -> {
                dismiss()
            }
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        return Triple(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0.7f
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bridge is released along with the view, while the fragment itself may outlive it.
        jsInterface?.release()
    }

    override fun onRequest(url: String?): InputStream? {
        // Each intercepted web request is resolved by the view model, using the bridge's URL
        // prefix replacement and a fixed identifier.
        return viewModel.openResource(url, jsInterface?.getUrlPrefixReplacement(), "swg_xhzd_21003")
    }

    override fun onPageFinished(url: String?) {
        showContentView()
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
        }
    }

    override fun onProgressChanged(newProgress: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(leftScrolled: Int, topScrolled: Int, leftScrolledStart: Int, topScrolledStart: Int) {
    }

    override fun onPageStarted(url: String?) {
    }

    // Hides the loading view and reveals the close button only after a short delay
    private fun showContentView() = launch {
        binding.svLoading.isGone = true
        webView?.isVisible = true
        // While cancelable, INVISIBLE keeps the button's layout space during the delay and it
        // appears after 500 ms. When not cancelable it is GONE and stays gone, because isVisible =
        // false also means GONE.
        binding.fabClose.visibility = if (isCancelable) View.INVISIBLE else View.GONE
        delay(500)
        binding.fabClose.isVisible = isCancelable
    }


    override fun initData() {
        // A null or empty URL closes the dialog without sending the analytics event.
        if (url.isNullOrEmpty()) {
            dismiss()
            return
        }
        AnalyticsHelper.postEvent("103_${WelderexAppAccountApi.getCurrentLoginUserUid()}", true)
        if (WelderexAppRequestApi.isNetworkAvailable(BaseApplication.instance)) {
            // Any existing client is replaced with a plain WebViewClient, so the loaded URL stays
            // inside this web view.
            webView?.webViewClient = WebViewClient()
            showContentView()
            webView?.loadUrl(url ?: "")
        } else {
            dismiss()
        }
    }
}
