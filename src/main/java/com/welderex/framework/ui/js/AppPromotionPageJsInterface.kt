package com.welderex.framework.ui.js

import android.os.Build
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.impl.AppResourceDaoImpl
import com.welderex.framework.repo.web.js.AppBaseJsInterface
import com.welderex.log.api.WelderexLogApi
import java.io.ByteArrayInputStream
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JS bridge of the promotion pages (AppPromotionPageActivity, AppPromotionPageDialog): the page
 * itself (ad_detail.html) comes from the stored resources of its promotion, and once it has loaded the
 * server's data for the user is handed to it (loadInitData). The page names its own callbacks for a
 * finished sign-in ([loginCallback]) and a scanned QR code ([qrCallback]).
 */
class AppPromotionPageJsInterface(activity: AppDispatcherActivity?) : AppBaseJsInterface(activity) {

    /** Prefix of the page's own resources, as stored with the promotion. */
    @JvmField
    var urlPrefix: String? = null

    @JvmField
    var loginCallback: String? = null

    @JvmField
    var qrCallback: String? = null

    /** Hands the page its data for [action] (see [initPageData]). */
    fun initPage(action: String?, clientData: JSONObject, oriPrice: String?, grants: ArrayList<String>?, couponsData: String?, nid: String) =
        initPageData(action, clientData, oriPrice, grants, couponsData, nid)

    /**
     * The lists (coupons, red packets) get the server's data with their page type and the server time;
     * a notice page gets the user, the device and the server's data. [nid] names the promotion.
     */
    fun initPageData(action: String?, clientData: JSONObject, oriPrice: String?, grants: ArrayList<String>?, couponsData: String?, nid: String) {
        try {
            val data = when (action) {
                "coupon_hongbao_list", "hongbao_list", "coupon_list" -> {
                    when (action) {
                        "coupon_hongbao_list" -> {
                            clientData.put("spotPrice", oriPrice)
                            clientData.put("grant", JSONArray(grants ?: emptyList<String>()))
                            clientData.put("pageType", "sel")
                            if (!couponsData.isNullOrEmpty()) clientData.put("bufferData", JSONObject(couponsData))
                        }
                        "hongbao_list" -> clientData.put("pageType", "hongbaoList")
                        else -> clientData.put("pageType", "couponList")
                    }
                    clientData.put("serverTime", WelderexAppEnvApi.ts)
                    JSONObject().put("loadSearchHistoryWords", clientData)
                }
                else -> JSONObject()
                    .put("userData", JSONObject().put("uid", WelderexAppAccountApi.currentLoginUserUid))
                    .put(
                        "evnData", JSONObject().put("os", Build.VERSION.RELEASE).put("cid", WelderexAppEnvApi.clientId)
                            .put("ver", WelderexAppEnvApi.version).put("atype", WelderexAppEnvApi.atypeId)
                            .put("mod", Build.MODEL).put("chn", WelderexAppEnvApi.channel)
                    )
                    .put("serverData", clientData)
                    .put("nid", nid)
            }
            callJsMethod("loadInitData", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    companion object {
        private const val TAG = "AppPromotionPageJsInterface"

        /**
         * The page ad_detail.html of promotion [key] from its stored resources; server calls (.php) and
         * anything not stored go to the web view itself (null).
         */
        @JvmStatic
        fun loadResource(url: String?, urlPrefix: String?, key: String): InputStream? {
            if (url.isNullOrEmpty() || url.contains(".php")) return null
            if (url.contains("ad_detail.html")) {
                return AppResourceDaoImpl.queryField(key, "data")?.let { ByteArrayInputStream(it) }
            }
            WelderexLogApi.dLog("$TAG->loadResource() not stored: $url prefix=$urlPrefix")
            return null
        }

        @JvmStatic
        fun loadLocalResource(url: String?, urlPrefix: String?, key: String): InputStream? = loadResource(url, urlPrefix, key)
    }
}
