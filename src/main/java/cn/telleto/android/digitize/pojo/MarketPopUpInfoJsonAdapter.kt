/*
 * Converts MarketPopUpInfo to and from JSON with keys label, action and pos. It uses a nullable
 * String adapter for the two strings and a primitive Int adapter for pos. Reading tracks the
 * strings' presence with flags and tracks pos through a nullable Int, so only keys present in the
 * input overwrite the class defaults. Writing emits all three keys in fixed order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import welderex.hub.ConcatUtils
import java.io.IOException

class MarketPopUpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketPopUpInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "action", "pos")

    private val nullableStringAdapter: JsonAdapter<String?>

    private val intAdapter: JsonAdapter<Int>

    init {
        val emptySet = emptySet<Annotation>()

        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "label")

        // The primitive int class is requested so the adapter reads a JSON number into a non-null
        // Int.
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet, "pos")
    }

    override fun toString(): String {
        return ConcatUtils.buildString(37, "GeneratedJsonAdapter(MarketPopUpInfo)", "toString(...)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MarketPopUpInfo {
        var label: String? = null

        var action: String? = null

        // This is boxed and null-initialised so it doubles as the presence flag that label and
        // action keep separately.
        var pos: Int? = null

        var labelSet = false

        var actionSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    labelSet = true
                }

                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    actionSet = true
                }

                2 -> {
                    pos = intAdapter.fromJson(reader)
                    // A present pos must not come back null; such input fails with the error built
                    // by Util.unexpectedNull instead of silently keeping zero.
                    if (pos == null) {
                        throw Util.unexpectedNull("pos", "pos", reader)
                    }
                }

            }
        }

        reader.endObject()

        val result = MarketPopUpInfo()

        if (labelSet) {
            result.label = label
        }

        if (actionSet) {
            result.action = action
        }

        // A missing pos leaves the constructor default: {"label":"a"} yields pos 0, while
        // {"pos":3} yields 3.
        result.pos = if (pos != null) pos else result.pos

        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MarketPopUpInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("label")

        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("action")

        nullableStringAdapter.toJson(writer, value_.action)

        writer.name("pos")

        intAdapter.toJson(writer, value_.pos)

        writer.endObject()
    }


}
