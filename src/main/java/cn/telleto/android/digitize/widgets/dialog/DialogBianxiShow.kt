/*
 * Before the view exists, onCreate reads the word key from the arguments. initView then builds the
 * web view in code, links it to a WordPageJsInterface that shares the view model, and starts
 * loading the local page. Page data reaches the interface by two routes: onPageFinished, and each
 * searchLiveData emission observed in setupViews, which reloads on the IO dispatcher. While the
 * page loads, every resource request first sets the view model's currentWordKey and is then
 * answered from the view model. The interface is released together with the view.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.databinding.LayoutDialogBianxiShowBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.ApiInitializer
import welderex.hub.ViewModelFactory
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a bianxi page in a WelderexWebView. Page resources are served through onRequest, and page
 * data is read with the key "b_" + wordKey.
 */
class DialogBianxiShow : BaseViewBindingDialogFragment<LayoutDialogBianxiShowBinding>(),
    OnWelderexWebLoadListener,
    View.OnClickListener {

    companion object {
        private val TAG: String by lazy { DialogBianxiShow::class.java.simpleName }
        const val defaultIndex: Int = 0
    }

    /**
     * Created with this fragment as the owner, so the view model is scoped to the dialog and
     * shared with the JS interface.
     */
    private val viewModel: WordSearchViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory()
        )[WordSearchViewModel::class.java]
    }

    private var webView: WelderexWebView? = null
    private var wordKey: String? = null
    private var jsInterface: WordPageJsInterface? = null

    override fun initView() {
        // The as? cast passes null when the host activity is not a BaseActivity.
        jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
        // This fragment is passed as the load listener, so the onPage*, onScroll, onScale and
        // onRequest callbacks below are driven by this web view.
        webView = WelderexWebView(ApiInitializer.getApp(), jsInterface!!, this)
        binding.webviewContent.addView(webView)
        // The cast needs the container to have given the web view FrameLayout.LayoutParams when it
        // was added; those params are then set to fill the container.
        val layoutParams: FrameLayout.LayoutParams =
            webView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = layoutParams
        webView?.setScrollBarSize(0)
        // Set before loadUrl, so the interface already holds the web view when page callbacks
        // start arriving.
        jsInterface?.webView = webView
        binding.fabClose.setOnClickListener(this)
        webView?.loadUrl("https://localhost/" + WordPageJsInterface.WORD_BIANXI_HTML)
    }

    override fun onClick(v: View?) {
        val vid = v?.id
        when (vid) {
            R.id.fab_close -> {
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * wordKey is assigned before super.onCreate, so it is already set while the base class runs
     * its own creation steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //获得参数中携带的数据
        if (arguments != null) {
            wordKey = arguments?.getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, because the interface holds the web view built in initView.
        jsInterface?.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_bianxi_show
    }

    override fun setupViews() {
        // Each emission, while the view lifecycle is active, launches a reload of the page data on
        // the fragment's lifecycleScope.
        viewModel.searchLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launch { loadBianxiPageData() }
        }
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? {
        return null
    }

    override fun onProgressChanged(progress: Int) {}

    override fun onPageFinished(url: String?) {
        // String templates print null as text, so a missing wordKey gives the key "b_null".
        val key = "b_${wordKey}"
        // This read runs on the thread that calls onPageFinished, whereas loadBianxiPageData does
        // the same read on IO.
        jsInterface?.loadBixniData(viewModel.getCikuDataByKey(key, ".robot"))
    }

    override fun onPageStarted(url: String?) {}
    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {}
    override fun onScaleChanged(oldScale: Float, newScale: Float) {}

    override fun onRequest(url: String?): InputStream? {
        // Set on every request, so the view model holds this dialog's word each time
        // getResourceStream runs.
        viewModel.currentWordKey = wordKey
        return viewModel.getResourceStream(url, null, "", 112)
    }

    suspend fun loadBianxiPageData() {
        var jsData: String? = null
        // The store read runs on Dispatchers.IO, and the result is handed to the interface after
        // withContext returns, back on the launching dispatcher.
        withContext(Dispatchers.IO) {
            val key = "b_${wordKey}"
            jsData = viewModel.getCikuDataByKey(key, ".robot")
        }
        // toString turns a null result into the text "null", so the callback is still made with no
        // data.
        jsInterface?.onGetBianxiPageDataSuccess(jsData.toString())
    }
}
