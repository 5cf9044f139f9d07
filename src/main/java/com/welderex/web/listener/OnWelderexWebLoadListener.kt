package com.welderex.web.listener

import java.io.InputStream

/**
 * What a page shown in a WelderexWebView tells its host, and how the host serves the page's files.
 */
interface OnWelderexWebLoadListener {
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    fun onProgressChanged(progress: Int)
    fun onScaleChanged(oldScale: Float, newScale: Float)
    fun onPageStarted(url: String?)
    fun onPageFinished(url: String?)

    /** The data of [url] when the host serves it (e.g. from a lexicon), or null to load it normally. */
    fun onRequest(url: String?): InputStream?
}
