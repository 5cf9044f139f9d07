/*
 * Hosts a web view that shows promotion, coupon and hongbao pages chosen by intent extras, and
 * links it to native login, file picking and QR scan results. initData reads the extras, sets the
 * title, empty image and header buttons, and then starts loadPersonalizedHtml, which fetches
 * personal data off the main thread and, on success, loads a fixed local page. When that page
 * finishes, onPageFinished hands clientData and the extras to
 * AppPromotionPageJsInterface.initPage. While the page loads, onRequest answers its resource
 * requests using the url prefix stored for noticeId. setViewsVisible switches between content,
 * loading, error and empty states, and the shared noticeId, clientData and jsInterface fields
 * carry data between these steps.
 */
package com.welderex.framework.repo.operation.widget

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.db.impl.SettingsHolder
import com.welderex.framework.ui.js.AppPromotionPageJsInterface
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

import welderex.hub.ActionRunnable
import welderex.hub.DrawableRes
import welderex.hub.PressHandler
import welderex.hub.PromotionBinding
import welderex.hub.PromotionChromeClient
import welderex.hub.PromotionClickListener
import welderex.hub.PromotionRepository
import welderex.hub.StringRes
import welderex.hub.setVisible

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The Activity for displaying promotion
 */
class AppPromotionPageActivity: AppBaseViewBindingActivity<PromotionBinding>(), OnWelderexWebLoadListener {

    /**
     * Parsed from extra_notice_id and stays 0 when that extra is missing or empty; a non-numeric
     * value makes toInt throw. The list actions later force it to 1. It keys the promotion lookup,
     * the stored url prefix and resource loading.
     */
    private var noticeId = 0
    private var action: String? = null
    private var oriPrice: String? = null
    private var grants: ArrayList<String>? = null
    private var couponsData: String? = null
    private var showTitle: String? = null
    /**
     * Header layout code. The values "0", "1", "3", "4" and "5" each set a layout in initData, and
     * any other value leaves the header views as inflated.
     */
    private var closeMode = "0"

    private var webView: WelderexWebView? = null
    private var jsInterface: AppPromotionPageJsInterface? = null
    /**
     * Set from a successful personal-data response. onPageFinished calls initPage only when it is
     * non-null, and a null value for the hongbaopages category shows the empty state.
     */
    private var clientData: JSONObject? = null

    /**
     * Pending receiver of a file-chooser result. onActivityResult for request code 1001 delivers a
     * Uri array or null to it, then sets it back to null so it is answered once.
     */
    var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    public override fun initData() {
        intent?.let { intent ->
            val nid = intent.getStringExtra("extra_notice_id")
            noticeId = if (nid.isNullOrEmpty()) 0 else nid.toInt()
            action = intent.getStringExtra("extra_action")
            oriPrice = intent.getStringExtra("extra_ori_price")
            grants = intent.getStringArrayListExtra("extra_grants")
            couponsData = intent.getStringExtra("extra_coupons_data")
            // The title falls back to the promotion string resource; later steps may override it.
            showTitle = intent.getStringExtra("extra_show_title") ?: getString(StringRes.hub_title_promotion)
            closeMode = intent.getStringExtra("extra_close_mode") ?: "0"

            WelderexLogApi.nLog("$logTag->nid=$nid action=$action spotPrice=$oriPrice showTitle=$showTitle closeMode=$closeMode ")
        }

        jsInterface?.let { noticeId.toString() }

        binding.titleText.text = showTitle

        // Switches on the raw extra, which holds the same value as action. The list actions force
        // noticeId to 1, so action "hongbao_list" with extra_notice_id "42" ends with noticeId 1,
        // and the url prefix and resources are then looked up under "1".
        when (intent.getStringExtra("extra_action")) {
            "coupon_hongbao_list" -> {
                binding.titleText.text = getString(StringRes.hub_title_coupon_hongbao)
                noticeId = 1
            }
            "hongbao_list" -> {
                noticeId = 1
                binding.titleText.text = getString(StringRes.hub_title_hongbao)
                binding.emptyImage.setImageResource(DrawableRes.base_ic_no_hb)
            }
            "coupon_get" -> {
                binding.titleText.text = getString(StringRes.hub_title_hongbao)
            }
            "coupon_list" -> {
                noticeId = 1
                binding.titleText.text = getString(StringRes.hub_title_conpun)
                binding.emptyImage.setImageResource(DrawableRes.base_ic_no_coupon)
            }
        }

        when (closeMode) {
            "0" -> {
                binding.closeButton.setVisible(false)
                binding.titleText.setVisible(true)
                binding.backButton.setVisible(true)
                binding.backButton.setImageResource(DrawableRes.base_svg_ic_back)
            }
            "1" -> {
                binding.closeButton.setVisible(false)
                binding.titleText.setVisible(true)
                binding.backButton.setVisible(true)
                binding.backButton.setImageResource(DrawableRes.base_ic_image_close)
            }
            "3" -> {
                binding.closeButton.setVisible(false)
                binding.titleText.setVisible(true)
                binding.backButton.setVisible(false)
            }
            "4" -> {
                binding.closeButton.setVisible(true)
                binding.titleText.setVisible(false)
                binding.backButton.setVisible(false)
            }
            "5" -> {
                binding.closeButton.setVisible(false)
                binding.titleText.setVisible(false)
                binding.backButton.setVisible(false)
            }
        }

        // Picks the category to load. A null action loads nothing and leaves every state view as
        // it was. Only notice_data replaces the title with the stored promotion title, falling
        // back to showTitle when the promotion or its title is missing.
        when(action) {
            "coupon_hongbao_list" -> {
                loadPersonalizedHtml("hongbaopages")
            }
            null -> {}
            "notice_data" -> {
                val promotionInfo = PromotionRepository.getPromotionById(noticeId.toString())
                if (promotionInfo != null) {
                    if (!promotionInfo.title.isNullOrEmpty()) {
                        binding.titleText.text = promotionInfo.title.toString()
                    } else {
                        binding.titleText.text = showTitle
                        WelderexLogApi.wLog("$logTag->promotion nid=$noticeId no title!")
                    }
                } else {
                    binding.titleText.text = showTitle
                    WelderexLogApi.eLog("$logTag->promotion nid=$noticeId does not exist!")
                }
                loadPersonalizedHtml("npages")
            }
            "hongbao_list" -> {
                loadPersonalizedHtml("hongbaopages")
            }
            "coupon_list" -> {
                loadPersonalizedHtml("hongbaopages")
            }
        }

        // After a successful login, the page's saved login callback is invoked with isLogin "1"
        // and then cleared, so each saved callback fires once. Failed logins are ignored.
        registerUserLoginListener { loginSuccess ->
            if (loginSuccess) {
                jsInterface?.let {
                    if (!it.loginCallback.isNullOrEmpty()) {
                        val obj = JSONObject()
                        obj.put("isLogin","1")
                        it.callJsMethod(it.loginCallback!!, obj)
                        it.loginCallback = null
                    }
                }
            }
        }
    }

    override fun initView() {
        // The js interface is created first because the web view constructor takes it; its webView
        // field is filled in once the view exists.
        jsInterface = AppPromotionPageJsInterface(this@AppPromotionPageActivity)
        webView = WelderexWebView(AppBaseApplication.getInstance(), jsInterface!!, this@AppPromotionPageActivity).apply {
            webChromeClient = PromotionChromeClient(this@AppPromotionPageActivity, 0)
            setOnLongClickListener(PressHandler(4))
        }
        binding.webContainer.apply {
            removeAllViews()
            addView(webView)
            // The cast relies on addView into the FrameLayout container having given the view
            // FrameLayout params; the size is then forced to fill the container.
            val layoutParams = webView?.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView?.layoutParams = layoutParams
        }

        jsInterface?.webView = webView

        binding.bottomBar.setOnClickListener(PromotionClickListener(this, 0))
        binding.backButton.setOnClickListener(PromotionClickListener(this, 1))
        binding.closeButton.setOnClickListener(PromotionClickListener(this, 2))

        // The theme colour string goes through Color.parseColor, which throws
        // IllegalArgumentException for a value it cannot parse.
        binding.statusBar.setBackgroundColor(Color.parseColor(WelderexAppEnvApi.getThemeColor()))
    }

    private fun loadPersonalizedHtml(category: String) {
        // Only notice_data sends its notice id to the personal-data request; every other action
        // sends "0".
        var nid = 0

        if (action == "notice_data") {
            nid = noticeId
        }

        launch {
            setViewsVisible(loading = true)

            // npages sends every stored promotion id, hongbaopages sends just "1", and other
            // categories send null. The block's last expression, the personal-data request,
            // becomes apiResponse. The price-page call runs first, and its result is not kept.
            val apiResponse = withContext(Dispatchers.IO) {
                val noticeIds = when(category) {
                    "npages" -> {
                        val ids = ArrayList<String>()
                        val listData = PromotionRepository.getAllPromotions()
                        listData?.forEach {
                            ids.add(it.nid.toString())
                        }
                        ids
                    }
                    "hongbaopages" -> {
                        val ids = ArrayList<String>()
                        ids.add("1")
                        ids
                    }
                    else -> null
                }
                WelderexAppRequestApi.getPricePageResource(category, noticeIds)
                WelderexAppRequestApi.getPromotionPersonalData(action.toString(), nid.toString())
            }

            // A null response, or any state other than 1, shows only the error bar.
            if (apiResponse == null || apiResponse.state != 1) {
                setViewsVisible(error = true)
                return@launch
            }

            clientData = apiResponse.clientData
            // A hongbaopages response without clientData counts as empty rather than as an error.
            if (category == "hongbaopages" && clientData == null) {
                setViewsVisible(empty = true)
                return@launch
            }

            // The prefix is read off the main thread from the settings store under noticeId, and
            // it stays null when absent.
            val urlPrefix = withContext(Dispatchers.IO) {
                val prefix = SettingsHolder.store.getBytes(noticeId.toString(), "url_prefix")
                if (prefix == null) {
                    null
                } else {
                    WelderexAppStringApi.getSafeString(prefix)
                }
            }

            // Assigned before loadUrl so that onRequest, which passes this prefix to loadResource,
            // sees it for the page's requests.
            jsInterface?.urlPrefix = urlPrefix

            setViewsVisible(content = true)

            webView?.loadUrl("https://localhost/ad_detail.html")
        }
    }

    /**
     * Keeps the web view shown, with the spinner over it, while the page loads.
     */
    override fun onPageStarted(url: String?) {
        setViewsVisible(content = true, loading = true)
    }

    override fun onPageFinished(url: String?) {
        // initPage runs on the IO dispatcher with clientData and the intent extras. Showing
        // content alone afterwards is what hides the spinner set by onPageStarted.
        launch {
            if (clientData != null) {
                withContext(Dispatchers.IO) {
                    jsInterface?.initPage(action, clientData!!, oriPrice, grants, couponsData, noticeId.toString())
                }
                setViewsVisible(content = true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back on the coupon_list or hongbao_list pages, while the error bar is not visible, is
        // handed to the page by posting ActionRunnable to the web view and consumed. Otherwise
        // super decides, and the event is reported consumed only if super consumed it. Other keys
        // go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && jsInterface != null) {
            if (action?.isNotEmpty() == true && (action == "coupon_list" || action == "hongbao_list") && binding.bottomBar.visibility == View.GONE && webView != null) {
                jsInterface?.let { js -> js.webView?.post(ActionRunnable(js, 7)) }
            } else if (!super.onKeyDown(keyCode, event)) return false
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every flag defaults to false, so each call sets the whole state. For example,
     * setViewsVisible(error = true) hides the web view, the spinner and the empty image, and shows
     * only the bottom bar.
     */
    private fun setViewsVisible(content: Boolean = false, error: Boolean = false, empty: Boolean = false, loading: Boolean = false) {
        webView?.let { it.setVisible(content) }
        binding.loadingView.setVisible(loading)
        binding.bottomBar.setVisible(error)
        binding.emptyImage.setVisible(empty)
        // The empty image is picked per action; notice_data, coupon_get and a null action keep the
        // image already set.
        if (empty) {
            when(action) {
                "coupon_hongbao_list" -> binding.emptyImage.setImageResource(DrawableRes.base_ic_no_coupon)
                "coupon_list" -> binding.emptyImage.setImageResource(DrawableRes.base_ic_no_coupon)
                "hongbao_list" -> binding.emptyImage.setImageResource(DrawableRes.base_ic_no_hb)
                "coupon_get" -> {}
                "notice_data" -> {}
                null -> {}
            }
        }
    }

    /**
     * Requests coupon_get for the current noticeId. On state 1, initData runs again, re-reading
     * the extras and reloading the page for the current action, and a success toast names the
     * logged-in user. Any other result shows the failure toast.
     */
    fun getCoupon() {
        launch {
            val apiResponse = withContext(Dispatchers.IO) {
                WelderexAppRequestApi.getPromotionPersonalData("coupon_get", noticeId.toString())
            }
            if (apiResponse?.state == 1) {
                initData()
                WelderexAppUiApi.showToast(getString(StringRes.hub_get_coupon_success, WelderexAppAccountApi.getLoginUserInfo()?.username))
            } else {
                WelderexAppUiApi.showToast(getString(StringRes.hub_get_coupon_fail))
            }
        }
    }

    /**
     * Page resource requests are served by loadResource with the current url prefix and noticeId.
     * Before initView creates jsInterface, this returns null.
     */
    override fun onRequest(url: String?): InputStream? {
        return jsInterface?.let { AppPromotionPageJsInterface.loadResource(url, it.urlPrefix, noticeId.toString()) }
    }

    override fun onProgressChanged(progress: Int) {}

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {}

    override fun onScaleChanged(oldScale: Float, newScale: Float) {}

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WelderexLogApi.nLog("$logTag->onActivityResult() requestCode=$requestCode resultCode=$resultCode data=${data?.dataString}")
        // Request 1001 answers the pending file chooser; request 1002 passes a scanned code to the
        // page.
        when(requestCode) {
            1001 -> {
                // With no pending receiver, the result is dropped and logged as an error.
                if (fileUploadCallback != null) {
                    if (resultCode == RESULT_OK && data != null) {
                        val dataString = data.dataString
                        // Only the single Uri in dataString is passed on. A cancelled or empty
                        // result sends null, which releases the page's chooser.
                        val result = if (dataString != null) arrayOf(Uri.parse(dataString)) else null
                        if (result != null && fileUploadCallback != null) {
                            WelderexLogApi.nLog("$logTag->onActivityResult() onReceiveValue() data size=${result.size}")
                            fileUploadCallback?.onReceiveValue(result)
                        } else {
                            if (result != null) {
                                WelderexLogApi.nLog("$logTag->onActivityResult() onReceiveValue() data size=${result.size}")
                            }
                            WelderexLogApi.nLog("$logTag->onActivityResult() onReceiveValue() data is null")
                            fileUploadCallback?.onReceiveValue(null)
                            fileUploadCallback = null
                        }
                    } else {
                        WelderexLogApi.nLog("$logTag->onActivityResult() onReceiveValue() data is null")
                        fileUploadCallback?.onReceiveValue(null)
                        fileUploadCallback = null
                    }
                } else {
                    WelderexLogApi.eLog("$logTag->onActivityResult() failed fileUploadCallback is null")
                    return
                }
                // Cleared on every path that delivers, so a later result cannot reach an old
                // receiver.
                fileUploadCallback = null
            }
            1002 -> {
                val qrCodeContent = data?.getStringExtra("extra_qr_code_content")
                WelderexLogApi.nLog("$logTag->onActivityResult() qrCodeContent=$qrCodeContent qrCodeSuccessCallback=${jsInterface?.qrCallback}")

                // An empty or missing scan result is ignored; otherwise the page's qrCallback
                // receives a JSON object whose "code" field holds the content.
                if (qrCodeContent != null && qrCodeContent.isNotEmpty()) {
                    webView?.let { webView ->
                        val callBackMethod = jsInterface?.qrCallback
                        val jsonObject = JSONObject()
                        jsonObject.put("code", qrCodeContent)
                        webView.callJsMethod(callBackMethod, jsonObject)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the web view through the reference held by jsInterface before super.onDestroy,
        // and starts the auth request as a background task.
        jsInterface?.webView?.release()
        WelderexAppThreadApi.executeTask { WelderexAppRequestApi.auth() }
        super.onDestroy()
    }
}
