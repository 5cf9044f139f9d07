/*
 * Serves the files and data that the coupon and hongbao web pages ask for. openResource turns a
 * localhost URL into a stream. Fonts come from the assets, and everything else is looked up in the
 * domain's ResourceCache, then in the ".ui_resources" store, then downloaded. handleDataRequest
 * adds the page type and server time to the request's JSON and posts the result on resultLiveData.
 * Notice requests go through assembleAdDetailData instead, which packs local, user and environment
 * data around the server data. loadWebPersonalData fetches personal data on the IO dispatcher and
 * posts it on noticeLiveData.
 */
package cn.telleto.android.digitize.module.auth.vm

import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.VersionApiHolder

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.ResourceCache
import welderex.hub.AppLogTag
import welderex.hub.PreferenceDelegate
import welderex.hub.LocalStorageDao

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CouponHongbaoViewModel : BaseViewModel() {
    var pendingData: JSONObject? = null
    /**
     * Holds the server answer of loadWebPersonalData. It is set with postValue from the coroutine,
     * so the value may be null.
     */
    val noticeLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    /**
     * Holds the payloads built by handleDataRequest. postValue lets those payloads be delivered
     * from any thread.
     */
    val resultLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    var couponTag: Any by PreferenceDelegate("red_point_notice_my_coupon", false)
    var hongbaoTag: Any by PreferenceDelegate("red_point_notice_my_hongbao", false)

    /**
     * Returns null for a null or empty URL and for ".php" URLs outside the ad detail page. The ad
     * detail page is read only from the domain's cache. An empty byte array counts as missing, so
     * only a font stream can be returned then.
     */
    fun openResource(url: String?, uiHost: String?, domain: String): InputStream? {
        if (url == null) return null
        if (url.isEmpty()) return null
        var luri: String = url
        var lf: InputStream? = null
        var data: ByteArray? = null
        try {
            if (url.contains("ad_detail.html")) {
                data = ResourceCache.getResourceBytes(domain, "ad_detail.html")
            } else {
                if (url.contains(".php")) return null
                luri = if (uiHost.isNullOrEmpty()) {
                    url.replace("https://localhost/", "")
                } else {
                    url.replace("https://localhost/", uiHost)
                }
                if (luri.contains(".ttf")) {
                    // Skips up to the first slash at or after index 6 and keeps the rest. For
                    // example, "static/fonts/x.ttf" opens "fonts/x.ttf" under the "font_"+gtype
                    // asset folder.
                    val st = luri.indexOf("/", 6)
                    val zt = luri.substring(st + 1)
                    lf = AppContextHolder.context.resources.assets.open("font_" + gtype + "/" + zt)
                } else {
                    // Lookup order is the domain cache, then ".ui_resources", then the network.
                    data = ResourceCache.getResourceBytes(domain, luri)
                    if (data == null) {
                        data = getCikuBytesByKey(luri, ".ui_resources")
                    }
                    if (data == null) {
                        data = RequestApiHolder.api.downloadFileBytes(luri)
                        if (data != null) {
                            // Caches the downloaded bytes so the next request for this path is
                            // served from ResourceCache.
                            ResourceCache.saveResourceData(domain, luri, data)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an asset that cannot be opened or a failed download, falls back
            // to the two local stores. The fallback uses luri as rewritten so far.
            data = ResourceCache.getResourceBytes(domain, luri)
            if (data == null) {
                data = getCikuBytesByKey(luri, ".ui_resources")
            }
        }
        if (data == null && lf == null) {
            WelderexLogApi.error(AppLogTag.tag, "empty resource: ${luri}")
        }
        if (data == null || data.isEmpty()) {
            return lf
        } else {
            return ByteArrayInputStream(data)
        }
    }

    /**
     * Picks the payload by resData, and a null or unknown kind posts nothing. The three list kinds
     * wrap the mutated resDataObj under "loadSearchHistoryWords". Any exception is logged and
     * nothing is posted.
     */
    fun handleDataRequest(resData: String?, resDataObj: JSONObject, host: String?, digests: ArrayList<String>?, bufferData: String?, domain: String) {
        try {
            when (resData) {
                "coupon_hongbao_list" -> {
                    resDataObj.put("spotPrice", host)
                    val grant = JSONArray()
                    // Null or empty digests give an empty "grant" array.
                    if (digests != null && digests.isNotEmpty()) {
                        for (col in digests) {
                            grant.put(col)
                        }
                    }
                    resDataObj.put("grant", grant) //优惠券、红包
                    resDataObj.put("pageType", "sel")
                    resDataObj.apply {
                        // bufferData must be JSON object text. Other text throws here, is caught
                        // below, and the page gets no result.
                        if (!bufferData.isNullOrEmpty()) {
                            put("bufferData", JSONObject(bufferData))
                        }
                    }
                    resDataObj.put("serverTime", WelderexAppEnvApi.ts)
                    val jsonObject = JSONObject()
                    jsonObject.put("loadSearchHistoryWords", resDataObj)
                    resultLiveData.postValue(jsonObject)
                }
                "notice_data" -> {
                    // Notice data is posted without the "loadSearchHistoryWords" wrapper.
                    resultLiveData.postValue(assembleAdDetailData(domain, resDataObj))
                }
                "hongbao_list" -> {
                    resDataObj.put("pageType", "hongbaoList")
                    resDataObj.put("serverTime", WelderexAppEnvApi.ts)
                    val jsonObject = JSONObject()
                    jsonObject.put("loadSearchHistoryWords", resDataObj)
                    resultLiveData.postValue(jsonObject)
                }
                "coupon_list" -> {
                    resDataObj.put("pageType", "couponList")
                    resDataObj.put("serverTime", WelderexAppEnvApi.ts)
                    val jsonObject = JSONObject()
                    jsonObject.put("loadSearchHistoryWords", resDataObj)
                    resultLiveData.postValue(jsonObject)
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(AppLogTag.tag, e)
        }
    }

    /**
     * Downloads the resources of page [route] on IO, then asks the server for the personal data
     * of action [host] with the notice id [jsonParams] and posts its answer (possibly null) on
     * noticeLiveData, as AdDetailViewModel does for the ad page.
     */
    private suspend fun loadWebPersonalDataTask(route: String?, host: String?, jsonParams: String) {
        val requestBean = withContext(Dispatchers.IO) {
            RequestApiHolder.api.downloadPageResources(route.toString())
            // Runs only after the page resources have been downloaded, and both calls stay on the
            // IO dispatcher.
            RequestApiHolder.api.requestPersonalData(host, jsonParams)
        }
        noticeLiveData.postValue(requestBean)
    }

    fun loadWebPersonalData(route: String?, host: String?, jsonParams: String?) {
        // A null jsonParams makes no request and posts nothing.
        if (jsonParams == null) {
            return
        }
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadWebPersonalDataTask(route, host, jsonParams)
        }
    }

    companion object {
        @JvmStatic
        fun assembleAdDetailData(domain: String, serverData: JSONObject): JSONObject {
            WelderexLogApi.error(AppLogTag.tag, "assembleAdDetailData()")
            val jsonObject = JSONObject()
            try {
                val localData = LocalStorageDao.getAllValues(domain)
                val userData = JSONObject()
                userData.put("uid", WelderexAppAccountApi.currentLoginUserUid)
                val evnData = JSONObject()
                // The OS release is URL-encoded as UTF-8, and the raw value is kept if the
                // encoding is rejected.
                val encodeOsVersion: String = try {
                    URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    WelderexLogApi.exception(AppLogTag.tag, e)
                    Build.VERSION.RELEASE
                }
                evnData.put("os", encodeOsVersion)
                evnData.put("cid", WelderexAppEnvApi.clientId)
                evnData.put("ver", WelderexAppEnvApi.version)
                evnData.put("ADID", UUID.randomUUID().toString())
                evnData.put("atype", 21003)
                evnData.put("mod", Build.MODEL)
                evnData.put("chn", WelderexAppEnvApi.channel)
                jsonObject.put("localData", localData)
                jsonObject.put("userData", userData)
                jsonObject.put("evnData", evnData)
                jsonObject.put("serverData", serverData)
            } catch (e: JSONException) {
                WelderexLogApi.exception(AppLogTag.tag, e)
            }
            return jsonObject
        }
    }
}
