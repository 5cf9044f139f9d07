/*
 * Converts HomeModuleStructInfo to and from JSON with Moshi. Delegate adapters for the nested map,
 * list and reading types are looked up once from the Moshi instance at construction. The reading
 * adapter resolves to the generated adapter of HomeReadingStructInfo. fromJson buffers each known
 * value with a presence flag, skips unknown names, and builds the bean only after endObject, so
 * keys may arrive in any order. toJson emits the seven names in options order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


/**
 * JsonAdapter for [HomeModuleStructInfo].
 */
class HomeModuleStructInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModuleStructInfo>() {
    /**
     * Case numbers in fromJson are indexes into this list, with lesson at 0 and state at 6, so
     * editing the list means renumbering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lesson",
        "reading",
        "items",
        "order",
        "msg",
        "servertime",
        "state"
    )

    /**
     * The value type List<String> is nested inside the Map type, so Moshi picks map and list
     * adapters with String elements.
     */
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
            emptySet(),
            "lesson"
        )

    private val nullableHomeReadingStructInfoAdapter: JsonAdapter<HomeModuleStructInfo.HomeReadingStructInfo?> =
        moshi.adapter(
            HomeModuleStructInfo.HomeReadingStructInfo::class.java,
            emptySet(),
            "reading"
        )

    private val nullableMapOfStringHomeModuleIntroInfoAdapter: JsonAdapter<Map<String, HomeModuleInfo.HomeModuleIntroInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, HomeModuleInfo.HomeModuleIntroInfo::class.java),
            emptySet(),
            "items"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "order"
    )

    /**
     * Shared by msg and servertime; the msg argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "msg"
    )

    /**
     * Built from the primitive int type; a null result from it is treated as an error in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "state"
    )

    override fun fromJson(reader: JsonReader): HomeModuleStructInfo {
        var lesson: Map<String, List<String>>? = null
        var hasLesson = 0
        var reading: HomeModuleStructInfo.HomeReadingStructInfo? = null
        var hasReading = 0
        var items: Map<String, HomeModuleInfo.HomeModuleIntroInfo>? =
            null
        var hasItems = 0
        var order: List<String>? = null
        var hasOrder = 0
        var msg: String? = null
        var hasMsg = 0
        var servertime: String? = null
        var hasServertime = 0
        // Unlike the other fields, state carries no flag; null here means the key never appeared.
        var state: Int? = null; reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lesson = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                    hasLesson = 1
                }
                1 -> {
                    reading = nullableHomeReadingStructInfoAdapter.fromJson(reader)
                    // Presence is tracked apart from the value, so "reading": null in JSON sets
                    // reading to null rather than leaving it untouched.
                    hasReading = 1
                }
                2 -> {
                    items = nullableMapOfStringHomeModuleIntroInfoAdapter.fromJson(reader)
                    hasItems = 1
                }
                3 -> {
                    order = nullableListOfStringAdapter.fromJson(reader)
                    hasOrder = 1
                }
                4 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    hasMsg = 1
                }
                5 -> {
                    servertime = nullableStringAdapter.fromJson(reader)
                    hasServertime = 1
                }
                6 -> {
                    state = intAdapter.fromJson(reader)
                    // A JSON null for state is an error, while an absent state key is allowed.
                    if (state  /* kotlin.Int? */ == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
            }
        }

        reader.endObject()

        // The bean is built only now, after the whole object is read; fields whose flag is still 0
        // keep their constructor values.
        val result = HomeModuleStructInfo()

        if (hasLesson != 0) {
            result.lesson = lesson
        }
        if (hasReading != 0) {
            result.reading = reading
        }
        if (hasItems != 0) {
            result.items = items
        }
        if (hasOrder != 0) {
            result.order = order
        }
        if (hasMsg != 0) {
            result.msg = msg
        }
        if (hasServertime != 0) {
            result.servertime = servertime
        }
        // Input without state leaves the value AppBaseRequestBean set, while input with state 3
        // sets 3.
        result.state = state ?: result.state

        return result
    }

    override fun toJson(writer: JsonWriter, value_: HomeModuleStructInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are still named here; Moshi's writer omits a name whose value is null unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("lesson")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.lesson)
        writer.name("reading")
        nullableHomeReadingStructInfoAdapter.toJson(writer, value_.reading)
        writer.name("items")
        nullableMapOfStringHomeModuleIntroInfoAdapter.toJson(writer, value_.items)
        writer.name("order")
        nullableListOfStringAdapter.toJson(writer, value_.order)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 matches the text length: 20 for GeneratedJsonAdapter, 20 for
        // HomeModuleStructInfo, and two parentheses.
        return StringBuilder(42).append("GeneratedJsonAdapter(HomeModuleStructInfo)").toString()
    }
}
