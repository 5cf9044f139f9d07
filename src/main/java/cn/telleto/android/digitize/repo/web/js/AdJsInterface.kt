package cn.telleto.android.digitize.repo.web.js

import android.webkit.JavascriptInterface
import cn.telleto.android.digitize.module.base.BaseActivity

/**
 * 活动/广告网页的 JS 接口: besides the common bridge it lets the page replace its url prefix for
 * local resources, open the daily word study, and close the dialog that shows it.
 */
class AdJsInterface(context: BaseActivity?) : BaseJsInterface(context) {

    private var prefixReplacement: String? = null
    private var dailyWordStudyCallback: (() -> Unit)? = null
    private var activeDialogActionCallback: (() -> Unit)? = null

    /**
     * The url prefix that the page's resource requests carry instead of the local one.
     */
    val urlPrefixReplacement: String?
        @JvmName("urlPrefixReplacementValue") get() = prefixReplacement

    @JavascriptInterface
    fun setUrlPrefixReplacement(prefix: String?) {
        prefixReplacement = prefix
    }

    fun getUrlPrefixReplacement(): String? = prefixReplacement

    fun setOnDailyWordStudyCallback(callback: () -> Unit) {
        dailyWordStudyCallback = callback
    }

    fun setOnActiveDialogActionCallback(callback: () -> Unit) {
        activeDialogActionCallback = callback
    }

    /**
     * The page asks to open the daily word study.
     */
    @JavascriptInterface
    fun openDailyWordStudy() {
        context?.runOnUiThread { dailyWordStudyCallback?.invoke() }
    }

    /**
     * The page is done (e.g. activated) and asks to close the dialog it is shown in.
     */
    @JavascriptInterface
    fun activeDialogAction() {
        context?.runOnUiThread { activeDialogActionCallback?.invoke() }
    }

    /**
     * Hands data to the page's brigeGetData.
     */
    fun brigeGetData(data: String) {
        callJsMethod("brigeGetData", data)
    }

    override fun release() {
        webView?.release()
    }
}
