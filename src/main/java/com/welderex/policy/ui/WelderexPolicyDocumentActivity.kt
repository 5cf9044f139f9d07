/*
 * Builds its whole layout in code: a 48 dp title bar with a back arrow that finishes the activity,
 * a hidden message text, and a web view filling the rest. The title and URL come from intent
 * extras, and the URL is loaded only after the content view is set. A load error of the page
 * itself reveals the message with the title and URL. The web view is kept in a field so onDestroy
 * can destroy it.
 */
package com.welderex.policy.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welderex.framework.api.WelderexAppUiApi

/**
 * Shows one document of the policy module (user agreement, privacy policy, lists, help, about,
 * any page of the server) in a web view under a title bar with a back arrow. Views are built in
 * code. Extras: "extra_title", "extra_url".
 */
class WelderexPolicyDocumentActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_URL = "extra_url"
    }

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title gives an empty bar; a missing or empty URL later skips loading and
        // leaves the web view blank without showing the message.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val url = intent.getStringExtra(EXTRA_URL)

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        val bar = FrameLayout(this)
        val barHeight = WelderexAppUiApi.dip2px(48f)
        val back = TextView(this).apply {
            text = "\u2190"
            textSize = 22f
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        }
        // The back arrow is a square touch area barHeight on each side at the start edge of the
        // bar.
        bar.addView(back, FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
        // The title is centered over the whole bar width, not over the space after the arrow.
        bar.addView(TextView(this).apply {
            text = title
            textSize = 18f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER))
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))

        val message = TextView(this).apply {
            val p = WelderexAppUiApi.dip2px(16f)
            setPadding(p, p, p, p)
            visibility = android.view.View.GONE
        }
        root.addView(message, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a failure of the page itself counts; failed images or scripts inside a
                // loaded page leave the message hidden.
                if (request?.isForMainFrame == true) {
                    message.text = "$title\n\n$url"
                    message.visibility = android.view.View.VISIBLE
                }
            }
        }
        // Height 0 with weight 1 gives the web view all the height left under the bar and the
        // message.
        root.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        webView = web
        setContentView(root)
        if (!url.isNullOrEmpty()) web.loadUrl(url)
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy, and the field is cleared so no later
        // call reaches a destroyed view.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
