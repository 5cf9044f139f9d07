/*
 * Shows one help HTML page in a web view whose content is served locally. The page is requested
 * from a localhost URL, and onRequest answers each request from app assets or a resource
 * dictionary. loadFragmentData copies the path, index and package from the arguments and calls
 * loadWebPage, which the hosting activity also calls directly to reload with a new path. When a
 * page finishes, onPageFinished tells it which index to activate. The JavaScript bridge is
 * released when the view is destroyed or replaced.
 */
package cn.telleto.android.digitize.module.set.ui

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentContentPageWebBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

class UsingHelpFragment : BaseViewBindingFragment<FragmentContentPageWebBinding>(), OnWelderexWebLoadListener {
    var htmlPath: String? = null
    var htmlIndex: String? = null
    var resPackageName: String? = null
    var webView: WelderexWebView? = null
    var jsInterface: WordPageJsInterface?=null
    private val wordViewModel by lazy { ViewModelProvider(this).get(WordSearchViewModel::class.java) }
    override fun getLayoutId(): Int = R.layout.fragment_content_page_web

    override fun loadFragmentData() {
        htmlPath = arguments?.getString("html_path")
        htmlIndex = arguments?.getString("html_index")
        resPackageName = arguments?.getString("res_packagename")
        loadWebPage()
    }

    override fun initViews() {
    }

    override fun setupViews() {
    }

    fun loadWebPage() {
        binding.tvReload.visibility = View.GONE
        // Each load builds a fresh bridge and web view. The old bridge is released first, and
        // removeAllViews drops the old web view, so the container holds only one.
        jsInterface?.release()
        jsInterface= WordPageJsInterface(wordViewModel, activity as BaseActivity?)
        webView = WelderexWebView(BaseApplication.getApplication(), jsInterface, this)
        jsInterface?.webView = webView
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(webView)
        // addView gives the web view layout params from the container, which this cast expects to
        // be FrameLayout's. They are then set to fill the container.
        val webParams = webView?.layoutParams as FrameLayout.LayoutParams
        webParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        webParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView?.layoutParams = webParams
        webView?.loadUrl("https://localhost/extras/" + resPackageName + File.separator + htmlPath)
    }

    override fun onDestroyView() {
        jsInterface?.release()
        super.onDestroyView()
    }

    override fun onPageFinished(url: String?) {
        dismissActivityDialogs()
        val jsonObject = JSONObject()
        try {
            // org.json drops a key put with a null value, so a null htmlIndex sends {}, while "3"
            // sends {"activeIndex":"3"} to jumpToActiveIndex.
            jsonObject.put("activeIndex", htmlIndex)
            val js = "javascript:jumpToActiveIndex($jsonObject);"
            webView?.loadUrl(js)
        } catch (e: JSONException) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    override fun onPageStarted(url: String?) {

    }

    override fun onProgressChanged(progress: Int) {

    }

    override fun onRequest(url: String?): InputStream? {
        url ?: return null
        val viewModel = wordViewModel
        // Stripping the host leaves, for example, "extras/guide/a.ttf?_12", and the "?_" suffix is
        // then cut to give "extras/guide/a.ttf".
        var path = url.replace("https://localhost/", "")
        if (path.contains("?_")) {
            WelderexLogApi.info("WebResource", "包含？的URL:$path")
            path = path.substring(0, path.indexOf("?_"))
            WelderexLogApi.info("WebResource", "处理过后的URL:$path")
        }
        var stream: InputStream? = null
        // The test uses the trimmed path, so a font URL carrying a "?_" suffix is still read from
        // the assets.
        if (path.endsWith(".ttf")) {
            // Only the file name is kept, so "extras/guide/a.ttf" is read from assets as
            // font_<gtype>/a.ttf, with gtype taken from the view model.
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            try {
                stream = AppBaseApplication.getApplication().resources
                    .assets.open("font_" + viewModel.gtype + "/" + fileName)
            } catch (e: IOException) {
                WelderexLogApi.exception(WordSearchViewModel.TAG, e)
            }
        } else {
            // Other resources are read from the UI resource dictionary
            val dictionary: LexiconDictionary? =
                WelderexAppLexiconApi.getADict("swg_xhzd_tips.ui_resources")
            // The path is looked up with its extras prefix intact. A missing dictionary or
            // resource leaves stream null, and so does a failed font open.
            val buffer: ByteArray? = dictionary?.readResource(path)

            if (buffer != null) {
                stream = ByteArrayInputStream(buffer)
            }
        }
        return stream
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }
}
