package welderex.hub

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.welderex.framework.repo.operation.widget.AppPromotionPageActivity
import com.welderex.log.api.WelderexLogApi

/**
 * Chrome client of the promotion page: a file chooser of the page keeps its callback in
 * [AppPromotionPageActivity.fileUploadCallback] and opens a picker with request code 1001, which
 * the activity's onActivityResult answers.
 */
class PromotionChromeClient(val activity: AppPromotionPageActivity, val kind: Int) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.fileUploadCallback = filePathCallback
        return try {
            activity.startActivityForResult(fileChooserParams!!.createIntent(), 1001)
            true
        } catch (e: Exception) {
            WelderexLogApi.exception(activity.logTag, e)
            activity.fileUploadCallback = null
            false
        }
    }
}
