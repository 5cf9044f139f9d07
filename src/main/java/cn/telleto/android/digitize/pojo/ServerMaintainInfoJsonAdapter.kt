package cn.telleto.android.digitize.pojo

import welderex.hub.es0
import welderex.hub.o11
import welderex.hub.qr0
import welderex.hub.wr0
import welderex.hub.xr0

/**
 * The case numbers in fromJson follow the order of names in options, so reordering options needs
 * the cases renumbered too.
 */
class ServerMaintainInfoJsonAdapter(moshi: o11) : qr0<ServerMaintainInfo>() {
    private val options = wr0.a("title", "content", "button", "action", "warningContent", "start", "end", "newwork", "warningOneTime", "warningEveryDay")

    private val nullableStringAdapter: qr0<String?> = moshi.b(String::class.java, emptySet(), "title")

    private val nullableLongAdapter: qr0<Long?> = moshi.b(Long::class.javaObjectType, emptySet(), "start")

    private val nullableBooleanAdapter: qr0<Boolean?> = moshi.b(Boolean::class.javaObjectType, emptySet(), "newwork")

    /**
     * Gives a fixed text naming the model type; no field values are included.
     */
    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(ServerMaintainInfo)") }

    override fun fromJson(reader: xr0): ServerMaintainInfo {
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
        // Each flag records whether its key appeared at all, so a key sent with a null value still
        // overwrites the model's default, while an absent key keeps it.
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

        reader.t()
        while (reader.w()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.J()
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
        reader.v()
        // Fields are copied onto a default-built instance only when their flag is set, so omitted
        // keys keep whatever ServerMaintainInfo starts with.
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

    /**
     * A null value throws instead of writing anything; the message points to nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: es0, value_: ServerMaintainInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.t()
        // All ten keys are written on every call, in the same order as options, whatever the field
        // values are.
        writer.x("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.x("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.x("button")
        nullableStringAdapter.toJson(writer, value_.button)
        writer.x("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.x("warningContent")
        nullableStringAdapter.toJson(writer, value_.warningContent)
        writer.x("start")
        nullableLongAdapter.toJson(writer, value_.start)
        writer.x("end")
        nullableLongAdapter.toJson(writer, value_.end)
        writer.x("newwork")
        nullableBooleanAdapter.toJson(writer, value_.newwork)
        writer.x("warningOneTime")
        nullableBooleanAdapter.toJson(writer, value_.warningOneTime)
        writer.x("warningEveryDay")
        nullableBooleanAdapter.toJson(writer, value_.warningEveryDay)
        writer.w()
    }
}
