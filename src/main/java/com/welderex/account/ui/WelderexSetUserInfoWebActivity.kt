package com.welderex.account.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.request.api.WelderexRequestClient
import welderex.hub.R

/**
 * The account server's page where the user sets the icon and name of the signed-in account,
 * shown in a web view. Leaving the page returns RESULT_OK so the caller reloads the profile.
 */
class WelderexSetUserInfoWebActivity : AppBaseActivity() {

    private var webView: WebView? = null

    override fun getLayoutId(): Int = R.layout.activity_welderex_user_info_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setThemeStyle(ThemeStyle.STYLE_LIGHT_THEME)
        findViewById<android.view.View>(R.id.iv_user_info_web_back).setOnClickListener { finish() }
        val web = findViewById<WebView>(R.id.user_info_web_view)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        webView = web
        val user = WelderexAppAccountApi.getLoginUserInfo()
        web.loadUrl(WelderexRequestClient.absoluteUrl("account/userinfo.html?uid=${user?.uid ?: ""}&token=${user?.token ?: ""}"))
    }

    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }
}
