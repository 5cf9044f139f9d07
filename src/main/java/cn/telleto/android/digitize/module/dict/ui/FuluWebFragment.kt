/*
 * Shows a page named by the fragment arguments in a web view built in code, with the toolbar
 * hidden. initViews builds a WordPageJsInterface over the word search view model and host
 * activity, then a web view using it with this fragment as load listener. It loads the page full
 * size under a localhost base. Page requests reach onRequest, which answers them from the word
 * view model.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.FragmentWebCleanLayoutBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.fulu.vm.FuluWebViewModel
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppContextHolder
import welderex.hub.BindingConfig
import welderex.hub.LongClickListener
import java.io.InputStream

class FuluWebFragment : BaseBindingFragment<FragmentWebCleanLayoutBinding>(),
    OnWelderexWebLoadListener {

    private val viewModel by lazy { getFragmentViewModel(FuluWebViewModel::class.java) }
    private val wordViewModel by lazy { ViewModelProvider(this).get(WordSearchViewModel::class.java) }
    private var webView: WelderexWebView? = null
    private var jsInterface: WordPageJsInterface? = null
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_web_clean_layout, viewModel)

    override fun initViews() {
        binding.includeToolbarLayout.toolBar.visibility = View.GONE

        jsInterface = WordPageJsInterface(wordViewModel, activity as BaseActivity?)
        // Releases any web view from an earlier initViews call before a new one replaces it.
        webView?.release()
        webView = WelderexWebView(AppContextHolder.getApplication(), jsInterface!!, this)
        webView!!.setOnLongClickListener(LongClickListener(7))
        // The view needs the interface when it is built, so the back link is set only afterwards.
        jsInterface?.webView = webView

        // Empties the container so only the new web view sits in it.
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(webView)
        // addView gives the view default params from the container, which the cast takes as
        // FrameLayout ones.
        val lp = webView!!.layoutParams as FrameLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView?.layoutParams = lp
        val url = arguments?.getString("extra_bundle_key")
        val baseUrl = "https://localhost/"
        webView?.loadUrl(baseUrl + url)
    }

    override fun initData() {

    }

    override fun loadFragmentData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the web view together with the fragment.
        webView?.release()
    }

    /**
     * A null stream from lastPage is passed back unchanged.
     */
    override fun onRequest(uriCode: String?): InputStream? =
        wordViewModel.lastPage(uriCode, null, "")

    override fun onPageStarted(url: String?) {

    }

    override fun onPageFinished(url: String?) {

    }

    override fun onProgressChanged(newProgress: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(l: Int, t: Int, old_l: Int, old_t: Int) {

    }
}
