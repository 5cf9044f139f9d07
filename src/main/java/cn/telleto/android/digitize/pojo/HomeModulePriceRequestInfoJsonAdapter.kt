/*
 * Reads and writes HomeModulePriceRequestInfo as a JSON object with Moshi. The constructor obtains
 * one delegate adapter per field type from the given Moshi instance. fromJson streams the object,
 * matches each name against options, and keeps each value along with a flag recording that the key
 * appeared. Only after the object ends does it build a fresh instance and copy in the fields it
 * saw, so absent keys keep the instance defaults. toJson writes all eight names in a fixed order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


/**
 * JsonAdapter for [HomeModulePriceRequestInfo].
 */
class HomeModulePriceRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModulePriceRequestInfo>() {
    /**
     * selectName returns a name's position in this list, so the case numbers in fromJson follow
     * this order; reordering or inserting names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchasable_items",
        "ctypes",
        "md5",
        "purchase_survey_url",
        "abTest",
        "msg",
        "servertime",
        "state"
    )

    private val nullableMapOfStringHomeModulePriceInfoAdapter: JsonAdapter<Map<String, HomeModuleInfo.HomeModulePriceInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, HomeModuleInfo.HomeModulePriceInfo::class.java), emptySet(),
            "purchasable_items")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "ctypes")

    /**
     * One nullable String adapter serves md5, purchase_survey_url, abTest, msg and servertime; the
     * name argument only labels this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "md5")

    /**
     * Built from the primitive int type; a null result from it is caught in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "state")

    override fun fromJson(reader: JsonReader): HomeModulePriceRequestInfo {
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
        // state has no seen flag: it stays null when the key is missing, and that null is resolved
        // when the result is built.
        var state: Int? = null; reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    purchasable_items = nullableMapOfStringHomeModulePriceInfoAdapter.fromJson(reader)
                    // The flag, not the value, marks presence, so an explicit JSON null still
                    // overwrites the default with null.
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
                    // An explicit null for state is rejected with an unexpected-null error naming
                    // the field and the reader path.
                    if (state  /* kotlin.Int? */ == null) {
                        throw Util.unexpectedNull("state",
                            "state", reader)
                    }
                }
            }
        }

        reader.endObject()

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
        // A missing state keeps the value the AppBaseRequestBean constructor set.
        result.state = state ?: result.state

        return result
    }

    override fun toJson(writer: JsonWriter, value_: HomeModulePriceRequestInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its value is null; with Moshi's default writer settings,
        // a null value drops its name from the output.
        writer.beginObject()
        writer.name("purchasable_items")
        nullableMapOfStringHomeModulePriceInfoAdapter.toJson(writer, value_.purchasable_items)
        writer.name("ctypes")
        nullableListOfStringAdapter.toJson(writer, value_.ctypes)
        writer.name("md5")
        nullableStringAdapter.toJson(writer, value_.md5)
        writer.name("purchase_survey_url")
        nullableStringAdapter.toJson(writer, value_.purchase_survey_url)
        writer.name("abTest")
        nullableStringAdapter.toJson(writer, value_.abTest)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("servertime")
        nullableStringAdapter.toJson(writer, value_.servertime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 48 is the exact length of the text: 20 for GeneratedJsonAdapter, 26 for the
        // class name, plus two parentheses.
        return StringBuilder(48).append("GeneratedJsonAdapter(HomeModulePriceRequestInfo)").toString()
    }
}
