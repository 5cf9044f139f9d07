/*
 * Reads and writes JyccRequestInfo as a JSON object with the keys sdata, isvip and mode, plus the
 * inherited msg, servertime and state. fromJson collects each key into a local, then builds a
 * fresh instance and copies over only what was found. toJson writes all six keys in a fixed order.
 * Three nested adapters, obtained from the Moshi instance at construction, do the per-value work,
 * so nothing is kept between calls.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


public class JyccRequestInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JyccRequestInfo>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are numbered
     * to match, so inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sdata",
        "isvip",
        "mode",
        "msg",
        "servertime",
        "state",
    )

    private val nullableListOfJyccItemInfoAdapter: JsonAdapter<List<JyccRequestInfo.JyccItemInfo>?> =
        moshi.adapter(
        Types.newParameterizedType(List::class.java, JyccRequestInfo.JyccItemInfo::class.java),
        emptySet(),
        "sdata",
    )

    /**
     * Also serves the state key, although the name passed here is isvip.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "isvip",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mode",
    )

    public override fun fromJson(reader: JsonReader): JyccRequestInfo {
        reader.beginObject()
        var sdata: List<JyccRequestInfo.JyccItemInfo>? = null
        var isvip: Int? = null
        var mode: String? = null
        var msg: String? = null
        var servertime: String? = null
        var state: Int? = null
        // Nullable properties are only assigned when their key was present.
        var sdata_set: Boolean = false
        var mode_set: Boolean = false
        var msg_set: Boolean = false
        var servertime_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sdata = nullableListOfJyccItemInfoAdapter.fromJson(reader)
                    sdata_set = true
                }
                // An Int key present with a null value is rejected through Util.unexpectedNull,
                // which names both the property and the JSON key; an absent key simply leaves the
                // local null.
                1 -> isvip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isvip",
                        "isvip", reader)
                2 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mode_set = true
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                4 -> {
                    servertime = nullableStringAdapter.fromJson(reader)
                    servertime_set = true
                }
                5 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JyccRequestInfo().apply {
            // The flag separates an absent key from an explicit null: {"sdata":null} assigns null,
            // while leaving sdata out keeps the property's current value.
            if (sdata_set) {
                this.sdata = sdata
            }
            // Ints need no flag, since a null local can only mean the key was missing; the
            // instance's own value then stays, which is 0 for isvip.
            this.isvip = isvip ?: this.isvip
            if (mode_set) {
                this.mode = mode
            }
            if (msg_set) {
                this.msg = msg
            }
            if (servertime_set) {
                this.servertime = servertime
            }
            this.state = state ?: this.state
        }
    }

    public override fun toJson(writer: JsonWriter, value_: JyccRequestInfo?) {
        // Callers holding a value that may be null must wrap this adapter with nullSafe(), as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sdata")
        nullableListOfJyccItemInfoAdapter.toJson(writer, value_.sdata)
        writer.name("isvip")
        intAdapter.toJson(writer, value_.isvip)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the result's exact length: 21 characters of prefix, 15 for the type
     * name and one parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("JyccRequestInfo").append(')')
    }
}
