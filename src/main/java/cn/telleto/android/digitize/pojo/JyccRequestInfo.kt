/*
 * Describes a request body whose sdata list holds item records, each with stroke counts, word
 * text, a definition and a list of pinyin syllables. The @Json annotations map short JSON keys
 * onto the longer property names. The companion adapter classes read and write all three types.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JyccRequestInfo : AppBaseRequestBean() {
    var sdata: List<JyccItemInfo>? = null
    var isvip: Int = 0
    var mode: String? = null

    @JsonClass(generateAdapter = true)
    class JyccItemInfo {
        @Json(name = "B")
        var firstWordBihuaCount: Int = 0
        @Json(name = "b")
        var totalBihuaCount: Int = 0
        @Json(name = "c")
        var wordAlpha: String? = null
        @Json(name = "l")
        var wordNumber: Int = 0
        @Json(name = "wn")
        var wordCount: Int = 0
        @Json(name = "cn")
        var letterNumber: String? = null
        @Json(name = "s")
        var pinyinFirstLetter: String? = null
        @Json(name = "w")
        var word: String? = null
        @Json(name = "P")
        var posList: List<String>? = null
        @Json(name = "d")
        var def: String? = null
        @Json(name = "py")
        var pinyins: List<JyccPinyinInfo>? = null
        @Json(name = "dtype")
        var welderexDtype: String? = null
        @Json(name = "uwid")
        var welderexUwid: String? = null
        @Json(name = "pinyin")
        var welderexPinyin: String? = null
    }

    @JsonClass(generateAdapter = true)
    class JyccPinyinInfo {
        @Json(name = "d")
        var tone: Int = 0
        @Json(name = "s")
        var initials: String? = null
        @Json(name = "y")
        var vowel: String? = null
    }

}
