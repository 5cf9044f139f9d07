package welderex.hub

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment
import com.welderex.web.js.WelderexBaseInterface

/**
 * The object a native-book page's script talks to (offered as "android" by [NativeBookWebView]):
 * the entry under the word pointer comes back through [showMagnifier] and a linked help page
 * through [openWebpage]; both run on the main thread as [WebpageLaunchTask]s (kind 1 / 0).
 * [callJsMethod] calls a function of the page (enterScreen / leaveScreen when the page is shown or left).
 */
class ShowPageOwner(val activity: BaseActivity) : WelderexBaseInterface() {

    /** The page this interface belongs to (read by [WebpageLaunchTask] as a field). */
    @JvmField
    var bookFragment: NativeBookPageFragment? = null

    var owner: NativeBookPageFragment?
        get() = bookFragment
        set(value) {
            bookFragment = value
        }

    var webView: NativeBookWebView? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun getContext(): Context = activity

    /** The script reports the entry (its index in the page data, "-1" for none) under the pointer. */
    @JavascriptInterface
    fun showMagnifier(key: String?) {
        webView?.pointerKey = key
        mainHandler.post(WebpageLaunchTask(this, key, 1))
    }

    /** The script asks for a help page: a JSON object with webpageName, showWay and variableInfuse. */
    @JavascriptInterface
    fun openWebpage(json: String?) {
        mainHandler.post(WebpageLaunchTask(this, json, 0))
    }

    fun callJsMethod(name: String) {
        webView?.post { webView?.callJsMethod(name) }
    }

    /** Calls [name] with a ready argument text (the page data of initPage, as JSON text). */
    fun callJsMethod(name: String, params: String) {
        webView?.post { webView?.callJsMethod(name, params) }
    }
}
