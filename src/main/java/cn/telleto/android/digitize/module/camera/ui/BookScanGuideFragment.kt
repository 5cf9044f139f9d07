package cn.telleto.android.digitize.module.camera.ui

import android.widget.FrameLayout

import cn.telleto.android.digitize.databinding.FragmentScanGuideBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.repo.web.js.AdJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AppContextHolder
import welderex.hub.SwitchClickListener
import welderex.hub.SwitchLongClickListener

import java.io.InputStream

/**
 * Shows the scan guide as a web page inside this fragment. initViews builds a WelderexWebView and
 * fills the webviewContent container with it, then loads a fixed address. The close icon goes to a
 * SwitchClickListener with code 9, and the fragment itself receives the web view's load callbacks.
 * Only page start and finish are acted on, by logging the URL, and the web view is released when
 * the fragment is destroyed.
 */
class BookScanGuideFragment: BaseViewBindingFragment<FragmentScanGuideBinding>(), OnWelderexWebLoadListener {
    var webView: WelderexWebView? = null
    override fun getLayoutId(): Int = R.layout.fragment_scan_guide
    override fun setupViews() {
    }

    override fun initViews() {
        //获取webView内容
        webView = WelderexWebView(AppContextHolder.getApplication(), AdJsInterface(activity as? BaseActivity), this)
        webView!!.setOnLongClickListener(SwitchLongClickListener(7))
        // Clearing the container first means a repeated initViews leaves only one web view in it.
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(webView)
        (webView!!.layoutParams as FrameLayout.LayoutParams).let {
            it.width = FrameLayout.LayoutParams.MATCH_PARENT
            it.height = FrameLayout.LayoutParams.MATCH_PARENT
            webView!!.layoutParams = it
        }
        webView!!.loadUrl("https://b.app.example/A?f=client&atype=21003")
        binding.ivClose.setOnClickListener(SwitchClickListener(this, 9))
    }

    override fun loadFragmentData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // A safe call is used because the view exists only after initViews has run.
        webView?.release()
    }

    /**
     * Null URLs are ignored, and non-null URLs are logged at error level.
     */
    override fun onPageFinished(url: String?) {
        url ?: return
        WelderexLogApi.error(getLogTag(), "onPageFinished url: $url")
    }

    override fun onPageStarted(url: String?) {
        url ?: return
        WelderexLogApi.error(getLogTag(), "onPageStarted url: $url")

    }

    override fun onProgressChanged(newProgress: Int) {
    }

    /**
     * Returns null for every URL, so no request gets a local stream from this fragment.
     */
    override fun onRequest(url: String?): InputStream? {
        return null
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
    }

}
