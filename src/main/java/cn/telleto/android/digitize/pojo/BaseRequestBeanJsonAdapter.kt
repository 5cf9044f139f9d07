/*
 * Moshi adapter for BaseRequestBean that reads and writes only msg, servertime and state, never
 * sdata. fromJson keeps a flag for each nullable field, so a missing key leaves the default from
 * BaseRequestBean() in place. An explicit null, by contrast, overwrites it. toJson always writes
 * all three keys.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BaseRequestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BaseRequestBean>() {
    /**
     * The positions in this list are the indices returned by selectName below: 0 msg, 1
     * servertime, 2 state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "servertime", "state");

    private  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    private  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "state")

    override fun toString(): String  = "GeneratedJsonAdapter(BaseRequestBean)"

    override fun fromJson(reader: JsonReader): BaseRequestBean {
        var msg: String? = null;
        var msgSet = false;
        var servertime: String? = null;
        var servertimeSet = false;
        var state: Int? = null;

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msg = nullableStringAdapter.fromJson(reader);
                    msgSet = true;
                }
                1 -> {
                    servertime = nullableStringAdapter.fromJson(reader);
                    servertimeSet=true;
                }
                2 -> {
                    // An explicit "state": null fails the whole parse; a missing state key does
                    // not.
                    state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader);
                }
                -1 -> {
                    // selectName returns -1 for a key that is not in options; both its name and
                    // its value must be consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject();

        val result = BaseRequestBean()
        if (msgSet) {
            result.msg = msg
        }
        if (servertimeSet) {
            result.servertime = servertime
        }
        // For example, {"msg":null} gives msg = null but keeps the state default from the
        // no-argument constructor.
        result.state = state ?: result.state
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BaseRequestBean?) {
        if (value_ == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() is needed to write
            // a JSON null.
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
