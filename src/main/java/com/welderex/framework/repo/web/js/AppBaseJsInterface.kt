/*
 * Exposes native operations to H5 pages in a web view: each @JavascriptInterface method takes a
 * JSON string from the page and acts on storage, environment data, navigation, sharing, logging or
 * the loading UI. Results go back to the page through callJsMethod, which posts a
 * DispatchRunnable2 carrying the callback name and a JSON argument onto webView. UI work is moved
 * into the activity's coroutine scope with launch, and decoding or downloading runs on
 * Dispatchers.IO. Page data lives in StorageRepo.dao under the "web" group, written by setStorage
 * and read by getStorage, so webView must be assigned before any reply can reach the page.
 */
package com.welderex.framework.repo.web.js

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface

import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.impl.StorageRepo
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.view.WelderexWebView

import welderex.hub.DispatchRunnable2
import welderex.hub.PromotionConstants
import welderex.hub.StringRes
import welderex.hub.StringUtils

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class is open so subclasses can add bridge methods. activity may be null; methods that reach
 * it through a safe call then skip that step, and savePicture returns early.
 */
open class AppBaseJsInterface(val activity: AppDispatcherActivity?) : WelderexBaseInterface() {

    @JvmField
    var webView: WelderexWebView? = null
    /**
     * Resolved on first access and then cached for the life of this instance.
     */
    private val resLexicon by lazy {
        WelderexAppLexiconApi.getBaseUiResLexicon()
    }

    /**
     * Shared reply path for every method below: the name is the page's successCallback string and
     * jsonParams is the payload handed to it.
     */
    fun callJsMethod(name: String, jsonParams: JSONObject?) {
        // @JavascriptInterface methods run on a binder thread rather than the UI thread, so the
        // dispatch is posted to the view's message queue instead of touching the WebView directly.
        webView?.post(
            DispatchRunnable2(
                this,
                name,
                0,
                jsonParams
            )
        )
    }

    /**
     * native 通知 H5 关闭当前页面
     */
    @JavascriptInterface
    fun closeCurrentActivity() {
        // Only logs the call; no page or activity is closed here.
        WelderexLogApi.error(TAG, "closeCurrentActivity")
    }

    /**
     * native 通知 H5 关闭 loading 框
     */
    @JavascriptInterface
    fun closeLoadingPanel() {
        WelderexLogApi.error(TAG, "closeLoadingPanel")
        // Runs in the activity's coroutine scope, and the safe cast skips any activity that is not
        // an AppBaseActivity.
        activity?.launch {
            ((activity as? AppBaseActivity)?.hideLoading())
        }
    }

    /**
     * 提交日志
     */
    @JavascriptInterface
    fun commitLogs(jsonStrParams: String?) {
        // Expects {"type":..., "log":...}. The message is logged only when both fields are present
        // and non-empty, and a malformed string ends in the catch.
        WelderexLogApi.error(TAG, "commitLogs():$jsonStrParams")
        if (!TextUtils.isEmpty(jsonStrParams)) {
            try {
                val jsonParams = JSONObject(jsonStrParams)
                // isNull is true both for a missing key and for an explicit JSON null, so both
                // fields must carry real values.
                if (!jsonParams.isNull("type") && !jsonParams.isNull("log")) {
                    val type = jsonParams.optString("type")
                    val log = jsonParams.optString("log")
                    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(log)) {
                        // "error" goes to eLog and "debug" to dLog; any other type, such as
                        // "info", falls through to uLog.
                        if (type == "error") {
                            WelderexLogApi.eLog(log)
                        } else if (type == "debug") {
                            WelderexLogApi.dLog(log)
                        } else {
                            WelderexLogApi.uLog(log)
                        }
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * 打印控制台日志
     */
    @JavascriptInterface
    fun consoleLog(jsonParams: String?) {
        // Reads {"log": text} and writes the text at error level under TAG. An empty log value is
        // ignored.
        WelderexLogApi.error(TAG, "consoleLog():$jsonParams")
        if (!TextUtils.isEmpty(jsonParams)) {
            try {
                val logJson = JSONObject(jsonParams)
                val log = logJson.optString("log")
                if (!TextUtils.isEmpty(log))
                    WelderexLogApi.error(TAG, log)
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * H5 通知 native 删除对应的数据
     */
    @JavascriptInterface
    fun deleteStorage(cdata: String?) {
        // Request shape is {"data": {key: anything, ...}, "successCallback": name}. Only the key
        // names inside data matter; their values are ignored.
        WelderexLogApi.error(TAG, "deleteStorage():$cdata")
        if (cdata.isNullOrEmpty())
            return
        try {
            val jsonObject = JSONObject(cdata)
            val jsonParams = jsonObject.optJSONObject("data")
            val callback = jsonObject.optString("successCallback")
            if (jsonParams != null) {
                val keys = jsonParams.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Holds the dao's monitor for each removal, so removes are serialized with
                        // any other code that locks the same object.
                        synchronized(StorageRepo.dao) { StorageRepo.dao.remove(key) }
                    }
                }
            }
            // The status "1" reply is sent even when data was absent or empty; for example,
            // {"successCallback":"cb"} still calls cb with {"status":"1"}.
            if (!callback.isNullOrEmpty()) {
                val json = JSONObject()
                json.put("status", "1")
                callJsMethod(callback, json)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 退出应用
     */
    @JavascriptInterface
    fun exitApp() {
        WelderexLogApi.error(TAG, "exitApp")
        AppBaseApplication.instance.finishAll()
    }

    /**
     * H5 页面获取的版本号
     */
    @JavascriptInterface
    fun getAppVersion(cdata: String?) {
        // Replies {"appVersion": version} to successCallback. Without a callback name nothing is
        // sent.
        WelderexLogApi.error(TAG, "getAppVersion():$cdata")
        if (cdata.isNullOrEmpty())
            return
        val jsonObject = JSONObject(cdata)
        val callback = jsonObject.optString("successCallback")
        val failedCallback = jsonObject.optString("failedCallback")
        if (!callback.isNullOrEmpty()) {
            val json = JSONObject()
            json.put("appVersion", WelderexAppEnvApi.version)
            callJsMethod(callback, json)
        }
    }

    /**
     * web 获取环境变量
     */
    @JavascriptInterface
    fun getEnvironmentVariable(cdata: String?) {
        // The snapshot is built even when cdata is empty, but it is only sent when cdata names a
        // non-empty successCallback.
        WelderexLogApi.error(TAG, "getEnvironmentVariable():$cdata")
        try {
            val uids = JSONObject()
            // The release string is URL-encoded, so a value with spaces, such as "13 beta", is
            // sent as "13+beta". If encoding fails, the raw value is used.
            val os = try {
                URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                WelderexLogApi.exception(TAG, e)
                Build.VERSION.RELEASE
            }
            uids.put("os", os)
            uids.put("cid", WelderexAppEnvApi.clientId)
            uids.put("ver", WelderexAppEnvApi.version)
            // ADID is always sent as an empty string.
            uids.put("ADID", "")
            uids.put("atype", WelderexAppEnvApi.atypeId)
            uids.put("mod", Build.MODEL)
            uids.put("chn", WelderexAppEnvApi.channel)
            // delta is server time minus the local clock. If servertime is 1000 ahead of
            // System.currentTimeMillis(), delta is 1000; it is negative when the device clock runs
            // ahead.
            uids.put("delta", (WelderexAppEnvApi.servertime - System.currentTimeMillis()))
            val userInfo = WelderexAppAccountApi.getLoginUserInfo()
            if (userInfo != null) {
                // A uid that is empty or "0" leaves the key out entirely, and so does a missing
                // user.
                if (!userInfo.uid.isNullOrEmpty() && "0" != userInfo.uid)
                    uids.put("uid", userInfo.uid)
            }

            val grants = WelderexAppAuthApi.getUserOrderGrants(false)

            val jsonArray = JSONArray()
            // bought_grant is only added when at least one grant exists, so pages must handle the
            // key being absent.
            if (!grants.isNullOrEmpty()) {
                grants.forEach {
                    jsonArray.put(it)
                }
                uids.put("bought_grant", jsonArray)
            }
            if (!cdata.isNullOrEmpty()) {
                val jsonObject = JSONObject(cdata)
                val callback = jsonObject.optString("successCallback")
                val failedCallback = jsonObject.optString("failedCallback")
                if (!callback.isNullOrEmpty()) {
                    callJsMethod(callback, uids)
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * H5 页面请求 客户端存储，根据 key 获取
     */
    @JavascriptInterface
    fun getStorage(cdata: String?) {
        // Accepts two shapes: {"data": [keys]} returns an object that maps each key to its value,
        // and {"key": k} returns {"key": k, "value": v}. If both are present, data wins.
        WelderexLogApi.error(TAG, "getStorage():$cdata")
        if (cdata.isNullOrEmpty())
            return
        try {
            val jsonObject = JSONObject(cdata)
            val callback = jsonObject.optString("successCallback")
            val json = JSONObject()
            if (jsonObject.has("data")) {
                val keys = jsonObject.optJSONArray("data")
                // An empty or missing key array leaves json empty, and the reply is then {}.
                if (keys != null && keys.length() > 0) {
                    for (i in 0 until keys.length()) {
                        val key = keys.optString(i)

                        // The version keys and the authority flags are answered specially; every
                        // other key is read from the "web" group.
                        val jsonStr : String? = when(key) {
                            "cur_version", "last_version" -> {
                                StorageRepo.dao.query("web", key)?.let { WelderexAppStringApi.getSafeString(it) }
                            }

                            "isAuthority" -> {
                                // isAuthority and isVip differ only in the boolean passed to
                                // isAuthorize. Both are reported as the strings "1" or "0".
                                if (WelderexAppAuthApi.isAuthorize(WelderexAppEnvApi.appMembershipGrant, true)) "1" else "0"
                            }

                            "isVip" -> {
                                if (WelderexAppAuthApi.isAuthorize(WelderexAppEnvApi.appMembershipGrant, false)) "1" else "0"
                            }

                            else -> {
                                val value = StorageRepo.dao.query("web", key)?.let { WelderexAppStringApi.getSafeString(it) }
                                // 校验存储内容是否为合法 JSON，不合法时按原字符串返回
                                runCatching { if (value.isNullOrEmpty()) JSONObject() else JSONObject(value) }
                                value
                            }
                        }
                       // org.json drops a key when the value is null, so keys with no stored value
                       // are missing from the reply rather than set to null.
                       json.put(key, jsonStr)
                    }
                }
            } else {
                if (jsonObject.has("key")) {
                    val key = jsonObject.optString("key")
                    val retData = StorageRepo.dao.query("web", key)?.let { WelderexAppStringApi.getSafeString(it) }
                    json.put("key", key)
                    json.put("value", retData)
                }
            }
            // With neither data nor key in the request, the reply is an empty object.
            callJsMethod(callback, json)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * H5 页面请求 服务器时间
     */
    @JavascriptInterface
    fun getTimeShift(cdata: String?) {
        // Replies {"delta": servertime - now}, computed the same way as in getEnvironmentVariable.
        WelderexLogApi.error(TAG, "getServerTime():$cdata")
        if (cdata.isNullOrEmpty())
            return
        val jsonObject = JSONObject(cdata)
        val callback = jsonObject.optString("successCallback")
        val failedCallback = jsonObject.optString("failedCallback")
        if (!callback.isNullOrEmpty()) {
            val json = JSONObject()
            json.put("delta", (WelderexAppEnvApi.servertime - System.currentTimeMillis()))
            callJsMethod(callback, json)
        }
    }

    /**
     * 跳转至会员购买页面
     */
    @JavascriptInterface
    fun getvip(cdata: String?) {
        // Opens the purchase screen through an intent action, passing the app's membership grant
        // as an extra.
        WelderexLogApi.error(TAG, "getvip() cdata=$cdata")
        val context = activity
        context?.let {
            try {
                val intent = Intent()
                // setPackage limits resolution to this app's own components. A missing target
                // throws, and the throw is caught below.
                intent.setPackage(it.packageName)
                intent.action = "action.dict.purchase"
                intent.putExtra("extra_key_grant", WelderexAppEnvApi.appMembershipGrant)
                it.startActivity(intent)
            } catch (e: Throwable) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * 检测“AppId”对应的应用是否已经安装
     */
    @JavascriptInterface
    fun isOtherAppInstalled(cdata: String?) {
        // Request is {"appId": packageName, "successCallback": name}. The reply's status is the
        // number 1 or 0, not a string as in the storage replies.
        WelderexLogApi.error(TAG, "isOtherAppInstalled $cdata")
        if (cdata.isNullOrEmpty())
            return
        try {
            val json = JSONObject(cdata)
            val packageName = json.optString("appId")
            val successCallback = json.optString("successCallback")

            val installed = WelderexAppMarketApi.isOtherAppInstalled(packageName)
            val result = if (installed) 1 else 0

            val juObject = JSONObject()
            juObject.put("status", result)
            callJsMethod(successCallback, juObject)
        } catch (t: Throwable) {
            WelderexLogApi.exception(TAG, t)
        }
    }

    /**
     * native 通知 H5 返回键被点击
     */
    @JavascriptInterface
    fun onPressBack() {
        // Delegates to the activity's own back handling.
        WelderexLogApi.error(TAG, "onPressBack()")
        activity?.onBackPressed()
    }

    /**
     * native 通知 H5 Dialog show 结束
     */
    @JavascriptInterface
    fun onWebDialogShow(cdata: String?) {
        WelderexLogApi.error(TAG, "onWebDialogShow $cdata")
    }

    /**
     * 打开小程序
     *
     * @param cdata  小程序携带的参数
     */
    @JavascriptInterface
    fun openApplets(cdata: String?) {
        // Each field accepts two spellings: path is read first and miniProgramPath is used when it
        // is empty; miniprogramType is read first and miniProgramType is used when it is empty.
        WelderexLogApi.error(TAG, "openApplets cdata=$cdata")
        if (cdata.isNullOrEmpty())
            return
        try {
            val params = JSONObject(cdata)
            val appId = params.optString("appletId")
            var path = params.optString("path")
            if (path.isNullOrEmpty())
            path = params.optString("miniProgramPath")

            var type = params.optString("miniprogramType")
            if (type.isNullOrEmpty())
            type = params.optString("miniProgramType")

            var query: String? = null
            try {
                // A query given as an object is passed on as its JSON text; otherwise query stays
                // null. If the lookup throws, the raw string value is used instead.
                val uids = params.optJSONObject("query")
                if (uids != null) {
                    query = uids.toString()
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                query = params.optString("query")
            }
            PromotionConstants.promotionManager.openApplet(appId, path, type, query)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 打开sdk市场
     *
     * @param cdata e.g. <code>{"packageName": "..." }</code>
     */
    @JavascriptInterface
    fun openMarket(cdata: String?) {
        // An empty cdata or an empty packageName opens the market without a target; otherwise the
        // named package's page is opened.
        WelderexLogApi.error(TAG, "openMarket $cdata")
        try {
            if (cdata.isNullOrEmpty()) {
                WelderexAppMarketApi.openMarket()
                return
            }
            val json = JSONObject(cdata)
            val packageName = json.optString("packageName")
            if (packageName.isNullOrEmpty()) {
                WelderexAppMarketApi.openMarket()
            } else {
                WelderexAppMarketApi.openMarket(packageName)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }


    /**
     * 打开原生页面
     *
     * @param cdata e.g. <code>{"clickType":"pageOne"}</code>
     */
    @JavascriptInterface
    fun openNativeActivity(cdata: String?) {
        // A null or malformed cdata ends in the catch, and a missing or empty clickType returns
        // without opening anything.
        WelderexLogApi.error(TAG, "openNativeActivity $cdata")
        try {
            val json = JSONObject(cdata)
            val type = json.optString("clickType")
            if (type.isNullOrEmpty()) {
                return
            }
            val params = HashMap<String, String>()
            // Every top-level key with a non-empty string form is copied into params, including
            // clickType itself. Nested objects arrive as their JSON text. For example,
            // {"clickType":"pageOne","id":""} yields {clickType=pageOne}.
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (!TextUtils.isEmpty(key)) {
                    val value = json.optString(key)
                    if (!TextUtils.isEmpty(value)) {
                        params[key] = value
                    }
                }
            }
            PromotionConstants.promotionManager.openNative(activity, params)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 跳转至登录界面
     *
     * @param cdata
     */
    @JavascriptInterface
    fun requestLogin(cdata: String?) {
        WelderexLogApi.error(TAG, "requestLogin() cdata=$cdata")
        // Already logged-in users get no login screen.
        if (WelderexAppAccountApi.isLogin())
            return
        try {
            // Calls openWelderexAccountModule(Activity) by reflection with a null receiver, so it
            // must be callable as a static JVM method. A missing method or any failure it throws
            // is logged in the catch.
            WelderexAccountModuleApi::class.java
                .getMethod("openWelderexAccountModule", Activity::class.java)
                .invoke(null, activity)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * H5 通知 native 请求支付
     */
    @JavascriptInterface
    fun requestNativePay(cdata: String?) {
        WelderexLogApi.error(TAG, "requestNativePay $cdata")
        activity?.launch {
            val json = JSONObject(cdata)
            val kcName = json.optString("grant")
            val days = json.optString("quantity")
        }
    }

    /**
     * 图片存储
     *
     * @param cdata "params": { "imgData": "base64 格式数据", "imgUrl" : "imgUrl" }
     */
    @JavascriptInterface
    fun savePicture(cdata: String?) {
        // The flow is: permission check, then in the activity scope show loading, build the bitmap
        // off the main thread, save it to the gallery, toast the result, and hide loading.
        WelderexLogApi.error(TAG, "savePicture $cdata")
        if (cdata.isNullOrEmpty() || activity == null) return
        try {
            // The JSON is parsed before the permission request, so malformed input fails in the
            // outer catch without prompting the user.
            val json = JSONObject(cdata)
            json.optString("imgData")
            json.optString("imgUrl")

            // The save work lives in the lambda handed to the permission helper together with
            // request code 1000.
            WelderexAppPermissionApi.doSomethingWithCheckPermissionInActivity(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                1000, // 存储权限请求码
                {
                    activity?.launch {
                        (activity as? AppBaseActivity)?.showLoadingRes(StringRes.hub_prompt_loading, true)
                        try {

                            val params = JSONObject(cdata)
                            val imgData = params.optString("imgData")
                            val imgUrl = params.optString("imgUrl")
                            if (imgData.isNotEmpty() || imgUrl.isNotEmpty()) {
                                // imgData takes precedence: imgUrl is only downloaded when imgData
                                // is empty.
                                val bitmap = if (imgData.isNotEmpty()) {
                                    withContext(Dispatchers.IO) {
                                        val data =
                                            imgData.substring(imgData.indexOf("base64,") + "base64,".length) // 切出base64
                                        val bytes = Base64.decode(data, Base64.DEFAULT)
                                        // decodeByteArray returns null for bytes that are not an
                                        // image, and that leads to the failure toast below.
                                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                                    }
                                } else {
                                    withContext(Dispatchers.IO) {
                                        // A null or empty download yields a null bitmap instead of
                                        // a decode attempt.
                                        WelderexAppRequestApi.downloadFileRequest(imgUrl)?.let {
                                            if (it.isNotEmpty()) BitmapFactory.decodeByteArray(it, 0, it.size) else null
                                        }
                                    }
                                }

                                if (bitmap == null) {
                                    WelderexAppUiApi.showToast(StringRes.feedback_save_to_gallery_fail)
                                } else {
                                    // The saver's boolean picks the success or the failure toast.
                                    val state = WelderexAppUiApi.saveImageToGallery(bitmap)
                                    if (state) {
                                        WelderexAppUiApi.showToast(StringRes.feedback_save_to_gallery_success)
                                    } else {
                                        WelderexAppUiApi.showToast(StringRes.feedback_save_to_gallery_fail)
                                    }
                                }

                            }
                        } catch (exception: Exception) {
                            WelderexLogApi.exception(TAG, exception)
                        }
                        (activity as? AppBaseActivity)?.hideLoading()
                    }
                }
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * H5 页面请求 客户端存储，根据 key 更新
     */
    @JavascriptInterface
    fun setStorage(cdata: String?) {
        // Accepts {"data": {key: value, ...}} for a batch write or {"key": k, "value": v} for a
        // single write, both under the "web" group. If both are present, data wins.
        var dao = StorageRepo.dao
        WelderexLogApi.error(TAG, "setStorage():$cdata")
        if (cdata.isNullOrEmpty())
            return
        try {
            val jsonObject = JSONObject(cdata)
            val callback = jsonObject.optString("successCallback")
            if (jsonObject.has("data")) {
                val jsonObj = jsonObject.optJSONObject("data")
                if (jsonObj != null) {
                    val keys = jsonObj.keys()
                    if (keys != null) {
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value: String?
                            if (key.startsWith("kc_")) { // 如果是kc_xxx
                                val signState = jsonObj.optJSONObject(key)
                                if (signState != null) {
                                    signState.put(
                                        "state",
                                        2
                                    ) // 设置为已修改状态,web页面有更新
                                    signState.put(
                                        "modify_time",
                                        WelderexAppEnvApi.ts
                                    )
                                }
                                value = signState.toString()
                            } else {
                                // optString stores numbers as decimal text and objects as their
                                // JSON text, and it never returns null, so every other key is
                                // written.
                                value = jsonObj.optString(key)
                            }
                            if (value != null) {
                               dao.put("web", key, value)
                            }
                        }
                    }
                }
            } else {
                if (jsonObject.has("key")) {
                    val key = jsonObject.optString("key")
                    val value = jsonObject.optString("value")
                    dao.put("web", key, value)
                }
            }

            // The status "1" reply follows all writes. It is skipped when no callback name is
            // given.
            if (!callback.isNullOrEmpty()) {
                val json = JSONObject()
                json.put("status", "1")
                callJsMethod(callback, json)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 分享网页
     */
    @JavascriptInterface
    fun sharePage(cdata: String?) {
        // The thumbnail is downloaded before sharing. If the download fails or is empty, the page
        // is still shared with a null bitmap.
        WelderexLogApi.error(TAG, "sharePage():$cdata")
        if (cdata.isNullOrEmpty())
            return
        try {
            val jsonObject = JSONObject(cdata)
            val url = jsonObject.optString("url")
            val title = jsonObject.optString("title")
            val desc = jsonObject.optString("desc")
            val img = jsonObject.optString("img")
            activity?.launch {
                // async followed at once by await runs the download on IO and suspends until it
                // finishes, so the share call always has the result.
                val bitmap = async(Dispatchers.IO) {
                    WelderexAppRequestApi.downloadFileRequest(img)?.let {
                        if (it.isNotEmpty()) BitmapFactory.decodeByteArray(it, 0, it.size) else null
                    }
                }.await()
                WelderexAppShareApi.shareWebPage(
                    "wechat_friends",
                    activity,
                    title,
                    url,
                    desc,
                    bitmap
                )
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 分享图片
     *
     * @param cdata "params": { "imgData": "base64 格式数据", "imgUrl" : "imgUrl" }
     */
    @JavascriptInterface
    fun sharePicture(cdata: String?) {
        // Uses the same imgData-over-imgUrl decoding as savePicture, without a permission step,
        // and shares the bitmap instead of saving it.
        WelderexLogApi.error(TAG, "sharePicture()")
        if (TextUtils.isEmpty(cdata))
            return

        activity?.launch {
            (activity as? AppBaseActivity)?.showLoadingRes(StringRes.hub_prompt_loading, true)
                try {
                    // Parsing happens inside the coroutine, so malformed JSON is caught below and
                    // the loading panel is still hidden afterward.
                    val json = JSONObject(cdata)
                    val imgData = json.optString("imgData")
                    val imgUrl = json.optString("imgUrl")


                    if (imgData.isNotEmpty() || imgUrl.isNotEmpty()) {
                        val bitmap = if (imgData.isNotEmpty()) {
                           withContext(Dispatchers.IO) {
                                val data = imgData.substring(imgData.indexOf("base64,") + "base64,".length) // 切出base64
                                val bytes = Base64.decode(data, Base64.DEFAULT)
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            }
                        } else {
                            withContext(Dispatchers.IO) {
                                WelderexAppRequestApi.downloadFileRequest(imgUrl)?.let {
                                    if (it.isNotEmpty()) BitmapFactory.decodeByteArray(it, 0, it.size) else null
                                }
                            }
                        }

                        // A failed decode or download shows the share-error toast instead of
                        // sharing.
                        if(bitmap == null) {
                            WelderexAppUiApi.showToast(StringRes.hub_share_error)
                        } else {
                            WelderexAppShareApi.shareImage("wechat_friends", activity, bitmap)
                        }
                    }
                } catch (exception: Exception) {
                    WelderexLogApi.exception(TAG, exception)
                }
            (activity as? AppBaseActivity)?.hideLoading()
        }
    }

    /**
     * native 请求 H5 展示 loading 框
     */
    @JavascriptInterface
    fun showLoadingPanel(cdata: String?) {
        // Uses the page's message, or the default loading text when it is empty. Activities that
        // are not AppBaseActivity show nothing.
        WelderexLogApi.error(TAG, "showLoadingPanel $cdata")
        activity?.launch {
            val jsonObject = JSONObject(cdata)
            var message: String? = jsonObject.optString("message")
            val atv = activity
            if (atv is AppBaseActivity) {
                if (message.isNullOrEmpty())
                    message = atv.getString(StringRes.hub_prompt_loading)
                atv.showLoadingText(message, true)
            }
        }
    }

    /**
     * 原生显示 Toast
     */
    @JavascriptInterface
    fun showNativeToast(jsonStrParams: String?) {
        // Reads {"message": text} and shows it as a native toast. Empty messages and malformed
        // JSON show nothing.
        WelderexLogApi.error(TAG, "showNativeToast():$jsonStrParams")
        if (!TextUtils.isEmpty(jsonStrParams)) {
            try {
                val jsonParams = JSONObject(jsonStrParams)
                val msg = jsonParams.optString("message")
                if (!TextUtils.isEmpty(msg)) {
                    WelderexAppUiApi.showToast(msg)
                }
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    /**
     * H5 通知 native 获取 app 最新版本
     */
    @JavascriptInterface
    fun updateAppVersion() {
        WelderexLogApi.error(TAG, "updateAppVersion()")
        // Hands off to the request API's update check; no reply is sent to the page.
        WelderexAppRequestApi.update()
    }

    /**
     * 动态调节 Dialog Alpha
     *
     * @param cdata e.g. <code>{ "dimAmount" : 0.5 }</code>
     */
    @JavascriptInterface
    fun updateDialogDimAmount(cdata: String?) {
        WelderexLogApi.error(TAG, "updateDialogDimAmount $cdata")
        activity?.launch {
            val jsonObject = JSONObject(cdata)
            val dimAmount = jsonObject.optString("dimAmount")
        }
    }

    companion object {
        /**
         * The class literal fixes the tag as AppBaseJsInterface even when a subclass logs through
         * it.
         */
        val TAG by lazy { AppBaseJsInterface::class.java.simpleName }

        /**
         * Resolves a resource name to a drawable id, falls back to a mipmap id, decodes the image
         * at half size, and returns it as PNG bytes. Returns null when the name is not found or
         * decoding fails.
         */
        fun getDrawableBytes(name: String?): ByteArray? {
            try {
                var loadingImgId = 0
                val drawableRes = StringUtils.toResName(name)
                try {
                    loadingImgId = WelderexAppResApi.getDrawableIdByName(drawableRes)
                    // A non-positive drawable id counts as not found and triggers the mipmap
                    // lookup.
                    if (loadingImgId <= 0) {
                        loadingImgId = WelderexAppResApi.getMipmapIdByName(drawableRes)
                    }
                } catch (e: Exception) {
                    // 资源查找失败时视为不存在
                }

                val resources = AppBaseApplication.instance.resources
                if (loadingImgId > 0) {
                    val options = BitmapFactory.Options()
                    // The first pass reads only the bounds into options and allocates no pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeResource(
                        resources,
                        loadingImgId,
                        options
                    )
                    // A sample size of 2 halves each dimension, so a 400x300 image decodes to
                    // 200x150, about a quarter of the pixels.
                    options.inSampleSize = 2
                    options.inJustDecodeBounds = false
                    val bitmap = BitmapFactory.decodeResource(
                        resources,
                        loadingImgId,
                        options
                    )
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG, 100,
                        byteArrayOutputStream
                    )
                    return byteArrayOutputStream.toByteArray()
                }
            } catch (t: Exception) {
                WelderexLogApi.exception(TAG, t)
            }
            return null
        }
    }
}
