/*
 * Shows a full-screen dialog that hosts a web view for either a remote promotion resource or a
 * plain URL, and switches between loading, error and content states. initView builds the web view
 * and JS bridge and wires the close and reload buttons, then loadPage picks a path from
 * resourceKey and url. The resource path fetches promotion data off the main thread, keeps its
 * clientData and a URL prefix, then loads a local page. onPageFinished hands that clientData to
 * the JS bridge.
 */
package com.welderex.framework.repo.operation.widget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppBaseViewBindingDialogFragment
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.impl.AppResourceDaoImpl
import com.welderex.framework.ui.js.AppPromotionPageJsInterface
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.DialogAppPromotionPageBinding
import welderex.hub.PromotionInfoStore
import welderex.hub.setVisible
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AppPromotionPageDialog : AppBaseViewBindingDialogFragment<DialogAppPromotionPageBinding>(), OnWelderexWebLoadListener {
    var jsInterface: AppPromotionPageJsInterface? = null
    var webView: WelderexWebView? = null
    var resourceKey: String? = null
    var url: String? = null
    var clientData: JSONObject? = null
    var userId: String? = null
    /**
     * The setter is renamed on the JVM because a plain property setter would clash with
     * DialogFragment.setCancelable(Boolean); the value is only read in initView, so set it before
     * the view is created.
     */
    @set:JvmName("setPageCancelable")
    var cancelable: Boolean = true

    /**
     * Width and height both match the parent.
     */
    override fun dialogSize(): Triple<Int, Int, Float> {
        return Triple(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.7f)
    }

    override fun initView() {
        // The bridge gets the hosting activity only if it is an AppDispatcherActivity, otherwise
        // null.
        jsInterface = AppPromotionPageJsInterface(activity as? AppDispatcherActivity)
        val context = AppBaseApplication.getApplication()
        val webView = WelderexWebView(context, jsInterface!!, this)
        this.webView = webView
        binding!!.flWebContainer.addView(webView)
        // The container's params are overwritten to fill it in both directions.
        val layoutParams = webView.layoutParams
        (layoutParams as FrameLayout.LayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView.layoutParams = it
        }
        webView.setScrollBarSize(0)
        jsInterface?.webView = webView
        binding!!.btnClose.setOnClickListener {
            dismiss()
        }
        isCancelable = cancelable
        binding!!.tvReload.setOnClickListener {
            loadPage()
        }
        (activity as? AppBaseActivity)?.registerUserLoginListener { isLogin: Boolean ->
            if (isLogin) loadPage()
        }
    }

    override fun loadPage() {
        // With neither a resource key nor a URL there is nothing to show, so the dialog closes.
        if (resourceKey.isNullOrEmpty() && url.isNullOrEmpty()) {
            dismiss()
            return
        }
        //远程云页面
        val promotionResId = resourceKey
        if (promotionResId != null && promotionResId.isNotEmpty()) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
            var positionId = 0
            // Only for this userId value is the resource key read as a numeric position id; a
            // non-numeric key leaves loadPage early with no state change, while other users send
            // position 0.
            if (userId == "notice_data") {
                positionId = promotionResId.toIntOrNull() ?: return
            }
            launch {
                val resourceType = "npages"
                // The loading view is shown before the network work starts.
                val promotionRes = showContentView(false, false, true).let {
                    withContext(Dispatchers.IO) {
                        val resourceIds = when (resourceType) {
                            "npages" -> {
                                val resourceList = arrayListOf<String>()
                                // Ids are the nid of every stored promotion info; a null store
                                // gives an empty list.
                                PromotionInfoStore.getPromotionInfos()?.forEach { npage ->
                                    resourceList.add(npage.nid.toString())
                                }
                                resourceList
                            }

                            "hongbaopages" -> {
                                arrayListOf("1")
                            }

                            else -> {
                                null
                            }
                        }
                        //请求资源信息，同步资源数据
                        WelderexAppRequestApi.getPricePageResource(resourceType, resourceIds)
                        //请求资源以及请求点位人员数据
                        WelderexAppRequestApi.getPromotionPersonalData(
                            userId.toString(), positionId.toString()
                        )
                    }
                }
                // Only state 1 counts as success; anything else, or no response, shows the reload
                // text so the user can retry.
                if (promotionRes == null || promotionRes.state != 1) {
                    showContentView(false, true, false)
                    return@launch
                }
                clientData = promotionRes.clientData
                //如果是红包页面，无clientData数据，不加载
                if (resourceType == "hongbaopages" && clientData == null) {
                    showContentView(false, false, false)
                    return@launch
                }
                // The prefix is read from the local resource table for this key and passed through
                // getSafeString; a missing field leaves the prefix null.
                val imgUrlPrefix = withContext(Dispatchers.IO) {
                    val acceptData = AppResourceDaoImpl.queryField(resourceKey!!, "url_prefix")
                    acceptData?.let { WelderexAppStringApi.getSafeString(it) }
                }
                //赋值本地网址前缀
                jsInterface?.urlPrefix = imgUrlPrefix
                showContentView(true, false, false)
                webView?.loadUrl("https://localhost/ad_detail.html")
            }
        } else {
            //展示网页链接
            if (WelderexAppRequestApi.isNetworkAvailable(AppBaseApplication.getApplication())) {
                showContentView(true, false, false)
                webView?.webViewClient = WebViewClient()
                webView?.loadUrl(url ?: "")
            } else {
                dismiss()
            }
        }
    }

    /**
     * 页面切换
     */
    fun showContentView(
        showWelderexWebView: Boolean, showErrorView: Boolean, showLoadingView: Boolean
    ) {
        // Runs in a coroutine so the delayed close-button reveal does not block the caller.
        launch {
            webView?.setVisible(showWelderexWebView)
            binding!!.llLoading.setVisible(showLoadingView)
            binding!!.tvReload.setVisible(showErrorView)
            if (showWelderexWebView) {
                // Example: when cancelable, the button is INVISIBLE (space kept) and becomes
                // visible 500 ms later; when not cancelable it is GONE and isVisible = false keeps
                // it hidden.
                binding!!.btnClose.visibility = if (isCancelable) View.INVISIBLE else View.GONE
                delay(500)
                binding!!.btnClose.isVisible = isCancelable
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is released through the bridge's reference, which initView set to the same
        // view.
        jsInterface?.webView?.release()
    }

    override fun onProgressChanged(progress: Int) {

    }

    override fun onPageStarted(url: String?) {

    }

    /**
     * Every finished load re-shows the web view; page data is pushed only when clientData exists,
     * which the resource path sets.
     */
    override fun onPageFinished(url: String?) {
        launch {
            showContentView(true, false, false)
            clientData?.let { data ->
                withContext(Dispatchers.IO) {
                    jsInterface?.initPageData(userId, data, null, null, null, resourceKey!!)
                }
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    /**
     * Returns null when the bridge has not been created.
     */
    override fun onRequest(url: String?): InputStream? {
        return jsInterface?.let {
            // The lookup uses the request's url parameter. A null
            // resourceKey is passed as the string "null".
            AppPromotionPageJsInterface.loadLocalResource(url, it.urlPrefix, resourceKey.toString())
        }
    }
}
