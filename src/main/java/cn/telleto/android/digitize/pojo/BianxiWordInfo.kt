/*
 * Holds one word entry read from JSON. The constructor fields name the word and its parent, the
 * mutable fields carry optional content, and the nested classes give the shape of the body, the
 * examples and the cross-references. Parts with no fixed shape stay as raw Gson JsonElement trees.
 */
package cn.telleto.android.digitize.pojo

import com.google.gson.JsonElement
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * With generateAdapter = true, Moshi's codegen builds an adapter for this class at compile time.
 */
@JsonClass(generateAdapter = true)
class BianxiWordInfo(
    val pos: String, var uwid: String, val parentWord: String, val parentUwid: String? = null, var word: String
) {
    var key: String? = null

    var list: List<HomeModuleInfo.HomeModuleIntroInfo.StudyColumnChild>? = null

    /**
     * Kept as unparsed JSON, so this class fixes no shape for it.
     */
    var h: JsonElement? = null

    var body: List<BianxiBodyInfo>? = null

    var type: Int = 0
    var level: Int = 0
    var flag: String? = null
    var dtype: String? = null
    var laiyuan: String? = null // 来源
    var option: List<String>? = null // 选项
    var answer: String? = null // 答案

    var chn: String? = null
    var title: String? = null
    var def: String? = null

    var parentPron: List<DictWord.DictPronounce>? = null
    var parentPinyin: String? = null
    var symbol: String? = null

    var moduleName: String? = null

    var pinyin: String? = null
    var pinfo: String? = null
    var language: String? = null

    var fan: List<BianxiExampleInfo>? = null
    var jin: List<BianxiExampleInfo>? = null
    var see: List<BianxiSeeInfo>? = null

    var dailyTitle: List<String>? = null

    // Head of the first body entry, if any
    fun getHeadInfo(): BianxiHeadInfo? {
        return body?.firstOrNull()?.head
    }

    class BianxiSeeInfo {
        var key: String? = null
        var keyUwid: String? = null
    }

    class BianxiExampleInfo {
        var word: String? = null
        var example: String? = null
        var uwid: String? = null

    }

    class BianxiBodyInfo {
        var head: BianxiHeadInfo? = null
        /**
         * Left as a raw JsonElement, so each caller decides how to read it.
         */
        var sense: JsonElement? = null
    }

    class BianxiHeadInfo {
        var word: String? = null
        var pron: ArrayList<DictWord.DictPronounce>? = null
        var pinyin: String? = null
    }
}
