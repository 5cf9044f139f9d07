/*
 * Plays a word's stroke-order animation in a web view inside a list item. Construction attaches
 * the web view and starts loadSvgFile, which shows a spinner and, in a coroutine, reads the word's
 * SVG from the installed lexicon or else from the server. With data, it opens the stroke page,
 * whose requests onRequest answers from the view model. onPageFinished then hands the SVG to the
 * page through the JS interface once per page load, guarded by svgLoaded. Missing data turns the
 * loading overlay into a tap-to-retry tip.
 */
package cn.telleto.android.digitize.module.dict.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.WordShowWriteFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.github.ybq.android.spinkit.SpinKitView
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import welderex.hub.StrokeWebInterface

import java.io.ByteArrayInputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 笔顺动画 ViewHolder
 *
 *  - 加载笔顺 SVG 数据
 *  - SVG data 可用后调用 loadNewSvg 播放
 *  - 加载/错误提示
 */
class StrokeAnimViewHolder(
    view: View,
    val activity: BaseActivity,
    var word: String
) : RecyclerView.ViewHolder(view), OnWelderexWebLoadListener {

    /**
     * Set once the SVG has been passed to the current page; loadSvgFile and onPageStarted clear
     * it, so each new page load receives the SVG once.
     */
    var svgLoaded = false
    /**
     * Last fetched SVG; set only when the fetch returned non-empty data.
     */
    var svgData: String? = null
    /**
     * Scoped to the activity, so it is the same view model instance that other users of that
     * activity get.
     */
    val viewModel by lazy { ViewModelProvider(activity)[WordSearchViewModel::class.java] }
    var fragment: WordShowWriteFragment? = null

    val webContainer = view.findViewById<FrameLayout>(R.id.wv_popup_stroke_webcontent)
    val loadingLayout = view.findViewById<RelativeLayout>(R.id.loading_layout)
    val loadingIndicator = view.findViewById<SpinKitView>(R.id.loadingImageView)
    val tipText = view.findViewById<TextView>(R.id.tv_tip)
    // 与笔顺网页交互的 JsInterface
    val jsInterface = StrokeWebInterface(activity)
    /**
     * Registers this holder as the load listener, so onRequest, onPageStarted and onPageFinished
     * receive this web view's events.
     */
    private val webView = WelderexWebView(AppContextHolder.getContext(), jsInterface, this)

    /** The stroke page's JS interface, for the page that hosts this view (listener, permissions). */
    val jsBridge: StrokeWebInterface
        get() = jsInterface

    init {
        webView.setScrollBarSize(0)
        // The interface calls into the page through this web view.
        jsInterface.webView = webView
        jsInterface.strokePlayListener = fragment
        webContainer.removeAllViews()
        webContainer.addView(webView)
        (webView.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            webView.layoutParams = this
        }
    }

    /**
     * Runs after the block above, so the web view is attached before the first load starts.
     */
    init {
        loadSvgFile()
    }

    fun loadSvgFile() {
        svgLoaded = false
        loadingLayout.visibility = View.VISIBLE
        loadingIndicator.visibility = View.VISIBLE
        tipText.visibility = View.GONE
        // Drops the retry listener so taps during loading do not start another fetch.
        loadingLayout.setOnClickListener(null)
        // 先清空页面
        webView.loadUrl("")
        activity.launch { fetchSvgFile() }
    }

    /** Loads the stroke animation again (the page's reload button). */
    fun reloadSvg() {
        loadSvgFile()
    }

    /**
     * Reads the word's SVG (the installed SVG lexicon, else the server) and opens the stroke page,
     * which plays it when it has loaded (onPageFinished).
     */
    private suspend fun fetchSvgFile() {
        val fileData = withContext(Dispatchers.IO) {
            when {
                // The installed lexicon takes precedence; the server is asked only when it is not
                // installed.
                WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg") ->
                    ResourceBuilder.getDictByType(".svg")?.lookup(word)

                else -> RequestApiHolder.api.getSvgContent(word, true)
            }
        }
        // A null or empty result from either source shows the retry tip and the network error
        // dialog.
        if (fileData.isNullOrEmpty()) {
            showLoadError()
            AppDialogs.showNetworkError(activity)
        } else {
            loadingLayout.visibility = View.GONE
            svgData = fileData
            // This URL is served by onRequest rather than fetched from the network.
            webView.loadUrl("https://localhost/${WordPageJsInterface.WORD_STROKE_HTML}")
        }
    }

    /**
     * Turns the loading overlay into a retry button: the spinner is hidden, the tip is shown, and
     * a tap calls loadSvgFile.
     */
    fun showLoadError() {
        loadingIndicator.visibility = View.GONE
        tipText.visibility = View.VISIBLE
        tipText.text = activity.getString(R.string.click_load_repeat)
        loadingLayout.setOnClickListener {
            loadSvgFile()
        }
    }

    override fun onPageFinished(url: String?) {
        val data = svgData
        // Without data, the finished page only shows the retry tip.
        if (!data.isNullOrEmpty()) {
            if (!svgLoaded) {
                // 把 SVG 数据交给动画播放
                jsInterface.loadNewSvg(word, 0, svgData ?: "")
                // 获取是否需要显示分享入口
                StrokeWebInterface.tag.let {
                    try {
                        val json = JSONObject()
                        json.put("chn", WelderexAppEnvApi.getChannel())
                        jsInterface.callJsMethod("checkShare", json)
                        WelderexLogApi.error(it, "checkShare $json")
                    } catch (e: Exception) {
                        WelderexLogApi.exception(it, e)
                    }
                }
            }
            svgLoaded = true
        } else {
            showLoadError()
        }
    }

    override fun onPageStarted(url: String?) {
        svgLoaded = false
    }

    override fun onProgressChanged(newProgress: Int) {}

    override fun onRequest(url: String?): InputStream? {
        // 拦截请求返回笔顺页面内容，取不到时返回空流
        return viewModel.loadHtml(
            url, WordPageJsInterface.WORD_STROKE_HTML
        ) ?: ByteArrayInputStream(ByteArray(0))
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {}

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {}

    companion object {

        const val VIEW_TYPE = 0
    }
}
