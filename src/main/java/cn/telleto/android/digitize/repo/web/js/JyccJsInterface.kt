/*
 * Connects the JavaScript of a vocabulary WebView page to the hosting activity: the page calls the
 * annotated methods with a JSON string, each handler parses it and then opens word pages, reports
 * the language mode, reads or deletes search history, or closes the screen or shows a purchase
 * dialog. Where the payload names a successCallback, the reply goes back through callJsMethod as a
 * JSON object that repeats the incoming action. Each handler returns at once on a null or empty
 * payload. The one shared state is enDictList, filled from the preference-backed enBookSortData on
 * the first findWordByUwid call.
 */
package cn.telleto.android.digitize.repo.web.js

import android.webkit.JavascriptInterface

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.repo.database.impl.DaoSearchHistoryImplHolder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppDialogs
import welderex.hub.DialogFactory
import welderex.hub.HistoryDbUtils
import welderex.hub.HistoryDbUtilsHolder
import welderex.hub.LogFormatter
import welderex.hub.TextPreferenceDelegate

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 基础词汇-JS接口
 */
class JyccJsInterface(context: BaseActivity?, val isEnMode: Boolean) : BaseJsInterface(context) {

    /**
     * Holds the string list from the "en" field of enBookSortData; it stays null until the first
     * findWordByUwid call that finds a non-empty sort string, and after that it is not parsed
     * again.
     */
    private var enDictList: ArrayList<String>? = null

    @JavascriptInterface
    fun findWordByUwid(cdata: String?) {
        LogFormatter.logWithPrefix("findWordByUwid: ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) {
            return
        }
        WelderexLogApi.error(TAG, "findWordByUwid cdata: $cdata")
        try {
            // optString gives "" for a missing key, so a payload without uwid still reaches
            // openWordPagesForDtype, with an empty keyword.
            val jsonObject = JSONObject(cdata)
            val keyword = jsonObject.optString("uwid")
            val dtype = jsonObject.optString("dtype")
            if (context != null) {

                // The null check on enDictList makes this parse run once per instance.
                if (enBookSortData.toString().isNotEmpty() && enDictList == null) {
                    val enDict = JSONObject(enBookSortData.toString())
                    val enDictName = enDict.optString("en")
                    val type: Type =
                        object : TypeToken<ArrayList<String>>() {}.type
                    // optString returns the "en" array as its JSON text, for example ["a","b"],
                    // and Gson reads it back; the TypeToken keeps the generic ArrayList<String>
                    // element type.
                    enDictList = Gson().fromJson(enDictName, type)
                    enDictList?.isEmpty()
                }

                val gTypeId = WelderexAppEnvApi.gtypeId.toString()
                context.openWordPagesForDtype(keyword, true, dtype)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    // 获取语言种类
    @JavascriptInterface
    fun getLang(cdata: String?) {
        LogFormatter.logWithPrefix("getLang cdata: ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) {
            return
        }
        try {
            val obj = JSONObject(cdata)
            val action = obj.optString("action")
            val successCallBack = obj.optString("successCallback")
            val langJson = JSONObject()
            langJson.put("action", action)
            // The reply looks like {"action":"get","langtype":"EnEn"}, with ZhZh in place of EnEn
            // when isEnMode is false.
            langJson.put("langtype", if (isEnMode) "EnEn" else "ZhZh")
            callJsMethod(successCallBack, langJson)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    // 历史搜索
    @JavascriptInterface
    fun historylist(cdata: String?) {
        LogFormatter.logWithPrefix("historylist: ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) {
            return
        }
        try {
            val obj = JSONObject(cdata)
            val action = obj.optString("action")
            val type = obj.optString("type")
            val offset = obj.optString("offset").toIntOrNull()
            val limit = obj.optString("limit").toIntOrNull()

            val successCallback = obj.optString("successCallback")

            // "get" answers with the stored history for the given type; "del" deletes the current
            // user's history for that type and sends no callback; any other action does nothing.
            if (action == "get") {
                val jsonArray: JSONArray = HistoryDbUtils.queryJyccHistory(type)
                val jsonResult = JSONObject()
                jsonResult.put("action", action)
                jsonResult.put("historylist", jsonArray)
                callJsMethod(successCallback, jsonResult)
            } else if (action == "del") {
                // 删除历史记录
                synchronized(HistoryDbUtilsHolder.instance) {
                    // The lock on the shared holder instance keeps this delete from running at the
                    // same time as other code that locks the same object.
                    DaoSearchHistoryImplHolder.dao.deleteHistory(WelderexAppAccountApi.currentLoginUserUid, type)
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    override fun release() {
        webView?.release()
    }

    /**
     * Calls the page's update_page function with no arguments; the purchase dialog's confirm
     * callback uses it.
     */
    fun refreshPage() {
        callJsMethod("update_page")
    }

    /**
     * Parsing here is not wrapped in try, so a malformed payload throws a JSONException out of the
     * method.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun tellNative(cdata: String?) {
        LogFormatter.logWithPrefix("tellNative cdata: ", cdata, WelderexLogApi, TAG)
        if (cdata.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject(cdata)
        val type = jsonObject.optString("type")
        // "goback" finishes the activity; "dialog_vip" with state "0" shows the purchase dialog;
        // any other type or state is ignored.
        if (type == "goback") {
            context?.finish()
        } else if (type == "dialog_vip") {
            val state = jsonObject.optString("state")
            if (state == "0") {
                // The confirm callback is attached only when showPurchase returns a dialog,
                // because of the safe call.
                AppDialogs.showPurchase(
                    context,
                    204
                )?.confirmCallback = {
                    // 不确定是否需要刷新webview页面
                    refreshPage()
                }
            }
        }
    }

    companion object {
        private val TAG by lazy { "JyccJsInterface" }
    }

    /**
     * Stored as a text preference under this key; the default is the bundled asset text, or "" if
     * the asset cannot be read, and an empty value skips the dictionary parse.
     */
    private val enBookSortData by TextPreferenceDelegate(
        "word_detail_eng_dicts_list_sort_data",
        WelderexAppFileApi.getAssetFileText("json/book_list_hfyy.json") ?: ""
    )

}
