/*
 * Wraps a WebView so its host follows a page through one listener. Every constructor runs setup,
 * which turns on JavaScript and DOM storage, turns off file access, and adds the JavaScript object
 * under JS_NAME when one was given. setup also installs clients that forward page start, finish,
 * scale and progress to the listener, and scrolling is forwarded as well. Each request first goes
 * to the listener's onRequest, and a returned stream is served in place of a normal load.
 * callJsMethod runs a page function by name, and release unhooks and destroys the view.
 */
package com.welderex.web.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.listener.OnWelderexWebLoadListener
import org.json.JSONObject

/**
 * The maker's web view: JavaScript on, [jsInterface] offered to the page, the page's requests
 * first offered to the [listener] (which serves the app's own pages), and the load events told to it.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
open class WelderexWebView : WebView {

    private val tag = "WelderexWebView"

    /**
     * Set only by the first constructor, before setup adds it to the page; the layout constructors
     * leave it null, so those views offer no object to JavaScript.
     */
    var jsInterface: WelderexBaseInterface? = null
        private set

    /**
     * Read at each event, so it can be swapped or cleared at any time; while null, events are
     * dropped and every request loads normally.
     */
    var listener: OnWelderexWebLoadListener? = null

    /** The keyboard action the page's input fields offer (EditorInfo.IME_ACTION_*; 0 keeps the page's own). */
    var imeOptions: Int = 0

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        if (imeOptions != 0) {
            // Only the action bits are replaced and the other IME flags are kept, e.g.
            // EditorInfo.IME_ACTION_SEARCH asks the keyboard for a search action.
            outAttrs.imeOptions = (outAttrs.imeOptions and EditorInfo.IME_MASK_ACTION.inv()) or imeOptions
        }
        return connection
    }

    constructor(context: Context, jsInterface: WelderexBaseInterface?, listener: OnWelderexWebLoadListener?) : super(context) {
        this.jsInterface = jsInterface
        this.listener = listener
        setup()
    }

    /**
     * The layout constructors take a nullable context but require it to be non-null.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        jsInterface?.let { addJavascriptInterface(it, WelderexBaseInterface.JS_NAME) }
        webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url?.toString()
                // Empty URLs and favicon requests skip the listener and load normally.
                if (url.isNullOrEmpty() || url.endsWith("favicon.ico")) return null
                // A listener that throws is logged and treated like one returning null, so the
                // request falls back to a normal load.
                val data = try {
                    listener?.onRequest(url)
                } catch (e: Exception) {
                    WelderexLogApi.exception(tag, e)
                    null
                } ?: return null
                val ext = MimeTypeMap.getFileExtensionFromUrl(url)
                // The type comes from the URL's extension, e.g. a .png URL gives image/png, while
                // no extension or an unknown one gives text/html; the charset is always given as
                // utf-8.
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "text/html"
                return WebResourceResponse(mime, "utf-8", data)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                listener?.onPageStarted(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onPageFinished(url)
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
                listener?.onScaleChanged(oldScale, newScale)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                listener?.onProgressChanged(newProgress)
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(l, t, oldl, oldt)
    }

    /** Calls the page's function [name] with [params] (as JSON) or without arguments. */
    @JvmOverloads
    fun callJsMethod(name: String?, params: JSONObject? = null) {
        if (name.isNullOrEmpty()) return
        // A JSONObject is inserted as its JSON text, e.g. name show with {"a":1} runs
        // show({"a":1}).
        val script = if (params == null) "javascript:$name()" else "javascript:$name($params)"
        try {
            evaluateJavascript(script, null)
        } catch (e: Exception) {
            WelderexLogApi.exception(tag, e)
        }
    }

    /** Calls [name] with a ready argument text. */
    fun callJsMethod(name: String?, params: String?) {
        if (name.isNullOrEmpty()) return
        // The text is passed quoted as one JavaScript string, e.g. hi gives name("hi"), and null
        // passes an empty string; unlike the other overload, exceptions here are not caught.
        evaluateJavascript("javascript:$name(${JSONObject.quote(params ?: "")})", null)
    }

    /** Detaches and destroys the view. */
    fun release() {
        // The listener is cleared first so events fired while stopping and destroying reach no
        // host.
        listener = null
        try {
            // The interface is removed only if one was added; any failure in these steps is
            // logged, not thrown.
            jsInterface?.let { removeJavascriptInterface(WelderexBaseInterface.JS_NAME) }
            stopLoading()
            (parent as? android.view.ViewGroup)?.removeView(this)
            // The view has already left its parent, if it had one, when it is destroyed.
            destroy()
        } catch (e: Exception) {
            WelderexLogApi.exception(tag, e)
        }
    }
}
