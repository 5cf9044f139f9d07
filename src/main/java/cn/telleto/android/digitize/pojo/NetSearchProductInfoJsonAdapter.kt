/*
 * Reads and writes NetSearchProductInfo as a JSON object with msg, servertime and state. fromJson
 * gathers values in locals with presence flags, then applies only what was present to a new
 * instance. toJson always emits all three keys.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


/**
 * 网上搜索商品信息反序列化类
 */
internal class NetSearchProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NetSearchProductInfo>() {

    /**
     * Only these three names are matched: selectName gives 0 for msg, 1 for servertime and 2 for
     * state, and every other key in the object is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "servertime", "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "state")

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetSearchProductInfo)"
    }

    override fun fromJson(reader: JsonReader): NetSearchProductInfo {
        reader.beginObject()
        var msg: String? = null
        // The flag separates an explicit JSON null from an absent key. {"msg":null} clears msg to
        // null, while {} keeps the value the constructor set.
        var msgIsSet = false
        var servertime: String? = null
        var servertimeIsSet = false
        var state: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgIsSet = true
                }
                1 -> {
                    servertime = nullableStringAdapter.fromJson(reader)
                    servertimeIsSet = true
                }
                2 -> {
                    state = intAdapter.fromJson(reader)
                    // state cannot hold null, so a JSON null fails here; a missing state keeps the
                    // default through the elvis below.
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
            }
        }
        reader.endObject()
        return NetSearchProductInfo().apply {
            if (msgIsSet) {
                this.msg = msg
            }
            if (servertimeIsSet) {
                this.servertime = servertime
            }
            this.state = state ?: this.state
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetSearchProductInfo?) {
        if (value_ == null) {
            // Null instances are rejected; wrap this adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
