/*
 * Turns ServerMaintainInfo objects into JSON and back using Moshi, for ten fixed keys. fromJson
 * matches each key by index against a prebuilt options table and hands the value to one of three
 * nullable adapters (text, number or flag). It also records that the key was seen, and only seen
 * keys are copied onto a new no-argument ServerMaintainInfo. toJson writes all ten keys in the
 * same fixed order, hands each value, null or not, to the matching adapter, and refuses a null
 * object.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


class ServerMaintainInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ServerMaintainInfo>() {
    /**
     * selectName returns the position of the matched key in this table, so the order here must
     * match the 0 to 9 branches in fromJson; reordering it would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("title", "content", "button", "action", "warningContent", "start", "end", "newwork", "warningOneTime", "warningEveryDay")

    /**
     * One String adapter serves all five text fields, whatever field name is passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Long, so the adapter can read and write null for start and
     * end.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "start")

    /**
     * The boxed Boolean adapter is shared by the three flag fields, which may also be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newwork")

    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(ServerMaintainInfo)") }

    /**
     * Walks the object once, keeping each value in a local until the end, then builds the result
     * from only the keys that were present.
     */
    override fun fromJson(reader: JsonReader): ServerMaintainInfo {
        var title: String? = null
        var content: String? = null
        var button: String? = null
        var action: String? = null
        var warningContent: String? = null
        var start: Long? = null
        var end: Long? = null
        var newwork: Boolean? = null
        var warningOneTime: Boolean? = null
        var warningEveryDay: Boolean? = null
        // The flags separate a missing key from a key whose value is null: {"title":null} sets
        // titleSet and assigns null to result.title, while a missing title leaves the
        // constructor's value alone.
        var titleSet = false
        var contentSet = false
        var buttonSet = false
        var actionSet = false
        var warningContentSet = false
        var startSet = false
        var endSet = false
        var newworkSet = false
        var warningOneTimeSet = false
        var warningEveryDaySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name and then its
                    // value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                1 -> {

                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = true
                }
                2 -> {

                    button = nullableStringAdapter.fromJson(reader)
                    buttonSet = true
                }
                3 -> {

                    action = nullableStringAdapter.fromJson(reader)
                    actionSet = true
                }
                4 -> {

                    warningContent = nullableStringAdapter.fromJson(reader)
                    warningContentSet = true
                }
                5 -> {

                    start = nullableLongAdapter.fromJson(reader)
                    startSet = true
                }
                6 -> {

                    end = nullableLongAdapter.fromJson(reader)
                    endSet = true
                }
                7 -> {

                    newwork = nullableBooleanAdapter.fromJson(reader)
                    newworkSet = true
                }
                8 -> {

                    warningOneTime = nullableBooleanAdapter.fromJson(reader)
                    warningOneTimeSet = true
                }
                9 -> {

                    warningEveryDay = nullableBooleanAdapter.fromJson(reader)
                    warningEveryDaySet = true
                }
            }
        }
        reader.endObject()
        // Built empty and filled by property assignment, so ServerMaintainInfo needs a no-argument
        // constructor and settable fields.
        val result = ServerMaintainInfo()
        if (titleSet) {

            result.title = title
        }
        if (contentSet) {
            result.content = content
        }
        if (buttonSet) {
            result.button = button
        }
        if (actionSet) {
            result.action = action
        }
        if (warningContentSet) {
            result.warningContent = warningContent
        }
        if (startSet) {
            result.start = start
        }
        if (endSet) {
            result.end = end
        }
        if (newworkSet) {
            result.newwork = newwork
        }
        if (warningOneTimeSet) {
            result.warningOneTime = warningOneTime
        }
        if (warningEveryDaySet) {

            result.warningEveryDay = warningEveryDay
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ServerMaintainInfo?) {
        // A null object is rejected rather than written as JSON null; nullSafe() on this adapter
        // is the way to accept nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("button")
        nullableStringAdapter.toJson(writer, value_.button)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("warningContent")
        nullableStringAdapter.toJson(writer, value_.warningContent)
        writer.name("start")
        nullableLongAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableLongAdapter.toJson(writer, value_.end)
        writer.name("newwork")
        nullableBooleanAdapter.toJson(writer, value_.newwork)
        writer.name("warningOneTime")
        nullableBooleanAdapter.toJson(writer, value_.warningOneTime)
        writer.name("warningEveryDay")
        nullableBooleanAdapter.toJson(writer, value_.warningEveryDay)
        writer.endObject()
    }
}
