/*
 * Puts one WelderexWebView into webviewContent and shows the loading bar both while product
 * resources are requested and while a page loads. initViews reads the product argument, attaches
 * the web view, hands it to the JS bridge and starts observing; loadFragmentData then requests
 * resource set "3012", and onRequest answers the page's URL loads from that same set.
 * onDestroyView releases the web view and swaps in a new Lazy, so each view creation gets its own
 * web view.
 */
package cn.telleto.android.digitize.module.home.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.telleto.android.digitize.databinding.FragmentProductCenterBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.repo.web.js.ProductDetailsJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.ObserverDispatcher
import java.io.InputStream

/**
 * 产品推荐 (ProductsCenterActivity, a product without its own detail page): the product page of
 * the product resources (set "3012") in a web view. The product is the "product_dtype" argument.
 * Once the resources are loaded (productResourceLiveData) the page is opened (ObserverDispatcher
 * kind 27).
 */
class ProductRecommdDetailsFragment : BaseViewBindingFragment<FragmentProductCenterBinding>(), OnWelderexWebLoadListener {

    private val viewModel: HomeModelViewModel by lazy {
        getActivityViewModel(HomeModelViewModel::class.java)
    }

    /**
     * Casts the host to BaseActivity on first use, so a host of any other type throws
     * ClassCastException here.
     */
    private val jsInterface: ProductDetailsJsInterface by lazy {
        ProductDetailsJsInterface(activity as BaseActivity, viewModel)
    }

    /**
     * Only this fragment replaces it, and only in onDestroyView after the old view is released.
     */
    var webView: Lazy<WelderexWebView> = lazy { WelderexWebView(requireActivity(), jsInterface, this) }
        private set

    /** The product the page recommends. */
    var productDtype = 0

    override fun getLayoutId(): Int = R.layout.fragment_product_center

    override fun initViews() {
        // With no arguments or no such key, productDtype stays 0.
        productDtype = arguments?.getInt("product_dtype", 0) ?: 0
        val web = webView.value
        // The container is emptied first so that this web view, at full width and height, is its
        // only child.
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(
            web,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The bridge must receive the web view it talks to before the page runs any script.
        jsInterface.webView = web
        // The reload text simply runs the same request again.
        binding.tvResload.setOnClickListener { loadFragmentData() }
        // Bound to the view lifecycle, so the observer is dropped in onDestroyView and a recreated
        // view does not add a second one.
        viewModel.productResourceLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 27))
    }

    override fun loadFragmentData() {
        binding.loadingProgressBar.visibility = View.VISIBLE
        viewModel.requestProductResources("3012")
    }

    override fun onPageStarted(url: String?) {
        binding.loadingProgressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.loadingProgressBar.visibility = View.GONE
    }

    /**
     * Progress, scale and scroll changes are ignored here.
     */
    override fun onProgressChanged(progress: Int) {
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    override fun onRequest(url: String?): InputStream? {
        // A null url returns null without any lookup; any other url is read from resource set
        // "3012", the same set loadFragmentData requests.
        return HomeModelViewModel.loadResourceStream("3012", url ?: return null)
    }

    override fun onDestroyView() {
        // The check keeps teardown from building a web view only to release it.
        if (webView.isInitialized()) {
            webView.value.release()
            // A new Lazy means the next initViews creates a fresh web view instead of reusing the
            // released one; jsInterface is kept and gets the new view there.
            webView = lazy { WelderexWebView(requireActivity(), jsInterface, this) }
        }
        super.onDestroyView()
    }
}
