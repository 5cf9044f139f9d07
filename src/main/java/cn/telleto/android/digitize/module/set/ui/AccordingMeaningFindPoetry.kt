/*
 * Activity that shows one fixed web page in a full-screen web view, with the toolbar hidden and a
 * close button shown instead. initView builds the JS interface first, then the web view from it
 * with this activity as load listener. It then places the view in the container, stretches it to
 * fill, and links the interface back before loading. Of the load callbacks, only onRequest does
 * anything, and it just logs.
 */
package cn.telleto.android.digitize.module.set.ui

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.repo.web.js.BigImageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.AppContextHolder
import welderex.hub.LogFormatter
import welderex.hub.LongClickListener
import welderex.hub.SwitchClickListener

import java.io.InputStream

//按意境找诗句
class AccordingMeaningFindPoetry : BaseViewBindingActivity<ActivityCleanWebviewBinding>(),
    OnWelderexWebLoadListener {

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clean_webview
    }


    private lateinit var jsInterface: BigImageJsInterface
    private lateinit var webView: WelderexWebView
    private var homeUrl: String? = null

    override fun initView() {
        homeUrl = "https://poetry.app.example/#/"
        // The interface must exist before the web view, because the web view's constructor takes
        // it.
        jsInterface = BigImageJsInterface(currentActivity)
        mViewBind.includeToolbarLayout.toolBar.visibility = View.GONE
        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.setImageResource(R.drawable.ic_close_circle_black)
        mViewBind.ivClose.setOnClickListener(SwitchClickListener(this, DEFAULT_FLAG))
        webView = WelderexWebView(AppContextHolder.getPart<BaseApplication>(), jsInterface, this)
        webView.setOnLongClickListener(LongClickListener(DEFAULT_FLAG))
        // Clearing the container first leaves the new web view as its only child.
        mViewBind.webviewContent.removeAllViews()
        mViewBind.webviewContent.addView(webView)

        // The cast relies on webviewContent being a FrameLayout, so that addView gave the web view
        // FrameLayout params.
        var params = webView.layoutParams as FrameLayout.LayoutParams
        params.width = MATCH_PARENT
        params.height = MATCH_PARENT
        // Assigning the params back makes the view apply the new size.
        webView.layoutParams = params
        // This closes the two-way link, since the interface could not get the web view when it was
        // built.
        jsInterface?.webView = webView
        webView.loadUrl(homeUrl ?: "")
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onPageStarted(url: String?) {
    }


    override fun onPause() {
        // The keyboard is hidden before the superclass pause runs.
        WelderexAppKeyboardApi.hideKeyboard(mViewBind.webviewContent)
        super.onPause()
    }

    override fun onRequest(uuid: String?): InputStream? {
        // The uuid is only logged under logTag, and no stream is supplied.
        LogFormatter.logMessage("onRequest() url=", uuid, WelderexLogApi, logTag)
        return null;
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    companion object {
        /**
         * Both the close button and the long-click listener get this flag.
         */
        const val DEFAULT_FLAG = 0
    }
}
