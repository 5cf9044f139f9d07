package cn.telleto.android.digitize.pojo

import welderex.hub.c12
import welderex.hub.es0
import welderex.hub.gw2
import welderex.hub.o11
import welderex.hub.qr0
import welderex.hub.wr0
import welderex.hub.xr0

/**
 * JsonAdapter for [HomeModulePriceRequestInfo].
 */
class HomeModulePriceRequestInfoJsonAdapter(moshi: o11) : qr0<HomeModulePriceRequestInfo>() {
    /**
     * Each name's position is the index matched in fromJson's when. msg, servertime and state are
     * inherited fields. Reordering or inserting a name requires renumbering those branches.
     */
    private val options: wr0 = wr0.a(
        "purchasable_items",
        "ctypes",
        "md5",
        "purchase_survey_url",
        "abTest",
        "msg",
        "servertime",
        "state"
    )

    private val nullableMapOfStringHomeModulePriceInfoAdapter: qr0<Map<String, HomeModuleInfo.HomeModulePriceInfo>?> =
        moshi.b(
            gw2.d(Map::class.java, String::class.java, HomeModuleInfo.HomeModulePriceInfo::class.java), emptySet(),
            "purchasable_items")

    private val nullableListOfStringAdapter: qr0<List<String>?> = moshi.b(
        gw2.d(List::class.java, String::class.java), emptySet(),
        "ctypes")

    private val nullableStringAdapter: qr0<String?> = moshi.b(
        String::class.java, emptySet(),
        "md5")

    /**
     * state is a non-nullable Int, unlike every other field here.
     */
    private val intAdapter: qr0<Int> = moshi.b(
        Int::class.javaPrimitiveType, emptySet(),
        "state")

    /**
     * Each has* flag records that the key appeared, even with a null value. Absent keys leave the
     * value the new instance was constructed with.
     */
    override fun fromJson(reader: xr0): HomeModulePriceRequestInfo {
        var purchasable_items: Map<String, HomeModuleInfo.HomeModulePriceInfo>? = null
        var hasPurchasable_items = 0
        var ctypes: List<String>? = null
        var hasCtypes = 0
        var md5: String? = null
        var hasMd5 = 0
        var purchase_survey_url: String? = null
        var hasPurchase_survey_url = 0
        var abTest: String? = null
        var hasAbTest = 0
        var msg: String? = null
        var hasMsg = 0
        var servertime: String? = null
        var hasServertime = 0
        var state: Int? = null; reader.t()

        while (reader.w()) {
            when (reader.G(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.I()
                    reader.J()
                }
                0 -> {
                    purchasable_items = nullableMapOfStringHomeModulePriceInfoAdapter.fromJson(reader)
                    hasPurchasable_items = 1
                }
                1 -> {
                    ctypes = nullableListOfStringAdapter.fromJson(reader)
                    hasCtypes = 1
                }
                2 -> {
                    md5 = nullableStringAdapter.fromJson(reader)
                    hasMd5 = 1
                }
                3 -> {
                    purchase_survey_url = nullableStringAdapter.fromJson(reader)
                    hasPurchase_survey_url = 1
                }
                4 -> {
                    abTest = nullableStringAdapter.fromJson(reader)
                    hasAbTest = 1
                }
                5 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    hasMsg = 1
                }
                6 -> {
                    servertime = nullableStringAdapter.fromJson(reader)
                    hasServertime = 1
                }
                7 -> {
                    state = intAdapter.fromJson(reader)
                    // An explicit JSON null for state throws. A missing state key is tolerated.
                    if (state  /* kotlin.Int? */ == null) {
                        throw c12.l("state",
                            "state", reader)
                    }
                }
            }
        }

        reader.v()

        val result = HomeModulePriceRequestInfo()

        if (hasPurchasable_items != 0) {
            result.purchasable_items = purchasable_items
        }
        if (hasCtypes != 0) {
            result.ctypes = ctypes
        }
        if (hasMd5 != 0) {
            result.md5 = md5
        }
        if (hasPurchase_survey_url != 0) {
            result.purchase_survey_url = purchase_survey_url
        }
        if (hasAbTest != 0) {
            result.abTest = abTest
        }
        if (hasMsg != 0) {
            result.msg = msg
        }
        if (hasServertime != 0) {
            result.servertime = servertime
        }
        // When state never appeared, the inherited default is kept.
        result.state = state ?: result.state

        return result
    }

    /**
     * Every field is written in a fixed order on each call, including null ones. Only a null
     * top-level value is rejected.
     */
    override fun toJson(writer: es0, value_: HomeModulePriceRequestInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.t()
        writer.x("purchasable_items")
        nullableMapOfStringHomeModulePriceInfoAdapter.toJson(writer, value_.purchasable_items)
        writer.x("ctypes")
        nullableListOfStringAdapter.toJson(writer, value_.ctypes)
        writer.x("md5")
        nullableStringAdapter.toJson(writer, value_.md5)
        writer.x("purchase_survey_url")
        nullableStringAdapter.toJson(writer, value_.purchase_survey_url)
        writer.x("abTest")
        nullableStringAdapter.toJson(writer, value_.abTest)
        writer.x("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.x("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.x("state")
        intAdapter.toJson(writer, value_.state)
        writer.w()
    }

    /**
     * The capacity 48 is the exact length of the text: 21 + 26 + 1 characters.
     */
    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(HomeModulePriceRequestInfo)").toString()
    }
}
