/*
 * Exposes JavaScript-callable methods to a lesson introduction page: requestActivateInfo reads
 * grantList and answers through the page's onRequestActivateInfo function, while chooseProduct and
 * adviseProductGrant log their payload. adviseProductGrant parses its payload inside a coroutine
 * launched from the activity.
 */
package cn.telleto.android.digitize.repo.web.js

import android.webkit.JavascriptInterface

import cn.telleto.android.digitize.module.base.BaseActivity

import com.welderex.log.api.WelderexLogApi

import welderex.hub.LogFormatter

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 课程介绍
 */
class LessonIntroductionJsInterface(context: BaseActivity?) : BaseJsInterface(context) {

    /**
     * Stays null until the owner sets it; the page's touch and loading events are reported through
     * it.
     */
    var onWebLoadingListener: OnWebJsLoadingListener? = null

    override fun release() {
        webView?.release()
    }

    /**
     * 回调方法：onRequestActivateInfo
     */
    @JavascriptInterface
    fun requestActivateInfo(jsonData: String?) {
        LogFormatter.logWithPrefix("requestActivateInfo: ", jsonData, WelderexLogApi, TAG)
        try {
            // A null or malformed payload, or one without grantList, throws here and is caught and
            // logged, and then no reply reaches the page.
            val jsonObject = JSONObject(jsonData)
            val callJsObj = JSONObject()
            val jsonArray = jsonObject.getJSONArray("grantList")
            jsonArray?.length()

            val resultObj = JSONObject()
            resultObj.put("activate", callJsObj)
            // The page gets a single object with callJsObj under the key "activate".
            callJsMethod("onRequestActivateInfo", resultObj)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    fun chooseProduct(data: String) {
        WelderexLogApi.error(TAG, "chooseProduct: $data")
    }

    @JavascriptInterface
    fun adviseProductGrant(jsonData: String?) {
        WelderexLogApi.error(TAG, "adviseProductGrant: $jsonData")
        // No coroutine starts when context is null; a parse failure is caught inside the
        // coroutine.
        context?.launch {
            try {
                val jsonObject = JSONObject(jsonData)
                val type = jsonObject.getString("grant")
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * onTouch reports a touch, and onLoad reports whether loading is in progress.
     */
    interface OnWebJsLoadingListener {
        fun onTouch()
        fun onLoad(loading: Boolean)
    }

    companion object {
        private val TAG by lazy { "LessonIntroductionJsInterface" }

        const val HTML = "_html"
    }
}
