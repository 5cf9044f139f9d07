package cn.telleto.android.digitize.widgets

import android.content.Context
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

/**
 * The web view of the word and appendix pages: the app's web view with the page's js interface
 * (a WordPageJsInterface) and the listener that serves the app's own page files.
 */
class WordPageWebView(
    context: Context,
    jsInterface: WelderexBaseInterface?,
    listener: OnWelderexWebLoadListener?
) : WelderexWebView(context, jsInterface, listener)
