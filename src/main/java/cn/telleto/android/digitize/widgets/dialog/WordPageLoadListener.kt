package cn.telleto.android.digitize.widgets.dialog

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import com.welderex.web.listener.OnWelderexWebLoadListener
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.launch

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
        // Passes the constructor url, not the callback argument, so the share page's own url is
        // reported.
        viewModel.viewModelScope.launch { jsInterface.onSharePageFinished(this@WordPageLoadListener.url) }
    }

    override fun onRequest(url: String?): InputStream {
        val htmlContent: String = WordPageJsInterface.WORD_STROKE_SHARE_HTML
        // Each request is served from the ViewModel with the share HTML template. A null result
        // becomes an empty stream, so onRequest never returns null.
        return viewModel.loadHtmlStream(url, htmlContent) ?: ByteArrayInputStream(ByteArray(0))
    }
}
