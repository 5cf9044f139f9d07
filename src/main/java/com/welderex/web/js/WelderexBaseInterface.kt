package com.welderex.web.js

/**
 * Base of the objects a WelderexWebView offers to its page's JavaScript (under the name
 * [WelderexBaseInterface.JS_NAME]); subclasses add @JavascriptInterface methods.
 */
open class WelderexBaseInterface {
    companion object {
        const val JS_NAME = "android"
    }
}
