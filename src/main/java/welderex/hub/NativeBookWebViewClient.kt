package welderex.hub

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener

/**
 * The web view client of a native-book page: the page's resources (its html, scripts and the
 * page image) come from the page listener instead of the network, page start / finish go to the
 * listener, and a failed main-frame load calls [onLoadError]. The page image to serve is set in
 * [imageBuffer] before each load and read back as [imageBytes].
 */
class NativeBookWebViewClient : WebViewClient(), ResIDHelperInterface.DictUtilsActionListener {
    var pageListener: OnWelderexWebLoadListener? = null
    var onLoadError: (() -> Unit)? = null
    var imageBuffer: ByteArray? = null

    override val imageBytes: ByteArray?
        get() = imageBuffer

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString()
        if (url.isNullOrEmpty() || url.endsWith("favicon.ico")) return null
        val data = try {
            pageListener?.onRequest(url)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        } ?: return null
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)) ?: "text/html"
        return WebResourceResponse(mime, "utf-8", data)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageListener?.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageListener?.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) onLoadError?.invoke()
    }

    private companion object {
        const val TAG = "NativeBookWebViewClient"
    }
}
