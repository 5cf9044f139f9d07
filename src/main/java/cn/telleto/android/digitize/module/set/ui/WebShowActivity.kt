/*
 * Shows a page in a WelderexWebView that initView builds and initData configures from intent
 * extras: URL or site with search key, title, request interception and close mode. initData relies
 * on webView already being set, because every web-view step in it is skipped while webView is
 * null. As load listener, this class injects the app version into each finished page and serves
 * guide/ images from app resources. The back key and both buttons go through goBackOrFinish.
 */
package cn.telleto.android.digitize.module.set.ui

import android.view.KeyEvent
import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.repo.system.BitmapApiHolder
import cn.telleto.android.digitize.repo.system.VersionApiHolder
import cn.telleto.android.digitize.repo.web.js.BigImageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppContextHolder
import welderex.hub.AppVersionUtil
import welderex.hub.BitmapUtil
import welderex.hub.LongClickListener
import welderex.hub.TitleChromeClient
import welderex.hub.WebShowClickListener
import java.io.ByteArrayInputStream
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows a page in a WelderexWebView configured from intent extras, and receives its load callbacks.
 */
class WebShowActivity : BaseViewBindingActivity<ActivityCleanWebviewBinding>(), OnWelderexWebLoadListener {

    override fun initData() {
        // A missing extra falls back to mode "0", which shows the toolbar with a back arrow.
        closeMode = intent.getStringExtra("extra_close_mode") ?: "0"
        url = intent.getStringExtra("extra_show_url")
        showTitle = intent.getStringExtra("extra_show_title")
        searchKey = intent.getStringExtra("extra_search_key")
        needIntercept = intent.getBooleanExtra("extra_need_intercept", true)
        webSite = intent.getStringExtra("extra_web_site")
        // A non-empty site overrides extra_show_url. For example, "wiki" with key "apple" gives
        // the wikipedia path ending in apple, and unknown sites keep the passed URL. A null
        // searchKey is appended as the text "null".
        if (webSite?.isNotEmpty() == true) {
            url = if (webSite == "google") {
                "https://translate.google.cn/m/translate#en/zh-CN/" + searchKey
            } else if (webSite == "wiki") {
                "https://en.m.wikipedia.org/wiki/" + searchKey
            } else {
                url
            }
        }
        webView?.loadUrl(url ?: "")
        // With interception off, a plain platform WebViewClient replaces whatever client the view
        // had.
        if (!needIntercept) {
            webView?.webViewClient = WebViewClient()
        }

        // The modes work as follows: 0 and 2 show the toolbar with a back arrow, 1 the toolbar
        // with a close icon, 3 the toolbar without an icon, 4 only the floating close button and 5
        // neither. Any other value leaves the layout's own visibility.
        when (closeMode) {
            "0" -> {
                //返回按钮
                binding.ivClose.visibility = View.GONE
                binding.includeToolbarLayout.toolBar.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.setImageResource(R.drawable.ic_common_back)
            }
            "1" -> {
                //关闭按钮
                binding.ivClose.visibility = View.GONE
                binding.includeToolbarLayout.toolBar.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.setImageResource(R.drawable.ic_title_close)

            }
            "2" -> {
                //智能考虑
                binding.ivClose.visibility = View.GONE
                binding.includeToolbarLayout.toolBar.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.setImageResource(R.drawable.ic_common_back)
            }
            "3" -> {
                //不显示
                binding.ivClose.visibility = View.GONE
                binding.includeToolbarLayout.toolBar.visibility = View.VISIBLE
                binding.includeToolbarLayout.ivBack.visibility = View.GONE

            }
            "4" -> {
                //弹窗右上独立
                binding.ivClose.visibility = View.VISIBLE
                binding.includeToolbarLayout.toolBar.visibility = View.GONE

            }
            "5" -> {
                //全都不显示
                binding.ivClose.visibility = View.GONE
                binding.includeToolbarLayout.toolBar.visibility = View.GONE

            }
        }

        // Without a title extra, a TitleChromeClient is attached; otherwise the extra becomes the
        // toolbar title.
        if (showTitle.isNullOrEmpty()) {
            webView?.webChromeClient = TitleChromeClient(this, 5)
        } else {
            binding.includeToolbarLayout.tvToolbarTitle.text = showTitle
        }
    }

    override fun getLayoutId() = R.layout.activity_clean_webview

    var webView: WelderexWebView? = null
    override fun initView() {
        // jsInterface must exist first because the view's constructor takes it; the finished view
        // is then handed back to it.
        jsInterface = BigImageJsInterface(currentActivity)
        binding.ivClose.setOnClickListener(WebShowClickListener(this, 0))
        binding.includeToolbarLayout.ivBack.setOnClickListener(WebShowClickListener(this, 1))
        webView = WelderexWebView(AppContextHolder.getApplication(), jsInterface!!, this).apply {
            setOnLongClickListener(LongClickListener(10))
        }
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(webView)
        // The cast requires webviewContent to be a FrameLayout; the params are set to fill it.
        val layoutParams = webView!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = layoutParams
        jsInterface?.webView = webView
    }

    override fun getStatisticLabel(): String {
        return "app_41_" + showTitle
    }

    var url: String? = null
    var showTitle: String? = null
    var jsInterface: BigImageJsInterface? = null
    var webSite: String? = null
    var searchKey: String? = null
    var needIntercept = true
    var closeMode: String = "0"

    /**
     * 统一关闭接口
     */
    fun goBackOrFinish() {
        // Only mode 2 walks back through page history. Every other mode, and mode 2 on its first
        // page, falls through to onBackPressed.
        if (closeMode.isNotEmpty() && closeMode == "2" && webView != null && webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.release()
    }

    /**
     * Consuming the back key lets goBackOrFinish choose between page history and leaving the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                goBackOrFinish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs the page's refreshAppVersion with a JSON object, e.g.
     * javascript:refreshAppVersion({"version":"V <app version>"}); suffix is always empty. If put
     * throws JSONException, the error is logged and nothing is sent.
     */
    override fun onPageFinished(url: String?) {
        try {
            val action = StringBuilder()
            action.append("javascript:refreshAppVersion(")
            val jsonObj = JSONObject()
            val suffix = String()
            // Makes sure the version holder is initialized
            VersionApiHolder.tag
            jsonObj.put("version", "V " + AppVersionUtil.getVersion() + suffix)
            action.append(jsonObj.toString())
            action.append(");")
            webView?.loadUrl(action.toString())
        } catch (e: JSONException) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }


    /**
     * For a guide/ URL, the single character before ".png" becomes the image number, so
     * guide/step12.png gives 2, and that resource's bytes are returned. With no ".png", substring
     * throws; a non-digit makes toInt throw; both are logged. Null is returned in those cases, for
     * other URLs and for missing or empty bytes.
     */
    override fun onRequest(url: String?): InputStream? {
        try {
            if (!url.isNullOrEmpty() && url.startsWith("guide/")) {
                val state = url.indexOf(".png")
                val imgId = url.substring(state - 1, state)
                // Makes sure the bitmap holder is initialized
                BitmapApiHolder.tag
                BitmapUtil.getResourceImageBytes(currentActivity, imgId.toInt())?.let { bytes ->
                    if (bytes.isNotEmpty()) {
                        return ByteArrayInputStream(bytes)
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
        return null
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
