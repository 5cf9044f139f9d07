/*
 * Hosts a product page in a WelderexWebView that is created once per fragment and re-added to the
 * layout each time the views are built. Loading starts when the activity-scoped HomeModelViewModel
 * is asked for resources with id "3012", and the observer on productResourceLiveData reacts to the
 * result. onRequest serves the page's own resource requests from the same id. The page start and
 * finish callbacks show and hide the progress bar.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.telleto.android.digitize.databinding.FragmentProductCenterBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.repo.web.js.ProductDetailsJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.ObserverDispatcher

import java.io.ByteArrayInputStream
import java.io.InputStream

// 产品中心
class ProductsListFragment : BaseViewBindingFragment<FragmentProductCenterBinding>(), OnWelderexWebLoadListener {

    private val viewModel by lazy {
        getActivityViewModel(HomeModelViewModel::class.java)
    }

    private val jsInterface: ProductDetailsJsInterface by lazy {
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException on first use.
        ProductDetailsJsInterface(activity as BaseActivity, viewModel)
    }

    /**
     * Lazy, so one WebView instance outlives view recreation, which is why initViews first
     * detaches it from any earlier parent before adding it again.
     */
    val webView by lazy {
        WelderexWebView(requireActivity(), jsInterface, this)
    }

    override fun loadFragmentData() {
        viewModel.requestProductResources("3012")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_center
    }

    override fun initViews() {
        binding.webviewContent.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        binding.webviewContent.addView(webView)
        // Reads back the params the container assigned in addView; the cast assumes that container
        // hands out FrameLayout params.
        val layoutParams = webView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView.layoutParams = layoutParams
        webView.setOnLongClickListener(null)
        // The JS bridge gets its view only here, after the view is attached.
        jsInterface.webView = webView
        binding.tvResload.setOnClickListener {
            loadFragmentData() // 重新加载
        }
        // Once the product resources are fetched, the product page is loaded (hides the hints first).
        viewModel.productResourceLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 28))
    }

    override fun setupViews() {

    }

    override fun onPageFinished(p0: String?) {
        binding.loadingProgressBar.visibility = View.GONE
    }

    override fun onPageStarted(p0: String?) {
        WelderexLogApi.error(getLogTag(), "onPageStarted")
        binding.loadingProgressBar.visibility = View.VISIBLE
    }

    override fun onScaleChanged(p0: Float, p1: Float) {

    }

    override fun onProgressChanged(p0: Int) {

    }

    override fun onScrollChanged(p0: Int, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * A null URL and a resource the view model cannot find both give an empty stream rather than
     * null.
     */
    override fun onRequest(urlRequest: String?): InputStream {
        urlRequest ?: return ByteArrayInputStream(ByteArray(0))
        // Uses the same "3012" id as loadFragmentData, so page resources come from the same product set.
        return HomeModelViewModel.loadResourceStream("3012", urlRequest) ?: ByteArrayInputStream(ByteArray(0))
    }
}
