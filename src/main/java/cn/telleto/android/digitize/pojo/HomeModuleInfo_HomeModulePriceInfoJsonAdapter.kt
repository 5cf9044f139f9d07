/*
 * Converts a HomeModulePriceInfo to and from a JSON object with Moshi, covering eight keys. The
 * constructor fetches one delegate adapter per field type from the Moshi instance, and both
 * directions reuse them. fromJson matches keys against a precomputed options table and collects
 * values into locals. It then builds a default instance and copies over only the keys that
 * appeared. toJson writes all eight keys in a fixed order.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModulePriceInfo
import cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo

class HomeModuleInfo_HomeModulePriceInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeModuleInfo.HomeModulePriceInfo>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches 0 to 7
     * in fromJson depend on it. Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "isFree", "grant", "dtype", "price",
        "vip_price", "dependence", "quantity_subs"
    )
    /**
     * One nullable String adapter serves title, grant, dtype, price and vip_price, for both
     * reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "isFree")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "dependence"
        )
    /**
     * MutableList::class.java and List::class.java are the same Java class, so this still
     * describes a List of sub-info objects.
     */
    private val nullableListOfHomeModulePriceSubInfoAdapter: JsonAdapter<List<HomeModulePriceSubInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo::class.java
            ),
            emptySet(),
            "quantity_subs"
        )

    override fun toString(): String = "GeneratedJsonAdapter(HomeModuleInfo.HomeModulePriceInfo)"

    override fun fromJson(reader: JsonReader): HomeModulePriceInfo {
        reader.beginObject()
        var title: String? = null
        var isFree: Int? = null
        var grant: String? = null
        var dtype: String? = null
        var price: String? = null
        var vipPrice: String? = null
        var dependence: List<String>? = null
        var quantitySubs: List<HomeModulePriceSubInfo>? = null

        // The ValueSet flags tell a key sent as JSON null apart from a key that is absent. For
        // example, {"title":null} sets title to null, while {} leaves the constructor default.
        // isFree has no flag; its null check on assignment plays that role.
        var titleValueSet = false

        var grantValueSet = false
        var dtypeValueSet = false
        var priceValueSet = false
        var vipPriceValueSet = false
        var dependenceValueSet = false
        var quantitySubsValueSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    titleValueSet = true
                }

                // A null isFree is rejected with a data exception that names the field and reader
                // path, instead of being stored.
                1 -> isFree = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isFree",
                        "isFree", reader
                    )

                2 -> {
                    grant = this.stringAdapter.fromJson(reader)
                    grantValueSet = true
                }

                3 -> {
                    dtype = this.stringAdapter.fromJson(reader)
                    dtypeValueSet = true
                }

                4 -> {
                    price = this.stringAdapter.fromJson(reader)
                    priceValueSet = true
                }

                5 -> {
                    vipPrice = this.stringAdapter.fromJson(reader)
                    vipPriceValueSet = true
                }

                6 -> {
                    dependence = this.nullableListOfStringAdapter.fromJson(reader)
                    dependenceValueSet = true
                }

                7 -> {
                    quantitySubs = this.nullableListOfHomeModulePriceSubInfoAdapter.fromJson(reader)
                    quantitySubsValueSet = true
                }

                -1 -> {
                    // Index -1 means the name is not in options. Both the name and its value must
                    // be consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This relies on a no-argument constructor. Any field whose key was missing keeps the
        // default that constructor gives it.
        val result_ = HomeModulePriceInfo()

        if (titleValueSet) result_.title = title
        if (isFree != null) result_.isFree = isFree
        if (grantValueSet) result_.grant = grant
        if (dtypeValueSet) result_.dtype = dtype
        if (priceValueSet) result_.price = price
        if (vipPriceValueSet) result_.vip_price = vipPrice
        if (dependenceValueSet) result_.dependence = dependence
        if (quantitySubsValueSet) result_.quantity_subs = quantitySubs

        return result_
    }

    override fun toJson(writer: JsonWriter, value: HomeModulePriceInfo?) {
        // Only non-null values are accepted; callers needing null must use nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every field is written, including nulls. Whether null pairs actually appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("isFree")
        this.intAdapter.toJson(writer, value.isFree)
        writer.name("grant")
        this.stringAdapter.toJson(writer, value.grant)
        writer.name("dtype")
        this.stringAdapter.toJson(writer, value.dtype)
        writer.name("price")
        this.stringAdapter.toJson(writer, value.price)
        writer.name("vip_price")
        this.stringAdapter.toJson(writer, value.vip_price)
        writer.name("dependence")
        this.nullableListOfStringAdapter.toJson(writer, value.dependence)
        writer.name("quantity_subs")
        this.nullableListOfHomeModulePriceSubInfoAdapter.toJson(writer, value.quantity_subs)

        writer.endObject()
    }
}
