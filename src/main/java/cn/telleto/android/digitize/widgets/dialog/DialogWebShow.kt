/*
 * Shows a web page inside a dialog and hands the page's resource loading to a view model. initView
 * builds an AdJsInterface for the host activity and a WelderexWebView that uses it, with this
 * dialog as load listener, then gives the interface a reference back to the view. When a page
 * finishes, the loading view gives way to the web view, the close button appears after a short
 * delay, and any pending data in the view model is sent on. onDestroyView releases the JS
 * interface.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.module.auth.vm.CouponHongbaoViewModel
import cn.telleto.android.digitize.databinding.LayoutDialogWebShowBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.web.js.AdJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppContextHolder
import welderex.hub.ViewModelFactory
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogWebShow : BaseViewBindingDialogFragment<LayoutDialogWebShowBinding>(),
    OnWelderexWebLoadListener, View.OnClickListener {
    private var webView: WelderexWebView? = null
    var jsInterface: AdJsInterface? = null

    /**
     * Created on first use and scoped to this fragment, so pendingData and resultLiveData belong
     * to this dialog instance.
     */
    private val viewModel: CouponHongbaoViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(CouponHongbaoViewModel::class.java)
    }
    private val cancelable: Boolean = true


    override fun getLayoutId(): Int = R.layout.layout_dialog_web_show
    override fun initView() {
        val adJs = AdJsInterface(getActivity() as? BaseActivity)
        jsInterface = adJs

        webView = WelderexWebView(AppContextHolder.get(), adJs, this)
        binding.webviewContent.addView(webView)
        // The cast succeeds only if the container is a FrameLayout that gave the view FrameLayout
        // params; otherwise it throws.
        val params =
            webView?.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView?.layoutParams = params
        webView?.setScrollBarSize(0)
        // The interface needs the view reference before the page calls into it, so it is set right
        // after the view is built.
        jsInterface?.webView = webView
        binding.fabClose.setOnClickListener(this)

        setCancelable(cancelable)

        // Reload only dismisses the dialog; it does not reload the page.
        binding.tvReload.setOnClickListener {
            dismiss()
        }
        (getActivity() as? BaseActivity)?.registerUserLoginListener {
            if (it)
                dismiss()
        }
        WelderexLogApi.error(getLogTag(), "contetx=${webView?.context}")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab_close -> {
                dismiss()
            }
        }
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
        launch {
            binding.svLoading.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            binding.fabClose.visibility = if (isCancelable) View.INVISIBLE else View.GONE
            delay(500)
            binding.fabClose.visibility = if (isCancelable) View.VISIBLE else View.GONE
        }
        val params = viewModel.pendingData
        // Only a non-null pendingData triggers a request, so a page that finishes with nothing
        // pending sends nothing.
        if (params != null) {
            viewModel.handleDataRequest(
                null,
                params,
                null,
                null,
                null,
                "swg_xhzd_21003",
            )

        }

        //观察处理结果
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is gone once the view is destroyed, so the interface is released here.
        jsInterface?.release()
    }

    override fun onRequest(url: String?): InputStream? {
        // Each request goes through the view model with the interface's prefix replacement, or
        // null if jsInterface is unset.
        return viewModel.openResource(
            url,
            jsInterface?.urlPrefixReplacement,
            "swg_xhzd_21003"
        )
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        return Triple(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.7f)
    }
}
