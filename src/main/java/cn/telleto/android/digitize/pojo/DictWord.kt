/*
 * Models one dictionary entry as mutable, nullable fields plus a few nested holder classes. It
 * implements MultiItemEntity, so a multi-type list adapter reads the row type through getItemType
 * from viewItemType. Several text properties pass their stored value through
 * NullToEmpty.toDisplayText on every read, and both getDefine overloads read those converted
 * values. Each getDefine overload builds a styled definition line: the pos prefix, then chdef
 * and/or def chosen by showType, then size and color spans. The two-argument overload also
 * highlights a match that getCheck finds in that line.
 */
package cn.telleto.android.digitize.pojo

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.JsonElement

import welderex.hub.NullToEmpty

import java.util.Locale
import java.util.regex.Pattern

/**
 * The explicit no-argument constructor creates an empty entry, and all data is assigned through
 * the mutable properties afterwards.
 */
class DictWord : MultiItemEntity {
    constructor()

    /**
     * SENTENCE_OXFORD and SCENE_SENTENCE are the string codes "0" and "1", not integers, so
     * compare them as strings.
     */
    companion object {
        @JvmField
        val LANGUAGE_U = ""
        const val SENTENCE = "sentence"
        const val SENTENCE_OXFORD = "0"
        const val SCENE_SENTENCE = "1"
        const val LEXUNIT = "lexunit"
        const val LEXUNITSPOKEN = "lexunitspoken"
        const val IDIOM = "idiom"
        const val PHRASE = "phrase"
        const val PHRASAL_VERB = "phraseVerb"
        const val DERIVATIVE = "derivative"
    }

    /**
     * View type of the word in a multi-type list.
     */
    var viewItemType: Int = 0

    /**
     * Returns viewItemType unchanged, so it must be set before the adapter asks for the type;
     * until then the type is 0.
     */
    override fun getItemType(): Int = viewItemType

    var wordData: String? = null
    var type: String? = null
    var index = 0
    /**
     * Anyone can read page, but only code inside this class may assign it.
     */
    var page = 0
        private set
    var parentUwid: String? = null
    var parentWord: String? = null
    var uwid: String? = null
    var mdef: ArrayList<String>? = null
    var familiar = 0
    var orgUwid: String? = null
    var pron: ArrayList<DictPronounce>? = null
    var polyUwid: List<String>? = null
    var yuti: ArrayList<String>? = null
    var pinyin: String? = null
    var pinyinUwidList: List<String>? = null
    var clearPy: String? = null
    var tongyin: String? = null
    var defdtype: String? = null
    var dictionary: Map<String, DictWordDefInfo>? = null
    var mixer: ArrayList<DictPronounce>? = null
    var language: String? = null
    var lang: String? = null
    var next: String? = null
    var prev: String? = null
    var parentID: String? = null
    var outi: DictShufaInfo? = null
    var ox300: Int? = null
    var dtype: String? = null
    var info: DictWordInfo? = null
    var fenlei: HashMap<String, DictFenleiInfo>? = null
    var yanti: DictShufaInfo? = null
    var gu: String? = null
    var collectHead: String? = null
    var poly: List<DictWord>? = null
    var img: DictImageInfo? = null
    var polyph: ArrayList<String>? = null
    /**
     * The getters for pos, def, chdef, word, symbol and chn return NullToEmpty.toDisplayText of
     * the stored value, so getDefine's emptiness checks and appends see that converted text rather
     * than the raw field.
     */
    var pos: String? = null
        get() = NullToEmpty.toDisplayText(field)
    var def: String? = null
        get() = NullToEmpty.toDisplayText(field)
    var chdef: String? = null
        get() = NullToEmpty.toDisplayText(field)
    var word: String? = null
        get() = NullToEmpty.toDisplayText(field)
    var symbol: String? = null
        get() = NullToEmpty.toDisplayText(field)
    var chn: String? = null
        get() = NullToEmpty.toDisplayText(field)
    var pingfen: DictPingfenInfo? = null
    var pic: ArrayList<DictPicInfo>? = null
    var pword: String? = null
    var key: String? = null
    var cacheDataOverdue = false

    /**
     * Looks up the dictionary entry keyed by defdtype and returns the pinyin of its info. It
     * returns null when dictionary is null, when no entry matches defdtype, or when that entry has
     * no info.
     */
    val defaultPinyin: String?
        get() {
            val dict = dictionary?.get(defdtype)
            if (dict != null && dict.info != null) {
                return dict.info!!.pinyin
            }
            return null
        }

    /**
     * Builds pos plus a space, then text chosen by showType. With 0, chdef and def are appended
     * back to back with one trailing space. With 1, chdef is preferred and def is the fallback.
     * With 2, def is preferred and chdef is the fallback. Any other showType keeps only the pos
     * part. Returns null when nothing was appended.
     */
    fun getDefine(showType: Int): Spannable? {
        val fullText = SpannableStringBuilder()
        if (pos.isNullOrEmpty().not()) {
            val italic = StyleSpan(Typeface.ITALIC)
            val start = fullText.length
            fullText.append(pos).append(" ")
            fullText.setSpan(italic, start, fullText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        when (showType) {
            0 -> {
                if (chdef.isNullOrEmpty().not()) {
                    fullText.append(chdef)
                }
                if (def.isNullOrEmpty().not()) {
                    fullText.append(def)
                }
                fullText.append(" ")
            }
            1 -> {
                if (chdef.isNullOrEmpty().not()) {
                    fullText.append(chdef).append(" ")
                } else if (def.isNullOrEmpty().not()) {
                    fullText.append(def).append(" ")
                }
            }
            2 -> {
                if (def.isNullOrEmpty().not()) {
                    fullText.append(def).append(" ")
                } else if (chdef.isNullOrEmpty().not()) {
                    fullText.append(chdef).append(" ")
                }
            }
        }
        val text = fullText.toString()
        if (text.isNotEmpty()) {
            // posLen spans pos and its following space, which is the prefix range for the color
            // and size spans. For example, pos "adj." gives 4 + 1 = 5.
            var posLen = 0
            if (pos.isNullOrEmpty().not()) {
                posLen = pos!!.toCharArray().size + 1
            }
            val span = SpannableString(text)
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("")),
                0,
                posLen,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The chdef range is shrunk only when chdef sits directly after the prefix. With
            // showType 0 or 1 it is written first; with 2 it is written only when def is empty.
            // For example, pos "n." and a three-character chdef give the range 3 to 6.
            if (chdef.isNullOrEmpty().not() && ((showType == 2 && def.isNullOrEmpty()) || showType < 2)) {
                span.setSpan(
                    RelativeSizeSpan(0.8f),
                    posLen,
                    posLen + (chdef?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The prefix gets the same 0.8 size, but only when pos was present, so no span is set
            // on an empty range.
            if (posLen > 0) {
                span.setSpan(
                    RelativeSizeSpan(0.8f),
                    0,
                    posLen,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return span
        }

        return null
    }

    /**
     * Produces the same text and size spans as the one-argument overload, with a fixed gray
     * prefix, and then colors one matched piece. The fullText argument is the search term passed
     * to getCheck as word. It must not be null, because it is dereferenced with !! before the
     * contains check.
     */
    fun getDefine(showType: Int, fullText: String?): Spannable? {
        val builder = StringBuilder()
        if (pos.isNullOrEmpty().not()) {
            builder.append(pos).append(" ")
        }
        when (showType) {
            0 -> {
                if (chdef.isNullOrEmpty().not()) {
                    builder.append(chdef)
                }
                if (def.isNullOrEmpty().not()) {
                    builder.append(def)
                }
                builder.append(" ")
            }
            1 -> if (chdef.isNullOrEmpty().not()) {
                builder.append(chdef).append(" ")
            } else if (def.isNullOrEmpty().not()) {
                builder.append(def).append(" ")
            }
            2 -> if (def.isNullOrEmpty().not()) {
                builder.append(def).append(" ")
            } else if (chdef.isNullOrEmpty().not()) {
                builder.append(chdef).append(" ")
            }
        }
        val text = builder.toString()
        if (text.isNotEmpty()) {
            var posLen = 0
            if (pos.isNullOrEmpty().not()) {
                posLen = pos!!.toCharArray().size + 1
            }
            val span = SpannableString(text)
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#AFAFAF")),
                0,
                posLen,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (chdef.isNullOrEmpty().not() && ((showType == 2 && def.isNullOrEmpty()) || showType < 2)) {
                span.setSpan(
                    RelativeSizeSpan(0.8f),
                    posLen,
                    posLen + (chdef?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (posLen > 0) {
                span.setSpan(
                    RelativeSizeSpan(0.8f),
                    0,
                    posLen,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The highlight is tried only when the built text contains fullText literally. The
            // first indexOf of the matched piece in text gives the start of the span, and adding
            // its length gives the end.
            if (text.contains(fullText!!)) {
                val check = getCheck(fullText, text)
                if (!check.isNullOrEmpty()) {
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("")),
                        text.indexOf(check),
                        text.indexOf(check) + check.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return span
        }
        return null
    }

    /**
     * Callers pass the search term as word and the built definition as fullText, in that order. If
     * either is empty, fullText is returned unchanged. Otherwise word is normalised with
     * NullToEmpty.toSearchText and every '&' is removed. A pattern piece is then built for each
     * remaining character, and the first match inside check is returned, or null if nothing
     * matches.
     */
    private fun getCheck(
        word: String,
        fullText: String
    ): String? {
        return if (fullText.isEmpty() || word.isEmpty()) {
            fullText
        } else {
            var check = fullText
            var d = NullToEmpty.toSearchText(word).toString().replace("&", "")
            if (fullText.contains("")) {
                check = fullText.substring(fullText.indexOf(""))
                check = fullText.substring(0, fullText.indexOf(""))
            }
            val regex = java.lang.StringBuilder()
            for (e in d) {
                // Upper-casing uses the device default locale, so some characters map differently
                // by locale. For example, 'i' does not become 'I' under a Turkish locale.
                var uent = java.lang.String.valueOf(e).uppercase(Locale.getDefault())
                if (uent.isEmpty()) {
                    uent = ""
                }
                regex.append("").append(e).append(uent).append("]")
            }
            d = regex.toString()
            val p = Pattern.compile(d)
            val m = p.matcher(check)
            var rlt: String? = null
            // Only the first match is kept; later occurrences are ignored.
            if (m.find()) {
                rlt = m.group()
            }
            rlt
        }
    }

    /**
     * The inner classes hold a reference to their enclosing DictWord, so each new instance needs
     * an existing DictWord. DictPronounce, DictPicInfo and DictImageInfo are plain nested classes
     * and need none.
     */
    inner class DictWordDefInfo {
        var uwid: String? = null
        var page: Int? = null
        var def: String? = null
        var pos: String? = null
        var gu: String? = null
        var pinyin: String? = null
        var info: DictWordInfo? = null
    }

    inner class DictFenleiInfo {
        var changeform: String? = null
        var senseindex: String? = null
        var aimuwid: String? = null
    }

    /**
     * defaultPinyin reads the pinyin field of this class through DictWordDefInfo.info.
     */
    inner class DictWordInfo {
        var bushou: String? = null
        var bihua: String? = null
        var pinyin: String? = null
        var jiegou: String? = null
        var zhuyin: String? = null
        var fanyi: String? = null
        var ziji: String? = null
    }

    /**
     * Only symbol is passed through NullToEmpty.toDisplayText, like the outer display getters;
     * every other field returns its stored value as is.
     */
    class DictPronounce {
        var v: String? = null
        var name: String? = null
        var form: String? = null
        var other: String? = null
        var lang: String? = null
        var pinyin: String? = null
        var symbol: String? = null
            get() = NullToEmpty.toDisplayText(field)
        var pos: String? = null
    }

    inner class DictPingfenInfo {
        var ruanbi: String? = null
        var yicuo: ArrayList<DictYicuoInfo>? = null
        /**
         * write, bianxi and shuxie stay raw JsonElement values, so readers must check whether each
         * holds an object, an array or a primitive before using it.
         */
        var write: JsonElement? = null
        var bianxi: JsonElement? = null
        var shuxie: JsonElement? = null
        var jinfan: WordJinFanInfo? = null
    }

    inner class DictWordZiXingInfo {
        var fanti: ArrayList<DictWordZiXingFanTiInfo>? = null
        var yiti: ArrayList<DictWordZiXingYiTiInfo>? = null
    }

    inner class DictWordZiXingYiTiInfo {
        var word: String? = null
        var uwid: String? = null
        var linked: String? = null
        var key: String? = null
    }

    inner class DictWordZiXingFanTiInfo {
        var word: String? = null
        var uwid: String? = null
        var linked: String? = null
        var key: String? = null
    }

    inner class DictShufaInfo {
        var videoid: String? = null
        var img: String? = null
    }

    class DictPicInfo {
        var name: String? = null
    }

    class DictImageInfo {
        var title: String? = null
        var shouyePic: String? = null
        var thumbNail: String? = null
        var def: String? = null
        var compPic: String? = null
    }

    inner class ImageNameInfo {
        var title: String? = null
        var title_cn: String? = null
    }
}
