/*
 * Connects a WebView page to the native app. Each @JavascriptInterface method takes one JSON
 * string from the page, does the native work (local storage, dictionary lookup, favorites,
 * sharing, market, login, dialogs) and answers by naming a page callback, which callJsMethod runs
 * with a JSON result. The host must set webView before the page calls in, or every reply is
 * dropped; baseViewModel, dtype and dialogFragment steer authorization, storage tables, lesson
 * lookups and closing. WebView bridge calls arrive off the UI thread, so view work goes to the
 * activity's coroutine scope through context?.launch, and replies are posted to the WebView.
 * Native code also pushes events into the page through a few plain methods, and subclasses supply
 * release() and may override the open methods.
 */
package cn.telleto.android.digitize.repo.web.js

import kotlin.jvm.internal.Ref
import cn.telleto.android.digitize.repo.web.js.showLoadingPanel as runShowLoadingPanel
import cn.telleto.android.digitize.repo.web.js.updateDialogDimAmount as runUpdateDialogDimAmount
import android.util.Base64
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogShare
import cn.telleto.android.digitize.widgets.dialog.DialogWordClickForEng
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.db.pojo.AppUserLabelInfo
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.view.WelderexWebView
import welderex.hub.AccountUtil
import welderex.hub.AppDialogs
import welderex.hub.AppVersionProvider
import welderex.hub.CharUtils
import welderex.hub.FavoriteRepository
import welderex.hub.QueryListener
import welderex.hub.FileUtils
import welderex.hub.LocalStorageDao
import welderex.hub.LogFormatter
import welderex.hub.ModuleInfoRepository
import welderex.hub.SingletonProvider
import welderex.hub.ConcatUtils
import welderex.hub.UrlBuilder
import welderex.hub.UwidChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * context may be null; dialogs, loading panels and coroutine launches go through context?. so a
 * bridge with no activity skips that work.
 */
abstract class BaseJsInterface(val context: BaseActivity?) : WelderexBaseInterface() {

    companion object {
        val TAG: String by lazy { BaseJsInterface::class.java.simpleName }
        const val INDEX_HTML = "index.html"
        const val PASTE_BOARD_HTML = "pasteboard/pasteboard.html"
        const val URL_PREFIX = "https://localhost/"
        const val URL_EXTRA = "extras/"
    }

    /**
     * Read by checkAuthByGtype as the first authorization check and by getPageData, which loads
     * lesson data only when this is a HomeViewModel.
     */
    var baseViewModel: BaseViewModel? = null

    /**
     * Used as the storage table when getStorage or setStorage is given no domain, and as the
     * product key for the isSubscribe check.
     */
    var dtype: String? = null//当前模块的dtype

    /**
     * Target of every callJsMethod overload; while it is null, replies and native events to the
     * page are silently dropped.
     */
    var webView: WelderexWebView? = null

    /**
     * When set, closeCurrentActivity dismisses this dialog instead of finishing the activity.
     */
    var dialogFragment: BaseDialogFragment? = null

    var onWebClickSelectionListener: OnWebClickSelectionListener? = null

    /**
     * When the gtype id is 21003, an authorized appAuthentication on the view model answers true
     * straight away; otherwise the grant check uses specialGrant, or "5376768" when it is null.
     * Any other gtype id always checks the fixed grant "5410816" and ignores specialGrant.
     * Example: gtype 21003, no view model, specialGrant "G" gives isAuthorize("G", true).
     */
    private fun checkAuthByGtype(specialGrant: String? = null): Boolean {
        return if (WelderexAppEnvApi.getGtypeId() == 21003) {
            val appAuthentication = baseViewModel?.appAuthentication
            if (appAuthentication != null && appAuthentication.isAuthorize()) {
                true
            } else {
                val defaultGrant = specialGrant ?: "5376768"
                WelderexAppAuthApi.isAuthorize(defaultGrant, true)
            }
        } else {
            WelderexAppAuthApi.isAuthorize("5410816", true)
        }
    }

    /*************************************** 外部接口：支付后回调 ***************************************/
    internal fun onPaySuccess() {
        // Native-to-page event with no payload; it runs the page's onPaySuccess function through
        // the posted WebView call.
        WelderexLogApi.error(TAG, "onPaySuccess()")
        callJsMethod("onPaySuccess")
    }

    fun onWebPageVisiable(show: Boolean) {
        WelderexLogApi.error(TAG, "onWebPageVisiable() show=${show}")
        val response = JSONObject()
        // Visibility goes to the page as the strings "1"/"0", not a boolean: show=true sends
        // {"show":"1"}.
        response.put("show", if (show) "1" else "0")
        callJsMethod("onWebPageVisiable", response)
    }

    fun onMiniProgramResp(sdata: String?) {
        LogFormatter.logWithPrefix("onMiniProgramResp() cdata=", sdata, WelderexLogApi, TAG)
        // A null response is dropped. Otherwise the raw string is wrapped without parsing, as
        // {"resp": sdata}.
        sdata?.let { jsonString ->
            val jsonResponse = JSONObject()
            jsonResponse.put("resp", jsonString)
            callJsMethod("onMiniProgramResp", jsonResponse)
        }
    }

    /*************************************** 外部接口：支付后回调。结束 ***************************************/


    /*************************************** js接口用户交互 ***************************************/
    /**
     * 获取环境信息：参数
     * {
     *      "successCallback":,
     *      "failedCallback":
     * }
     * 返回：
     * {
     *    "os" :
     *    "cid" :
     *    "ver" :
     *    "ADID" :
     *    "atype" :
     *    "mod" :
     *    "chn" :
     *    "delta" :
     *    "uid" :
     *    "bought_grant" :
     * }
     */
    @JavascriptInterface
    fun getEnvironmentVariable(cdata: String?) {
        LogFormatter.logWithPrefix("getEnvironmentVariable():", cdata, WelderexLogApi, TAG)
        try {
            // The whole response is built before cdata is read, so it is computed even when the
            // caller gives no callback.
            val responseJson = JSONObject()
            // The Android release string is URL-encoded for the os field; if the encoding is
            // unsupported, the raw release string is sent instead.
            val osVersion = try {
                URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                WelderexLogApi.exception(TAG, e)
                Build.VERSION.RELEASE
            }
            responseJson.put("os", osVersion)
            responseJson.put("cid", WelderexAppEnvApi.getClientId())
            responseJson.put("ver", AppVersionProvider.getVersionName())
            responseJson.put("ADID", "")
            responseJson.put("atype", 21003)
            responseJson.put("mod", Build.MODEL)//手机型号
            responseJson.put("chn", WelderexAppEnvApi.getChannel())//渠道号
            // delta is server time minus device time in milliseconds. If the server reads
            // 1,000,500 and the device 1,000,000, delta is 500; a device clock ahead of the server
            // gives a negative delta.
            val serverShift: Long = WelderexAppEnvApi.getServertime() - System.currentTimeMillis()
            responseJson.put("delta", serverShift)
            //用户信息：1.如果有userInfo则位数据uid 2.如果历史订单非空，则增加bought_grant字段。
            val currentLoginUser: AppAccountInfo? = WelderexAppAccountApi.getLoginUserInfo()
            // uid is sent only for a real login: a null, empty or "0" uid leaves the field out
            // rather than sending a blank value.
            if (currentLoginUser != null && !currentLoginUser.uid.isNullOrEmpty() && currentLoginUser.uid != "0") {
                responseJson.put("uid", currentLoginUser.uid)
            }
            val grantSet = WelderexAppAuthApi.getUserOrderGrants(false)
            val grants = JSONArray()
            // bought_grant is left out entirely, not sent as an empty array, when the user has no
            // order grants.
            if (!grantSet.isNullOrEmpty()) {
                for (grant in grantSet) {
                    grants.put(grant)
                }
                responseJson.put("bought_grant", grants)
            }

            //如果js传过来回调方法，则执行，否则直接返回。
            if (!cdata.isNullOrEmpty()) {
                val jsonObject = JSONObject(cdata)
                val successCallback = jsonObject.optString("successCallback")
                jsonObject.optString("failedCallback")
                if (successCallback.isNotEmpty()) {
                    callJsMethod(successCallback, responseJson)
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 获取服务器与本地的时间偏差
     * {
     *      "successCallback":,
     *      "failedCallback":
     * }
     * 返回
     * {
     *      "delta":
     * }
     */
    @JavascriptInterface
    fun getTimeShift(cdata: String?) {
        LogFormatter.logWithPrefix("getServerTime():", cdata, WelderexLogApi, TAG)
        // Returns early for null or empty cdata, and replies only when successCallback is
        // non-empty.
        if (cdata.isNullOrEmpty()) return
        val jsonObject = JSONObject(cdata)
        val successCallback = jsonObject.optString("successCallback")
        jsonObject.optString("failedCallback")
        if (successCallback.isNotEmpty()) {
            val response = JSONObject()
            // Same delta formula as getEnvironmentVariable, computed fresh at call time.
            response.put("delta", WelderexAppEnvApi.getServertime() - System.currentTimeMillis())
            callJsMethod(successCallback, response)
        }
    }

    /**
     * 获取某模块中的信息
     * 例如：getStorage ->
     * {
     *      "domain":
     *      "data" :
     *      "successCallback":
     * }
     *
     */
    @JavascriptInterface
    fun getStorage(cdata: String?) {
        LogFormatter.logWithPrefix("getStorage():", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) return
        try {
            val objData = JSONObject(cdata)
            val domain = objData.optString("domain")
            val successCallback = objData.optString("successCallback")
            // Each name in the data array becomes one key of a single result object. A missing or
            // empty array still reaches the callback, with {}.
            val jsonArray = objData.optJSONArray("data")
            val resultJson = JSONObject()
            jsonArray?.run {
                if (length() > 0) {
                    val len = length()
                    for (i in 0 until len) {

                        val key = optString(i)
                        // The table is the first non-empty of domain, dtype and "21003". For
                        // example, domain "" and dtype "abc" read from table "abc".
                        val table = domain.takeIf { it.isNullOrEmpty().not() }
                                ?: dtype.takeIf { it.isNullOrEmpty().not() }
                                ?: "21003"

                        // A few names are computed instead of stored: isVip and isAuthority come
                        // from checkAuthByGtype and isSubscribe from DBStudyBookApi. All other
                        // names read LocalStorageDao.
                        val keyValue: Any? = when (key) {
                            "isVip" -> {//返回isVip为字符串"1"是Vip, 字符串"0"不是VIP.
                                if (checkAuthByGtype()) "1" else "0"
                            }
                            "isAuthority" -> {//返回字符串"1"或"0"为，1表示有权限使用，0表示无权限
                                // The module's intro JSON may name a grant. A missing, empty or
                                // unparseable intro leaves grant null, so checkAuthByGtype falls
                                // back to its default grant. A parse failure is only logged.
                                val introInfoJson = ModuleInfoRepository.getModuleIntroJson(domain)
                                val introInfo: HomeModuleInfo.HomeModuleIntroInfo? = if (!introInfoJson.isNullOrEmpty()) {
                                    runCatching {
                                        WelderexAppJsonApi.moshi.adapter(HomeModuleInfo.HomeModuleIntroInfo::class.java)
                                                .nullSafe()
                                                .fromJson(introInfoJson)
                                    }.onFailure {
                                        WelderexLogApi.exception("WelderexAppJsonApi", it,
                                                "fromJson() jsonStr=" + introInfoJson + " type=" + HomeModuleInfo.HomeModuleIntroInfo::class.java)
                                    }.getOrNull()
                                } else {
                                    null
                                }
                                if (checkAuthByGtype(introInfo?.grant)) "1" else "0"
                            }
                            "isSubscribe" -> {//返回字符串"1"或"0"为，1表示有权限使用，0表示无权限
                                // Uses dtype, not domain, as the product key.
                                if (DBStudyBookApi.hasUserProduct(WelderexAppAccountApi.getCurrentLoginUserUid(), dtype)) "1" else "0"
                            }
                            "cur_version", "last_version" -> {//返回string version
                                // JSONObject.put with a null value removes the key, so a version
                                // that was never stored is absent from the result instead of
                                // present as null.
                                LocalStorageDao.getValue(table, key)
                            }
                            "cur_allContentIds", "last_allContentIds", -> {
                                // Stored as JSON array text. A missing value gives [], while text
                                // that is not a valid array throws JSONException, which aborts the
                                // whole reply: the catch logs it and no callback runs.
                                val contentIds = LocalStorageDao.getValue(table, key)
                                if (contentIds.isNullOrEmpty()) {
                                    JSONArray()
                                } else {
                                    JSONArray(contentIds)
                                }
                            }
                            "learn_allContentIds" -> {
                                // The name's own stored value is ignored; the result is what
                                // LocalStorageDao.getKeyArray returns for the table.
                                LocalStorageDao.getKeyArray(table)
                            }
                            else -> {
                                // For any other name: missing or empty gives {}, JSON object text
                                // gives the parsed object, and anything else, for example "abc" or
                                // "[1]", gives the raw string.
                                val keyValue = LocalStorageDao.getValue(table, key)
                                if (keyValue.isNullOrEmpty()) {
                                    JSONObject()
                                } else {
                                    runCatching { JSONObject(keyValue) }.getOrDefault(keyValue)
                                }
                            }
                        }
                        resultJson.put(key, keyValue)
                    }
                }
            }
            // Runs even when no names were asked for.
            callJsMethod(successCallback, resultJson)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 设置
     * {
     *      "domain":
     *      "data":{
     *          "":""
     *      }
     *      "successCallback":
     * }
     */
    @JavascriptInterface
    fun setStorage(cdata: String?) {
        LogFormatter.logWithPrefix("setStorage():", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) return
        val objData = JSONObject(cdata)
        // Every key of the data object is written to the same table.
        val dataJsonObj = objData.optJSONObject("data")
        val successCallback = objData.optString("successCallback")
        val domain = objData.optString("domain")
        var result = false
        var failed = false
        dataJsonObj?.run {
            val jsItr = keys()
            if (jsItr != null) {
                while (jsItr.hasNext()) {
                    val key = jsItr.next()
                    // A key starting with kc_ must hold a JSON object. That object is stamped with
                    // state 2 and the current modify_time, then stored as text. Other keys store
                    // optString, so numbers and nested objects are saved in their string form.
                    val value = if (key.startsWith("kc_")) {
                        val valueJsonObject = optJSONObject(key)
                        valueJsonObject.put("state", 2)
                        valueJsonObject.put("modify_time", WelderexAppEnvApi.getTs())
                        valueJsonObject.toString()
                    } else {
                        optString(key)
                    }
                    // Same table rule as getStorage: domain, then dtype, then "21003".
                    val table = domain.takeIf { it.isNullOrEmpty().not() }
                            ?: dtype.takeIf { it.isNullOrEmpty().not() }
                            ?: "21003"
                    // Once one write fails, failed stays true, so every later result is false.
                    // Status "1" therefore means every write succeeded: writes ok, fail, ok give
                    // "0". A missing or empty data object also leaves result false.
                    result = LocalStorageDao.putValue(table, key, value) && !failed
                    failed = !result
                }
            }
        }
        if (successCallback.isNotEmpty()) {
            val responseJson = JSONObject()
            // Status goes back as the string "1" or "0", and only when successCallback is
            // non-empty.
            responseJson.put("status", if (result) "1" else "0")
            callJsMethod(successCallback, responseJson)
        }
    }


    /**
     * 打开原生界面
     * 参数[cdata] 不能为空
     * clickType 推送类型, clickId 推送Id
     * "clickType": "url"
     * "clickUrl": "http://www.baidu.com"
     */
    @JavascriptInterface
    fun openNativeActivity(cdata: String?) {
        LogFormatter.logWithPrefix("openNativeActivity ", cdata, WelderexLogApi, TAG)
        try {
            val responseJson = JSONObject(cdata)
            val clickType = responseJson.optString("clickType")
            // Nothing happens without clickType. Otherwise each key with a non-empty value,
            // clickType included, is copied as a string into the map for
            // PromotionManager.launchPromotion. Example: {"clickType":"url","clickUrl":"u","x":""}
            // passes clickType and clickUrl only.
            if (clickType.isNotEmpty()) {
                val params = hashMapOf<String, String>()
                for (key in responseJson.keys()) {
                    if (TextUtils.isEmpty(key)) continue
                    val value = responseJson.optString(key)
                    if (TextUtils.isEmpty(value)) continue
                    params[key] = value
                }
                PromotionManager.launchPromotion(context, params)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 获取页面数据
     * {
     *      "data":{
     *          "type":,
     *          "packagetype":,
     *          "packageid":,
     *          "currentid":,
     *          "path":
     *      },
     *      "successCallback":
     * }
     * data为空时返回cid、uid、auth等请求参数，否则返回词典中对应的数据
     */
    @JavascriptInterface
    open fun getPageData(cdata: String?) {
        if (cdata.isNullOrEmpty()) return
        WelderexLogApi.nLog("$TAG getPageData() cdata = $cdata")
        try {
            val jsonObject = JSONObject(cdata)
            val dataJsonObj = jsonObject.optJSONObject("data")
            val successCallback = jsonObject.optString("successCallback")
            val dictDataString: String?
            if (dataJsonObj == null) {
                val params = JSONObject()
                params.put("cid", WelderexAppRequestApi.getCid())
                val accountInfo = AccountUtil.getLoginAccount()
                if (!accountInfo.uid.isNullOrEmpty() && accountInfo.uid != "0") {
                    params.put("uid", accountInfo.uid)
                    params.put("auth", accountInfo.auth)
                }
                UrlBuilder.appendCommonParams(params)
                dictDataString = params.toString()
                WelderexLogApi.error(TAG, "onGetPageDataSuccess")
            } else {
                dataJsonObj.optString("type")
                val packageType = dataJsonObj.optString("packagetype")
                val packageId = dataJsonObj.optString("packageid")
                val currentId = dataJsonObj.optString("currentid")
                val path = dataJsonObj.optString("path")
                val isNumber = WelderexAppStringApi.isNumber(currentId)
                // Lookup order. A lesson with a path goes to HomeViewModel.getLessonData, which
                // gives null when the view model is another type. Otherwise the dictionary
                // "<packageid>.<packagetype>" is used, for lessons too, or the shared
                // ".<packagetype>" dictionary when packageid is empty. A numeric currentid is
                // looked up by id; otherwise by key, with path preferred outside lessons. Example:
                // packageid "p", packagetype "word", currentid "12" gives
                // getADict("p.word").getDataById("12").
                dictDataString = if (packageType == "lesson") {
                    if (!path.isNullOrEmpty()) {
                        (baseViewModel as? HomeViewModel)?.getLessonData(dtype, packageId, path)
                    } else if (isNumber) {
                        WelderexAppLexiconApi.getADict("$packageId.$packageType")?.getDataById(currentId)
                    } else {
                        WelderexAppLexiconApi.getADict("$packageId.$packageType")?.getDataByKey(currentId)
                    }
                } else if (!packageId.isNullOrEmpty()) {
                    if (isNumber) {
                        WelderexAppLexiconApi.getADict("$packageId.$packageType")?.getDataById(currentId)
                    } else {
                        WelderexAppLexiconApi.getADict("$packageId.$packageType")
                                ?.getDataByKey(if (path.isNullOrEmpty()) currentId else path)
                    }
                } else if (isNumber) {
                    SingletonProvider.getDictionary(".$packageType")?.getDataById(currentId)
                } else {
                    SingletonProvider.getDictionary(".$packageType")
                            ?.getDataByKey(if (path.isNullOrEmpty()) currentId else path)
                }
                WelderexLogApi.info(TAG, "getPageData() currentid = $currentId packagetype = $packageType dictDataString = $dictDataString")
            }
            // A null result sends nothing. A result that is not JSON object text throws inside the
            // try and is logged, so the page gets no callback in that case either.
            if (dictDataString != null) {
                callJsMethod(successCallback, JSONObject(dictDataString))
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Resolves a MIME type from the URL's file extension. For example "img/a.png" gives
     * "image/png", while "page" (no dot), an unknown extension or any exception during lookup
     * falls back to "text/html".
     */
    fun getMimeType(url: String?): String? {
        var mimeType: String? = null
        try {
            if (url != null && url.contains(".")) {
                val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
        if (mimeType.isNullOrEmpty()) {
            mimeType = "text/html"
        }
        WelderexLogApi.dLog("url: $url mimeType: $mimeType")
        return mimeType
    }


    /**
     * 提交日志 ， 开发调试的！
     * {
     *      "type" : "error"
     *      "log" : “今晚打老虎”
     * }
     */
    @JavascriptInterface
    fun commitLogs(cdata: String?) {
        WelderexLogApi.error(TAG, "commitLogs():" + cdata)
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        try {
            val jsonObject = JSONObject(cdata)
            // Both type and log must be present and non-null. Then "error" goes to eLog, "debug"
            // goes to dLog, and any other type goes to uLog.
            if (jsonObject.isNull("type") || jsonObject.isNull("log")) return
            val type = jsonObject.optString("type")
            val log = jsonObject.optString("log")
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(log)) {
                if (type == "error") {
                    WelderexLogApi.eLog(log)
                } else if (type == "debug") {
                    WelderexLogApi.dLog(log)
                } else {
                    WelderexLogApi.uLog(log)
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 输出js日志
     * {
     *      "log" :
     * }
     */
    @JavascriptInterface
    fun consoleLog(cdata: String?) {
        WelderexLogApi.error(TAG, "consoleLog():" + cdata)
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        try {
            // Page log text is written at error level whatever its content.
            val log = JSONObject(cdata).optString("log")
            if (!TextUtils.isEmpty(log)) {
                WelderexLogApi.error(TAG, log)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 检测应用版本
     * 参数[cdata] 不能为空
     * {
     *      "successCallback":,
     *      "failedCallback":
     * }
     * 返回
     * {
     *      appVersion ->字符串版本名
     * }
     */
    @JavascriptInterface
    fun getAppVersion(cdata: String?) {
        LogFormatter.logWithPrefix("getAppVersion():", cdata, WelderexLogApi, TAG)
        // Replies only when a successCallback is named, sending the version name as appVersion.
        if (cdata == null || cdata.isEmpty()) return
        val jsonObject = JSONObject(cdata)
        val successCallback = jsonObject.optString("successCallback")
        jsonObject.optString("failedCallback")
        if (successCallback.isNotEmpty()) {
            val response = JSONObject()
            response.put("appVersion", AppVersionProvider.getVersionName())
            callJsMethod(successCallback, response)
        }
    }

    /**
     * 检测应用更新
     */
    @JavascriptInterface
    fun updateAppVersion() {
        WelderexLogApi.error(TAG, "updateAppVersion()")
        // Passes the activity, which may be null, to checkAppUpdate; nothing is sent back to the
        // page.
        RequestApiHolder.api.checkAppUpdate(context)
    }

    /**
     * 检测应用是否安装
     * 参数[cdata] 不能为空
     * {
     *      "successCallback",
     *      "appId:"
     * }
     * 返回
     * {
     *      "status": 0/1
     * }
     */
    @JavascriptInterface
    fun isOtherAppInstalled(cdata: String?) {
        LogFormatter.logWithPrefix("isOtherAppInstalled ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(cdata)
            val appId = jsonObject.optString("appId")
            val successCallback = jsonObject.optString("successCallback")
            val status = WelderexAppMarketApi.isOtherAppInstalled(appId)
            val response = JSONObject()
            // status here is the number 1 or 0, unlike the string "1"/"0" that getStorage and
            // setStorage send.
            response.put("status", if (status) 1 else 0)
            callJsMethod(successCallback, response)
        } catch (t: Throwable) {
            WelderexLogApi.exception(TAG, t)
        }
    }

    /**
     * 开启应用市场
     * 参数[cdata] 可以为空， 则是给自己评分
     * {
     *      "packageName":
     * }
     */
    @JavascriptInterface
    fun openMarket(cdata: String?) {
        LogFormatter.logWithPrefix("openMarket ", cdata, WelderexLogApi, TAG)
        try {
            // Empty cdata, or cdata without a packageName, opens the market for this app; a
            // packageName opens that app's page.
            if (TextUtils.isEmpty(cdata)) {
                WelderexAppMarketApi.openMarket()
            } else {
                val jsonObject = JSONObject(cdata)
                val packageName = jsonObject.optString("packageName")
                if (packageName.isNullOrEmpty().not()) {//给包名为packageName的应用打分
                    WelderexAppMarketApi.openMarket(packageName)
                } else {
                    WelderexAppMarketApi.openMarket()
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 打开小程序
     * 参数[cdata] 为空时不处理
     * {
     *      "appletId": "gh_xxxxxxxxxxxx",
     *      "path":"pages/index/index",
     *      "miniProgramPath":"pages/index/index", //兼容miniProgramPath的情况
     *      "miniprogramType"://小程序版本，选填
     * }
     */
    @JavascriptInterface
    fun openApplets(cdata: String?) {
        WelderexLogApi.error(TAG, "openApplets cdata=${cdata}")
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        try {
            // When the app is not installed this only writes a log entry; opening still goes ahead
            // below.
            if (!WelderexAppShareApi.isWechatInstalled) {
                WelderexLogApi.uLog("notice_push_act_app_10")
            }
            val jsonObject = JSONObject(cdata)
            val appletId = jsonObject.optString("appletId")
            var pagePath = jsonObject.optString("path")
            if (pagePath.isEmpty()) {//miniProgramPath 和path 都用兼容，miniProgramPath后面可以逐渐去掉
                pagePath = jsonObject.optString("miniProgramPath")
            }
            var miniProgramType = jsonObject.optString("miniprogramType")
            if (miniProgramType.isEmpty()) {//miniprogramType 和miniProgramType 都用兼容
                miniProgramType = jsonObject.optString("miniProgramType")
            }

            //追加用户标签参数
            val userLabelInfoStr = WelderexAppEnvApi.getUserTagData()
            // Gson returns null for a null tag string, so only atype is appended to the path in
            // that case.
            val appUserLabelInfo = Gson().fromJson(userLabelInfoStr, AppUserLabelInfo::class.java)
            val content = StringBuilder()
            // The first separator depends on whether the path already has a query; all later ones
            // are "&". Example: "pages/index/index" with role "1" and grade "3" becomes
            // "pages/index/index?atype=21003&role=1&grade=3". A path "p?x=1" continues with
            // "&atype=21003".
            var startFlag = if (pagePath.contains("?")) "&" else "?"
            content.append("${startFlag}atype=21003")
            startFlag = "&"
            appUserLabelInfo?.run {
                content.append("${startFlag}role=${role}")
                // The stage and grade fields are added only when non-empty.
                schoolStage?.run {
                    if (isNotEmpty()) {
                        content.append("${startFlag}kid_educational_stage=${schoolStage}")
                    }
                }
                grade?.run {
                    if (isNotEmpty()) {
                        content.append("${startFlag}grade=${grade}")
                    }
                }
            }
            if (content.isNotEmpty()) {
                pagePath += content.toString()
            }
            WelderexLogApi.error(TAG, "打开小程序：参数：${content} ，版本：$miniProgramType")

            WelderexAppShareApi.openApplets(appletId, pagePath, miniProgramType)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 显示Toast
     * 参数[cdata] 不能为空
     * {
     *      "message":,
     * }
     */
    @JavascriptInterface
    fun showNativeToast(cdata: String?) {
        WelderexLogApi.error(TAG, "showNativeToast():" + cdata)
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        try {
            val jsonObject = JSONObject(cdata)
            val message = jsonObject.optString("message")
            if (TextUtils.isEmpty(message).not()) {
                WelderexAppUiApi.showToast(message)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 请求登录：已登录时提示，未登录时打开登录界面
     */
    @JavascriptInterface
    fun requestLogin() {
        WelderexLogApi.error(TAG, "requestLogin()")
        if (WelderexAppAccountApi.isLogin()) {
            WelderexAppUiApi.showToast(R.string.user_has_login)
            return
        }
        BaseApplication.openAccountModule(context, null, null, null)
    }

    /**
     * 设置复制文字接口
     */
    @JavascriptInterface
    fun getSelectCallback(value: String?) {
        val msg = "getSelectCallback() value="
        LogFormatter.logWithPrefix(msg, value, WelderexLogApi, TAG)
        if (value.isNullOrEmpty()) {
            return
        }
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds at most the first 200 characters, while the snackbar check uses the
        // trimmed length. So a 250-character selection copies 200 characters and shows the limit
        // notice, and the finished toast shows on every path that gets here.
        val clipData = ClipData.newPlainText("web_clip", if (value.length >= 200) value.substring(0, 200) else value)
        if (TextUtils.getTrimmedLength(value) >= 200) {
            context!!.showSnackbar(context.getString(R.string.copy_limit))
        }
        clipboard.setPrimaryClip(clipData)
        WelderexAppUiApi.showToast(R.string.copy_text_finish)
    }

    fun changeText(data: String) {
        WelderexLogApi.error(TAG, "changeText")
        try {
            // 转义后作为js单引号字符串参数传入
            val escaped = data.replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
            callJsMethod("changeText", "'" + escaped + "'")
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 关闭当前页面：有dialogFragment时关闭弹窗，否则结束Activity
     */
    @JavascriptInterface
    fun closeCurrentActivity() {
        WelderexLogApi.error(TAG, "closeCurrentActivity")
        // run { dismiss() } yields Unit, which is never null, so finish() runs only when
        // dialogFragment is null.
        dialogFragment?.run { this.dismiss() } ?: context?.finish()
    }

    /**
     * 关闭当前页面的加载中...
     */
    @JavascriptInterface
    fun closeLoadingPanel() {
        WelderexLogApi.error(TAG, "closeLoadingPanel")
        // Bridge methods run off the UI thread, so hiding the panel is handed to the activity's
        // coroutine scope.
        context?.launch { context?.hideLoading() }
    }

    /**
     * Js调用接口：展示dialog。
     */
    @JavascriptInterface
    fun onWebDialogShow(cdata: String?) {
        val msg = "onWebDialogShow "
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        // The aliased import keeps this name separate from the class's own members; a null cdata
        // launches a coroutine that does nothing.
        context?.launch { cdata?.let { applyDialogShow(it) } }
    }

    /**
     * 退出app
     */
    @JavascriptInterface
    fun exitApp() {
        // Runs directly on the bridge thread, without going through the activity scope.
        BaseApplication.instance.finishAll()
    }

    /**
     * 返回键
     */
    @JavascriptInterface
    fun onPressBack() {
        WelderexLogApi.error(TAG, "onPressBack()")
        // Back handling touches the activity, so it runs in the activity's coroutine scope and not
        // on the bridge thread.
        context?.launch { context?.onBackPressed() }
    }

    /**
     * 支付
     */
    @JavascriptInterface
    fun requestNativePay(cdata: String?) {
        val msg: String = "requestNativePay "
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        // A null cdata launches a coroutine that does nothing; otherwise startNativePay gets the
        // raw string.
        context?.launch { cdata?.let { startNativePay(it) } }
    }

    /**
     * 添加收藏
     * 接口格式
     * {
     *      "uwid"
     *      "dtype"
     *      "parentuwid"
     *      "successCallback"
     *      "source"
     *      "keypath"
     * }
     * 回调返回
     * {
     *      "uwid"
     *      "in_scb" : "1"/"0"
     * }
     */
    @JavascriptInterface
    open fun addScb(cdata: String?) {
        if (cdata.isNullOrEmpty()) {
            return
        }
        WelderexLogApi.error(TAG, "addScb cdata: $cdata")
        try {
            val jsonObject = JSONObject(cdata)
            val uwid = jsonObject.optString("uwid")
            val huid = jsonObject.optString("dtype")
            val dictid = jsonObject.optString("parentuwid")
            val successCallback = jsonObject.optString("successCallback")
            val source = jsonObject.optString("source")
            val keypath = jsonObject.optString("keypath")
            // uwid, source and successCallback are required; without any of them the call returns
            // with no reply.
            if (uwid.isNullOrEmpty() || source.isNullOrEmpty() || successCallback.isNullOrEmpty()) return
            StatisticBuilder.addPrefixedLabel(uwid, "app_26_")
            // A guest on a device that is not an educational free app gets a login prompt and no
            // callback. Confirming the prompt calls requestLogin.
            if (!WelderexAppAccountApi.isLogin() && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {//未登录时提示登录
                context?.launch {
                    AppDialogs.showCommonDialogRes(context, null, R.string.add_collection_after_sign_on,
                            R.string.sign_on_now) { requestLogin() }
                }
                return
            }
            //收藏类型 1：单词收藏 5：课文收藏
            var favoriteType: Int = if (source == "0") 1 else 5
            if (UwidChecker.isSentenceUwid(uwid ?: "")) {
                favoriteType = 7
            }
            val isCur: Boolean = FavoriteRepository.isWordCollected(uwid)
            // A fid of 99999 takes the dialog path, the same as a uwid that is already collected.
            val collectionFid: Int = FavoriteRepository.ensureDefaultFid(favoriteType)
            if (!isCur && collectionFid != 99999) {
                //未收藏写入收藏数据表
                FavoriteRepository.addCollectionWord(favoriteType, collectionFid, uwid)
                try {
                    // Status is read again after the write, so in_scb reports the actual stored
                    // result, and the read-goal task gets the same status.
                    val forSave = FavoriteRepository.isWordCollected(uwid)
                    recordReadGoalFavoriteTaskIfNeeded(favoriteType, forSave)
                    val json = JSONObject()
                    json.put("uwid", uwid)
                    json.put("in_scb", if (forSave) "1" else "0")
                    WelderexLogApi.error(TAG, "$successCallback---$json")
                    callJsMethod(successCallback, json)
                } catch (e: JSONException) {
                    WelderexLogApi.exception(TAG, e)
                }
            } else {
                //已收藏或无可用收藏夹时弹出收藏弹窗
                context?.launch {
                    if (context != null) {
                        val fragment = AppDialogs.showAddCollection(context, favoriteType, uwid)
                        fragment?.dismissCallback = {
                            val isCollected = FavoriteRepository.isWordCollected(uwid)
                            recordReadGoalFavoriteTaskIfNeeded(favoriteType, isCollected)
                            val json = JSONObject()
                            json.put("uwid", uwid)
                            json.put("in_scb", if (isCollected) "1" else "0")
                            callJsMethod(successCallback, json)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    open fun getScbStatus(cdata: String?) {
        if (cdata.isNullOrEmpty()) return
        WelderexLogApi.error(TAG, "getScbStatus cdata: $cdata")
        try {
            val jsonObject = JSONObject(cdata)
            val uwidArray = jsonObject.optJSONArray("word")
            val sentenceArray = jsonObject.optJSONArray("sentence")
            val callBack = jsonObject.optString("callBack")
            // Needs at least one of word or sentence, plus callBack. This method reads callBack,
            // not successCallback, so the page must use that key.
            if (uwidArray == null && sentenceArray == null || callBack.isNullOrEmpty()){
                return
            }

            val responseJson = JSONObject()

            // Words and sentences go into one flat object keyed by uwid, with values "1"/"0",
            // wrapped as scbStatus. Example: word ["w1"] and sentence ["s1"] give
            // {"scbStatus":{"w1":"1","s1":"0"}}. A uwid in both lists gets the same value both
            // times.
            if (uwidArray != null && uwidArray.length() > 0) {
                val len = uwidArray.length()
                for (index in 0 until len) {
                    val uwid = uwidArray.getString(index)
                    val keyValue = if (FavoriteRepository.isWordCollected(uwid)) "1" else "0"
                    responseJson.put(uwid, keyValue)
                }
            }

            if (sentenceArray != null && sentenceArray.length() > 0) {
                val len = sentenceArray.length()
                for (index in 0 until len) {
                    val uwid = sentenceArray.getString(index)
                    val keyValue = if (FavoriteRepository.isWordCollected(uwid)) "1" else "0"
                    responseJson.put(uwid, keyValue)
                }
            }

            val resultJson = JSONObject()
            resultJson.put("scbStatus", responseJson)
            callJsMethod(callBack, resultJson)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * 显示加载中面板
     */
    @JavascriptInterface
    fun showLoadingPanel(cdata: String?) {
        val msg: String = "showLoadingPanel "
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        // The alias is needed because an unqualified showLoadingPanel(it) would resolve to this
        // member and call itself again.
        context?.launch { cdata?.let { runShowLoadingPanel(it) } }
    }

    @JavascriptInterface
    open fun popupDict(cdata: String?) {
        val msg: String = "popupDict data: "
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        try {
            val objData = JSONObject(cdata)
            val prevText = objData.optString("prevText")
            val nextText = objData.optString("nextText")
            if (prevText.isNotEmpty() || nextText.isNotEmpty()) {
                // The character beside the tap decides the dictionary: the first character of
                // nextText, or the last of prevText when nextText is empty. Example: prevText
                // "ca", nextText "t" checks 't'.
                val checkChar: Char? = if (nextText.isNotEmpty()) {
                    CharUtils.firstChar(nextText)
                } else {
                    CharUtils.lastChar(prevText)
                }
                if (checkChar != null) {
                    if (WelderexAppStringApi.isEnglishLetter(checkChar)) {
                        // For an English letter, the click-word request runs synchronously on the
                        // bridge thread. Its bytes are parsed as JSON, and data.uwid becomes the
                        // list handed to the dialog, keyed by the checked character.
                        val result = RequestApiHolder.api.getClickWord(null, null, prevText, nextText)
                        if (result != null) {
                            WelderexLogApi.info(TAG, "CLICK_WORD = ${String(result)}")
                            val jsonObject = JSONObject(String(result))
                            val uwidArray = jsonObject.optJSONObject("data").optJSONArray("uwid")
                            uwidArray?.run {
                                val list = arrayListOf<String>()
                                for (index in 0 until length()) {
                                    list.add(get(index).toString())
                                }
                                context?.launch {
                                    val key = checkChar.toString()
                                    // dialog is null when the activity is gone, and the listener
                                    // assignments below then do nothing.
                                    val dialog = if (context != null) {
                                        DialogWordClickForEng().apply {
                                            arguments = Bundle().apply {
                                                putStringArrayList("extra_uwids", list)
                                                putString("extra_key", key)
                                            }
                                            show(this@BaseJsInterface.context!!.supportFragmentManager, "DialogWordClickForEng")
                                        }
                                    } else {
                                        null
                                    }
                                    dialog?.queryListener = object : QueryListener {
                                        override fun onQuery(query: String) = popupDictCallback(false, query)
                                    }
                                    // BaseDialogFragment runs onResultListener when the dialog goes.
                                    dialog?.onResultListener = { popupDictCallback(true) }
                                }
                            }
                        }

                    } else {
                        val dictionary = SingletonProvider.getDictionary(".dict")
                        if (dictionary != null) {
                            // Other characters use the local ".dict" dictionary. Its tab-separated
                            // result becomes the uwid list, for example "a\tb" gives [a, b]. A
                            // null lookup gives an empty list.
                            val infoList = dictionary.lookupPair(prevText, nextText)?.split("\t") ?: arrayListOf()
                            val uwidList: ArrayList<String> = arrayListOf()
                            uwidList.addAll(infoList)
                            context?.launch {
                                val dialog = AppDialogs.showWordShowForChn(context, uwidList, checkChar.toString())
                                // Both dialog kinds report a query with clode=false and their
                                // dismissal with clode=true through popupDictCallback.
                                dialog?.queryListener = object : QueryListener {
                                        override fun onQuery(query: String) = popupDictCallback(false, query)
                                    }
                                dialog?.dismissCallback = { popupDictCallback(true) }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    open fun popupDictCallback(clode: Boolean, query: String? = "") {
        // Overridable hook. By default it forwards to sendPopupDictCallback on the activity's
        // coroutine scope. Failures while launching are logged by message only.
        try {
            context?.launch { sendPopupDictCallback(clode, query) }
        } catch (e: Exception) {
            WelderexLogApi.error(TAG, e.message)
        }
    }

    /**
     * 更新弹窗背景暗度
     * @param cdata 参数
     */
    @JavascriptInterface
    fun updateDialogDimAmount(cdata: String?) {
        val msg: String = "updateDialogDimAmount "
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        // The alias is needed for the same reason as in showLoadingPanel: the plain name would
        // resolve to this member.
        context?.launch { cdata?.let { runUpdateDialogDimAmount(it) } }
    }

    @JavascriptInterface
    fun sharePage(cdata: String?) {
        val msg: String = "sharePage():"
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject(cdata)
            val url = jsonObject.optString("url")
            val title = jsonObject.optString("title")
            val desc = jsonObject.optString("desc")
            val imgUrl = jsonObject.optString("img")
            context?.launch {
                // Every share downloads to the same share_picture.png in the image/ storage
                // directory, so a later share reuses that file name. The dialog gets the path that
                // downloadShareImage returns, not imagePath.
                val imageName = "share_picture.png"
                val imagePath = ConcatUtils.joinPath(FileUtils.getStorageDir(context, "image/"), imageName)
                val realImagePath = async(Dispatchers.IO) {
                    downloadShareImage(imgUrl, imagePath)
                }.await()//下载图片至本地
                // context is checked again after the download, since the activity may be gone by
                // the time it finishes.
                context?.let {
                    val dialog = DialogShare()
                    dialog.channelType = "home"
                    dialog.title = title
                    dialog.description = desc
                    dialog.shareUrl = url
                    dialog.imagePath = realImagePath
                    dialog.show(it.supportFragmentManager, "DialogShare")
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    fun sharePicture(cdata: String?) {
        WelderexLogApi.error(TAG, "sharePicture()")
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        context?.launch {
            // The loading panel is hidden on every exit: after a normal finish, on the no-network
            // return, and after any exception, because the JSON parsing happens inside the try.
            context?.showLoading(com.daldatia.saas.s2s.R.string.loading, true)
            try {
                val jsonObject = JSONObject(cdata)
                val imgData = jsonObject.optString("imgData")
                val imgUrl = jsonObject.optString("imgUrl")
                // Inline imgData is preferred over imgUrl. With neither, no dialog or toast
                // appears and the panel is simply shown and hidden.
                if (imgData.isNotEmpty()) {
                    // Decoding runs on the IO dispatcher. A null bitmap, meaning the data was not
                    // an image, shows the share error toast.
                    val bitmap = withContext(Dispatchers.IO) { decodeBitmap(imgData) }
                    if (bitmap == null) {
                        WelderexAppUiApi.showToast(R.string.share_error)
                    } else {
                        AppDialogs.showShareImageDefault(context, bitmap)
                    }
                } else if (imgUrl.isNotEmpty()) {
                    if (!WelderexAppRequestApi.isNetworkAvailable(BaseApplication.instance)) {
                        AppDialogs.showNetworkError(context)
                        context?.hideLoading()
                        return@launch
                    }
                    val bitmap = withContext(Dispatchers.IO) { downloadBitmap(imgUrl) }
                    if (bitmap == null) {
                        WelderexAppUiApi.showToast(R.string.share_error)
                    } else {
                        AppDialogs.showShareImageDefault(context, bitmap)
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
            context?.hideLoading()
        }
    }

    @JavascriptInterface
    fun savePicture(cdata: String?) {
        val msg: String = "savePicture "
        LogFormatter.logWithPrefix(msg, cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) {
            return
        }
        context?.launch {
            context?.showLoading(com.daldatia.saas.s2s.R.string.loading, true)
            try {
                val jsonObject = JSONObject(cdata)
                val imgData = jsonObject.optString("imgData")
                val imgUrl = jsonObject.optString("imgUrl")
                if (imgData.isNotEmpty()) {
                    // Decoding, saving and the result toast all happen inside this IO block
                    // through savePictureToGallery.
                    withContext(Dispatchers.IO) { decodeAndSavePicture(imgData) }
                } else if (imgUrl.isNotEmpty()) {
                    if (!WelderexAppRequestApi.isNetworkAvailable(BaseApplication.instance)) {
                        AppDialogs.showNetworkError(context)
                        context?.hideLoading()
                        return@launch
                    }
                    withContext(Dispatchers.IO) { downloadAndSavePicture(imgUrl) }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
            context?.hideLoading()
        }
    }
    /*************************************** js接口用户交互 ***************************************/

    /** The bitmap in the page's image data (a data URL or plain Base64: the part after "base64,"). */
    private fun decodeBitmap(imgData: String): Bitmap? {
        val data = imgData.substringAfter("base64,")
        // Base64.decode throws IllegalArgumentException on malformed input, which the callers'
        // catch blocks log. decodeByteArray returns null for bytes that are not an image.
        val bytes = Base64.decode(data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The picture at [imgUrl], downloaded and decoded; null when nothing came. */
    private fun downloadBitmap(imgUrl: String): Bitmap? {
        // ObjectRef works as an out-parameter: loadSharePictureBitmap fills element, which stays
        // null if it sets nothing.
        val bitmap = Ref.ObjectRef<Bitmap>()
        loadSharePictureBitmap(imgUrl, bitmap)
        return bitmap.element
    }

    private fun decodeAndSavePicture(imgData: String) = savePictureToGallery(decodeBitmap(imgData))

    private fun downloadAndSavePicture(imgUrl: String) = savePictureToGallery(downloadBitmap(imgUrl))

    /** Saves the picture to the gallery and tells the user how it went. */
    private fun savePictureToGallery(bitmap: Bitmap?) {
        // A null bitmap is passed on as is; the returned boolean picks the success or failure
        // toast.
        val saved = WelderexAppUiApi.saveImageToGallery(bitmap)
        WelderexAppUiApi.showToast(if (saved) R.string.feedback_save_to_gallery_success else R.string.feedback_save_to_gallery_fail)
    }

    /**
     * Each subclass must implement this; nothing in this class calls it.
     */
    abstract fun release()

    fun callJsMethod(name: String, json: String) {
        // All three overloads post to the WebView so the JavaScript call runs on the UI thread.
        // Each reads webView again inside the runnable, so a null at either moment drops the call.
        // This overload passes json as is, with no quoting added.
        webView?.post { webView?.callJsMethod(name, json) }
    }

    fun callJsMethod(name: String) {
        webView?.post { webView?.callJsMethod(name) }
    }

    fun callJsMethod(name: String, jsonObject: JSONObject) {
        webView?.post { webView?.callJsMethod(name, jsonObject) }
    }

    /**
     * webView点击选词回调接口
     */
    interface OnWebClickSelectionListener {
        /**
         * Implementations receive the selected word as searchKey.
         */
        fun onWebShowSearchWordDialog(searchKey: String)
    }

    fun recordReadGoalFavoriteTaskIfNeeded(favoriteType: Int, isCollected: Boolean) {
        // addScb calls this with the status read after the change, both after a direct add and
        // when the collection dialog closes.
        ReadGoalRepository.onFavoriteChanged(favoriteType, isCollected)
    }

}
