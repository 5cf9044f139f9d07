/*
 * Urls containing index.html trigger loadLessWordData; all others load into webView when it
 * exists.
 */
package cn.telleto.android.digitize.module.dict.ui

/*
 * 处理网页的url重定向
 */
internal fun WordPageFragment.urlRelocateBlock(
    hasChaju: Int,
    hasStati: Int,
    url: String,
) {
    if (url.contains("index.html")) {
        loadLessWordData()
    } else {
        webView?.loadUrl(url)
    }
}
