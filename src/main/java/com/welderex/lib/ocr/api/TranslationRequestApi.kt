package com.welderex.lib.ocr.api

import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.lib.ocr.bean.BatchTranslationResultInfo
import com.welderex.log.api.WelderexLogApi
import org.json.JSONArray
import org.json.JSONObject

/**
 * The translation requests of the OCR / translation module: one text, a batch of texts (answered
 * by position), and the word split of a sentence. They go through the app's request client, so
 * nothing is sent before the user agreed to the policy.
 */
object TranslationRequestApi {

    private const val TAG = "TranslationRequestApi"

    /** Translates [prompt] for the module [dtype]; [doubleLang] asks for both directions. */
    @JvmStatic
    fun translateInfo(prompt: String?, dtype: String?, doubleLang: Boolean): AppTranslationInfo {
        val params = JSONObject().put("text", prompt ?: "").put("dtype", dtype ?: "").put("double", if (doubleLang) 1 else 0)
        return WelderexAppRequestApi.parse(WelderexAppRequestApi.postJson("translate", params), AppTranslationInfo::class.java)
            .also { if (it.sourceText == null) it.sourceText = prompt }
    }

    /**
     * Translates each text of [content]; the answer's items carry the position of their text
     * ("0", "1", ...). An empty answer (no network, refused) has no items.
     */
    @JvmStatic
    fun translateInfoBatch(content: List<String>, type: String, doubleLang: Boolean = true): BatchTranslationResultInfo {
        val result = BatchTranslationResultInfo()
        val json = WelderexAppRequestApi.postJson(
            "translatebatch",
            JSONObject().put("texts", JSONArray(content)).put("dtype", type).put("double", if (doubleLang) 1 else 0)
        ) ?: return result
        val list = json.optJSONArray("list") ?: return result
        result.translatedList = (0 until list.length()).mapNotNull { i ->
            list.optJSONObject(i)?.let { o ->
                BatchTranslationResultInfo.TranslatedData().apply {
                    index = o.optString("index", i.toString())
                    translated = o.optString("translated", null)
                }
            }
        }
        return result
    }

    /** The word split of [prompt] by the app's own language service; null when it gave none. */
    @JvmStatic
    fun splitWordsToList(prompt: String?): List<AppTranslationInfo.SplitInfo>? = split("nlpsplit", prompt)

    /** The word split of [prompt] by the second (Tencent) split service; null when it gave none. */
    @JvmStatic
    fun splitWordTencent(prompt: String?): List<AppTranslationInfo.SplitInfo>? = split("nlpsplittc", prompt)

    private fun split(name: String, prompt: String?): List<AppTranslationInfo.SplitInfo>? {
        val info = WelderexAppRequestApi.parse(
            WelderexAppRequestApi.postJson(name, JSONObject().put("text", prompt ?: "")), AppTranslationInfo::class.java
        )
        if (info.state != 1) {
            WelderexLogApi.error(TAG, "split() state=${info.state} msg=${info.msg}")
            return null
        }
        return info.splitList
    }
}
