/*
 * Reads and writes one JyccItemInfo as a JSON object keyed by the short names B, b, c, l, wn, cn,
 * s, w, P, d, py, dtype, uwid and pinyin. fromJson gathers each recognised key into a local, skips
 * anything else, and only after the closing brace builds a new item. It copies over the ints that
 * were found and the nullable values whose key appeared. toJson writes all fourteen keys in the
 * same order. Four nested adapters from the Moshi instance do the per-value work, and py elements
 * go to whatever adapter Moshi supplies for JyccPinyinInfo.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


public class JyccRequestInfo_JyccItemInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JyccRequestInfo.JyccItemInfo>() {
    /**
     * The indexes 0 to 13 returned by selectName follow this order and must keep matching the when
     * branches in fromJson. Keys are case-sensitive, so B and b land on different properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "B",
        "b",
        "c",
        "l",
        "wn",
        "cn",
        "s",
        "w",
        "P",
        "d",
        "py",
        "dtype",
        "uwid",
        "pinyin",
    )

    /**
     * Reused for all four Int properties: B, b, l and wn.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "firstWordBihuaCount",
    )

    /**
     * Shared by every nullable String property, from wordAlpha through welderexPinyin.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "wordAlpha",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "posList",
    )

    /**
     * Each element of the py array is read by Moshi's adapter for JyccPinyinInfo, so an error
     * inside any syllable propagates out of this item's fromJson.
     */
    private val nullableListOfJyccPinyinInfoAdapter:
        JsonAdapter<List<JyccRequestInfo.JyccPinyinInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, JyccRequestInfo.JyccPinyinInfo::class.java),
        emptySet(),
        "pinyins",
    )

    /**
     * Example: {"B":3,"w":"ab","py":null,"zz":1} gives firstWordBihuaCount 3, word "ab", and
     * pinyins null with its flag set. zz is skipped, the three other ints stay 0, and every other
     * String stays null.
     */
    public override fun fromJson(reader: JsonReader): JyccRequestInfo.JyccItemInfo {
        reader.beginObject()
        var firstWordBihuaCount: Int? = null
        var totalBihuaCount: Int? = null
        var wordAlpha: String? = null
        var wordNumber: Int? = null
        var wordCount: Int? = null
        var letterNumber: String? = null
        var pinyinFirstLetter: String? = null
        var word: String? = null
        var posList: List<String>? = null
        var def: String? = null
        var pinyins: List<JyccRequestInfo.JyccPinyinInfo>? = null
        var welderexDtype: String? = null
        var welderexUwid: String? = null
        var welderexPinyin: String? = null
        // Nullable properties are only assigned when their key was present.
        var wordAlpha_set: Boolean = false
        var letterNumber_set: Boolean = false
        var pinyinFirstLetter_set: Boolean = false
        var word_set: Boolean = false
        var posList_set: Boolean = false
        var def_set: Boolean = false
        var pinyins_set: Boolean = false
        var welderexDtype_set: Boolean = false
        var welderexUwid_set: Boolean = false
        var welderexPinyin_set: Boolean = false
        // Each value must be read or skipped before the next selectName, or the reader falls out
        // of step with the name/value pairs.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the int adapter becomes the exception built by Util.unexpectedNull,
                // naming both firstWordBihuaCount and key B.
                0 -> firstWordBihuaCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstWordBihuaCount", "B", reader)
                1 -> totalBihuaCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalBihuaCount", "b", reader)
                2 -> {
                    wordAlpha = nullableStringAdapter.fromJson(reader)
                    wordAlpha_set = true
                }
                3 -> wordNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordNumber",
                        "l", reader)
                4 -> wordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordCount",
                        "wn", reader)
                5 -> {
                    letterNumber = nullableStringAdapter.fromJson(reader)
                    letterNumber_set = true
                }
                6 -> {
                    pinyinFirstLetter = nullableStringAdapter.fromJson(reader)
                    pinyinFirstLetter_set = true
                }
                7 -> {
                    word = nullableStringAdapter.fromJson(reader)
                    word_set = true
                }
                8 -> {
                    posList = nullableListOfStringAdapter.fromJson(reader)
                    posList_set = true
                }
                9 -> {
                    def = nullableStringAdapter.fromJson(reader)
                    def_set = true
                }
                10 -> {
                    pinyins = nullableListOfJyccPinyinInfoAdapter.fromJson(reader)
                    pinyins_set = true
                }
                11 -> {
                    welderexDtype = nullableStringAdapter.fromJson(reader)
                    welderexDtype_set = true
                }
                12 -> {
                    welderexUwid = nullableStringAdapter.fromJson(reader)
                    welderexUwid_set = true
                }
                13 -> {
                    welderexPinyin = nullableStringAdapter.fromJson(reader)
                    welderexPinyin_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first so the whole unknown pair is dropped; skipValue also
                    // consumes a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built with the no-argument constructor, so any key absent from the JSON keeps the
        // initial value declared in JyccItemInfo: 0 for the ints and null for the rest.
        return JyccRequestInfo.JyccItemInfo().apply {
            // A null local here can only mean key B never appeared, because a present null was
            // already rejected in the loop.
            this.firstWordBihuaCount = firstWordBihuaCount ?: this.firstWordBihuaCount
            this.totalBihuaCount = totalBihuaCount ?: this.totalBihuaCount
            if (wordAlpha_set) {
                this.wordAlpha = wordAlpha
            }
            this.wordNumber = wordNumber ?: this.wordNumber
            this.wordCount = wordCount ?: this.wordCount
            if (letterNumber_set) {
                this.letterNumber = letterNumber
            }
            if (pinyinFirstLetter_set) {
                this.pinyinFirstLetter = pinyinFirstLetter
            }
            if (word_set) {
                this.word = word
            }
            // Since posList starts null, a present null and an absent P give the same item today;
            // the flag only matters if the declared default changes.
            if (posList_set) {
                this.posList = posList
            }
            if (def_set) {
                this.def = def
            }
            if (pinyins_set) {
                this.pinyins = pinyins
            }
            if (welderexDtype_set) {
                this.welderexDtype = welderexDtype
            }
            if (welderexUwid_set) {
                this.welderexUwid = welderexUwid
            }
            if (welderexPinyin_set) {
                this.welderexPinyin = welderexPinyin
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: JyccRequestInfo.JyccItemInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer each time. Whether a null value and its name reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("B")
        intAdapter.toJson(writer, value_.firstWordBihuaCount)
        writer.name("b")
        intAdapter.toJson(writer, value_.totalBihuaCount)
        writer.name("c")
        nullableStringAdapter.toJson(writer, value_.wordAlpha)
        writer.name("l")
        intAdapter.toJson(writer, value_.wordNumber)
        writer.name("wn")
        intAdapter.toJson(writer, value_.wordCount)
        writer.name("cn")
        nullableStringAdapter.toJson(writer, value_.letterNumber)
        writer.name("s")
        nullableStringAdapter.toJson(writer, value_.pinyinFirstLetter)
        writer.name("w")
        nullableStringAdapter.toJson(writer, value_.word)
        writer.name("P")
        nullableListOfStringAdapter.toJson(writer, value_.posList)
        writer.name("d")
        nullableStringAdapter.toJson(writer, value_.def)
        writer.name("py")
        nullableListOfJyccPinyinInfoAdapter.toJson(writer, value_.pinyins)
        writer.name("dtype")
        nullableStringAdapter.toJson(writer, value_.welderexDtype)
        writer.name("uwid")
        nullableStringAdapter.toJson(writer, value_.welderexUwid)
        writer.name("pinyin")
        nullableStringAdapter.toJson(writer, value_.welderexPinyin)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 characters of prefix, 28 for JyccRequestInfo.JyccItemInfo and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("JyccRequestInfo.JyccItemInfo").append(')')
    }
}
