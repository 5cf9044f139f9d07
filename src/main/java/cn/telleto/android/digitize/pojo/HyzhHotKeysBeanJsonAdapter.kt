/*
 * Converts JSON objects with the keys list, msg, servertime and state to and from HyzhHotKeysBean
 * through Moshi. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance, and fromJson and toJson send each key through its delegate. Reading starts from a
 * freshly constructed bean and overwrites only the fields whose keys appeared, so absent keys keep
 * the bean's own defaults. Writing always emits all four keys in the same order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

class HyzhHotKeysBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HyzhHotKeysBean>() {
    /**
     * selectName returns the position of a name in this list, so list=0, msg=1, servertime=2 and
     * state=3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list","msg","servertime","state")

    /**
     * The msg and servertime keys share the string delegate.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>

    init {
        val listOfStringAdapter: JsonAdapter<List<String>?>
        val types: Type = Types.newParameterizedType(List::class.java, String::class.java)
        listOfStringAdapter = moshi.adapter(types, emptySet(), "list")
        nullableListOfStringAdapter = listOfStringAdapter
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "msg")
        // This is the primitive int adapter, so state is read as a plain number rather than
        // through a nullable wrapper.
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "state")
    }

    override fun toString(): String = "GeneratedJsonAdapter(HyzhHotKeysBean)"

    override fun fromJson(reader: JsonReader): HyzhHotKeysBean {
        var list: List<String>? = null
        var msg: String? = null
        var servertime: String? = null
        var state: Int? = null
        // These flags separate an explicit JSON null, which sets the field to null, from a missing
        // key, which leaves the bean's default untouched.
        var list_ = false
        var msg_ = false
        var servertime_ = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfStringAdapter.fromJson(reader)
                    list_ = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_ = true
                }
                2 -> {
                    servertime = nullableStringAdapter.fromJson(reader)
                    servertime_ = true
                }
                3 -> {
                    state = intAdapter.fromJson(reader)
                    // A null state is rejected with a data exception that names the field and the
                    // reader path.
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned, so the next selectName
                    // reads a name and not this key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = HyzhHotKeysBean()
        if (list_) {
            result.list = list
        }
        if (msg_) {
            result.msg = msg
        }
        if (servertime_) {
            result.servertime = servertime
        }
        return result.apply {
            // state has no presence flag, so the elvis keeps the bean's default. For example,
            // {"msg":"x"} leaves state as HyzhHotKeysBean sets it.
            this.state = state ?: this.state
        }
    }

    /**
     * Nullable fields are handed to their delegates unchanged, so every key is written even when
     * its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: HyzhHotKeysBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        nullableListOfStringAdapter.toJson(writer, value_.list)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
