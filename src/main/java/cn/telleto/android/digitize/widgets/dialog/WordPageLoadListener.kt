package cn.telleto.android.digitize.widgets.dialog

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享页 WebView 的加载监听，页面资源通过 ViewModel 提供
 */
internal class WordPageLoadListener(
    private val viewModel: WordSearchViewModel,
    private val jsInterface: WordPageJsInterface,
    private val url: String
) : OnWelderexWebLoadListener {

    /**
     * Only page finish and resource requests are handled. The other callbacks are ignored.
     */
    override fun onProgressChanged(progress: Int) { /* no-op */ }

    override fun onScaleChanged(oldScale: Float, newScale: Float) { /* no-op */ }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) { /* no-op */ }

    override fun onPageStarted(url: String?) { /* no-op */ }

    override fun onPageFinished(url: String?) {
        // Uses the constructor url (the stroke key), not the callback argument: its stroke svg is
        // read from the installed lexicon, else fetched, and handed to the share page, as the
        // share sheet's own page listener does.
        viewModel.viewModelScope.launch {
            val key = this@WordPageLoadListener.url
            val svgData = withContext(Dispatchers.IO) {
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                    ResourceBuilder.getDictByType(".svg")?.getText(key)
                } else {
                    RequestApiHolder.api.getSvgContent(key, false)
                }
            }
            jsInterface.loadNewSvgForShare(svgData)
        }
    }

    override fun onRequest(url: String?): InputStream {
        val htmlContent: String = WordPageJsInterface.WORD_STROKE_SHARE_HTML
        // Each request is served from the ViewModel with the share HTML template. A null result
        // becomes an empty stream, so onRequest never returns null.
        return viewModel.loadHtmlStream(url, htmlContent) ?: ByteArrayInputStream(ByteArray(0))
    }
}
