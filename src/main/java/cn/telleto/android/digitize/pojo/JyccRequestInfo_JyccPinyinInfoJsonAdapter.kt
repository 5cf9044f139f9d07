package cn.telleto.android.digitize.pojo

import welderex.hub.c12
import welderex.hub.es0
import welderex.hub.o11
import welderex.hub.qr0
import welderex.hub.wr0
import welderex.hub.xr0

public class JyccRequestInfo_JyccPinyinInfoJsonAdapter(
    moshi: o11,
) : qr0<JyccRequestInfo.JyccPinyinInfo>() {
    /**
     * Order fixes the branch numbers: "d" is 0, "s" is 1, "y" is 2. Here "d" means tone, unlike
     * JyccItemInfo, where it is def.
     */
    private val options: wr0 = wr0.a(
        "d",
        "s",
        "y",
    )

    private val intAdapter: qr0<Int> = moshi.b(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "tone",
    )

    private val nullableStringAdapter: qr0<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "initials",
    )

    public override fun fromJson(reader: xr0): JyccRequestInfo.JyccPinyinInfo {
        reader.t()
        var tone: Int? = null
        var initials: String? = null
        var vowel: String? = null
        // Nullable properties are only assigned when their key was present.
        var initials_set: Boolean = false
        var vowel_set: Boolean = false
        while (reader.w()) {
            when (reader.G(options)) {
                // A null tone result fails the read rather than defaulting to 0.
                0 -> tone = intAdapter.fromJson(reader) ?: throw c12.l("tone", "d",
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
                    reader.I()
                    reader.J()
                }
            }
        }
        reader.v()
        return JyccRequestInfo.JyccPinyinInfo().apply {
            // An absent "d" key leaves tone at 0.
            this.tone = tone ?: this.tone
            if (initials_set) {
                this.initials = initials
            }
            if (vowel_set) {
                this.vowel = vowel
            }
        }
    }

    public override fun toJson(writer: es0, value_: JyccRequestInfo.JyccPinyinInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.t()
        // All three keys are always written in the fixed order d, s, y.
        writer.x("d")
        intAdapter.toJson(writer, value_.tone)
        writer.x("s")
        nullableStringAdapter.toJson(writer, value_.initials)
        writer.x("y")
        nullableStringAdapter.toJson(writer, value_.vowel)
        writer.w()
    }

    /**
     * 52 is the exact length of "GeneratedJsonAdapter(JyccRequestInfo.JyccPinyinInfo)": 21 + 30 +
     * 1.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("JyccRequestInfo.JyccPinyinInfo").append(')')
    }
}
