/*
 * Reads and writes one pinyin syllable as a JSON object with keys d for tone, s for initials and y
 * for vowel. fromJson collects the keys into locals, ignoring unknown ones, and then fills a new
 * JyccPinyinInfo. toJson writes all three keys in that fixed order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


public class JyccRequestInfo_JyccPinyinInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JyccRequestInfo.JyccPinyinInfo>() {
    /**
     * Positions 0, 1 and 2 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "d",
        "s",
        "y",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "tone",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "initials",
    )

    public override fun fromJson(reader: JsonReader): JyccRequestInfo.JyccPinyinInfo {
        reader.beginObject()
        var tone: Int? = null
        var initials: String? = null
        var vowel: String? = null
        // Nullable properties are only assigned when their key was present.
        var initials_set: Boolean = false
        var vowel_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present d of null is rejected through Util.unexpectedNull, naming tone and key
                // d; an absent d leaves tone at 0.
                0 -> tone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tone", "d",
                        reader)
                1 -> {
                    initials = nullableStringAdapter.fromJson(reader)
                    initials_set = true
                }
                2 -> {
                    vowel = nullableStringAdapter.fromJson(reader)
                    vowel_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"d":3,"s":"zh"} yields tone 3, initials "zh" and vowel null, because y never
        // appeared.
        return JyccRequestInfo.JyccPinyinInfo().apply {
            this.tone = tone ?: this.tone
            if (initials_set) {
                this.initials = initials
            }
            if (vowel_set) {
                this.vowel = vowel
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: JyccRequestInfo.JyccPinyinInfo?) {
        // Null input is refused here; callers wrap the adapter with nullSafe() for values that may
        // be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        intAdapter.toJson(writer, value_.tone)
        writer.name("s")
        nullableStringAdapter.toJson(writer, value_.initials)
        writer.name("y")
        nullableStringAdapter.toJson(writer, value_.vowel)
        writer.endObject()
    }

    /**
     * 52 matches the output length: 21 prefix characters, 30 for the type name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("JyccRequestInfo.JyccPinyinInfo").append(')')
    }
}
