package cn.telleto.android.digitize.pojo

class BaseRequestBeanJsonAdapter(moshi: welderex.hub.o11) : welderex.hub.qr0<BaseRequestBean>() {
    private val options: welderex.hub.wr0 = welderex.hub.wr0.a("msg", "servertime", "state");

    private  val nullableStringAdapter: welderex.hub.qr0<String?> = moshi.b(String::class.java, emptySet(), "msg")

    private  val intAdapter: welderex.hub.qr0<Int> = moshi.b(Int::class.java, emptySet(), "state")

    override fun toString(): String  = "GeneratedJsonAdapter(BaseRequestBean)"

    override fun fromJson(reader: welderex.hub.xr0): BaseRequestBean {
        // The Set flags tell an absent key from an explicit null, so an absent key keeps the
        // default from BaseRequestBean().
        var msg: String? = null;
        var msgSet = false;
        var servertime: String? = null;
        var servertimeSet = false;
        var state: Int? = null;

        reader.t()
        while (reader.w()) {
            when (reader.G(options)) {
                0 -> {
                    msg = nullableStringAdapter.fromJson(reader);
                    msgSet = true;
                }
                1 -> {
                    servertime = nullableStringAdapter.fromJson(reader);
                    servertimeSet=true;
                }
                2 -> {
                    // A null state is rejected with an exception instead of being stored.
                    state = intAdapter.fromJson(reader) ?: throw welderex.hub.c12.l("state",
                        "state", reader);
                }
                -1 -> {
                    reader.I()
                    reader.J()
                }
            }
        }
        reader.v();

        val result = BaseRequestBean()
        if (msgSet) {
            result.msg = msg
        }
        if (servertimeSet) {
            result.servertime = servertime
        }
        // A missing state key keeps the constructor's default.
        result.state = state ?: result.state
        return result
    }

    override fun toJson(writer: welderex.hub.es0, value_: BaseRequestBean?) {
        // Only non-null values are written; a null input throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all three keys, with msg and servertime possibly null; sdata is never
        // written.
        writer.t()
        writer.x("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.x("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.x("state")
        intAdapter.toJson(writer, value_.state)
        writer.w()
    }
}
