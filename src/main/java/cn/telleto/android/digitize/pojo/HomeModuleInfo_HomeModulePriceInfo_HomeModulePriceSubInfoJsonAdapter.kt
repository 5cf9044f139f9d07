/*
 * Reads and writes one HomeModulePriceSubInfo as a JSON object with Moshi. The constructor fetches
 * one delegate adapter per value kind from the given Moshi instance. fromJson matches each key to
 * an index in the options table, parses the value into a local with the matching delegate, then
 * builds the object with its no-arg constructor and copies over only the values that arrived.
 * toJson writes every property back in the same key order through the same delegates. Because
 * upgradebatch holds items of this same type, both directions recurse through an adapter for this
 * type.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import welderex.hub.ConcatUtils

/**
 * HomeModulePriceSubInfo 的 JSON 适配器：
 * - 非空字段读到 null 时抛出异常
 * - 未出现的字段保留对象的默认值
 */
public class HomeModuleInfo_HomeModulePriceInfo_HomeModulePriceSubInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson's when
   * branches are keyed by those indices (0 is quantity, 44 is showbanner). Inserting, removing or
   * reordering a name without renumbering every branch would silently route values into the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "quantity",
      "grant",
      "addicon",
      "title",
      "vipType",
      "payType",
      "ctype",
      "price",
      "priceText",
      "priceColor",
      "priceFontSize",
      "priceStyle",
      "priceOriginal",
      "priceOriginalText",
      "priceUnitType",
      "priceUnitText",
      "priceUnitColor",
      "priceUnitStyle",
      "priceUnitFontSize",
      "priceName",
      "priceNameColor",
      "priceNameFontSize",
      "priceNameStyle",
      "priceInfo",
      "priceInfoFontSize",
      "priceInfoColor",
      "priceInfoSelectedColor",
      "priceInfoStyle",
      "priceTip",
      "priceRecommend",
      "select",
      "needLogin",
      "broadcastText",
      "broadcastColor",
      "broadcastFontSize",
      "broadcastFontStyle",
      "buyConfirmText",
      "unlimited",
      "upcoupon",
      "upcouponCert",
      "unlimitedCert",
      "upgradebatch",
      "limitTimePurchaseCouponPrice",
      "limitTimePurchaseInfo",
      "showbanner"
  )

  /**
   * Non-null Int delegate shared by quantity, vipType and limitTimePurchaseCouponPrice. The
   * trailing name is only what is handed to Moshi for this lookup. The same adapter serves all
   * three properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  /**
   * One nullable String delegate is reused for every String? property, in both fromJson and
   * toJson, not only grant.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "grant")

  /**
   * The element type is built with Types.newParameterizedType because a plain List::class.java
   * would lose the String element type. Moshi needs that element type to choose the element
   * adapter for ctype.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ctype")

  /**
   * Looked up with the primitive float class. It backs the non-null properties price and
   * priceOriginal, whose branches in fromJson throw on a null result.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "price")

  /**
   * javaObjectType asks Moshi for the boxed Float, which is the variant that can hand back null.
   * It is used for the four font-size properties that are Float?.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "priceFontSize")

  /**
   * Primitive Boolean delegate for select, needLogin and upcoupon. A null coming out of it hits
   * the unexpectedNull throw in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "select")

  /**
   * Boxed Boolean lookup, used only for unlimited, the one Boolean property that may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "unlimited")

  /**
   * The list element is this same type, so Moshi resolves an adapter for HomeModulePriceSubInfo
   * while building this one. Nested upgradebatch entries are then decoded and encoded one level
   * per nested call.
   */
  private val nullableListOfHomeModulePriceSubInfoAdapter:
      JsonAdapter<List<HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo>?> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java,
      HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo::class.java), emptySet(), "upgradebatch")

  override fun toString(): String = ConcatUtils.buildString(79, "GeneratedJsonAdapter(HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo)",
      "toString(...)")

  /**
   * Every property starts as a null local. Non-null properties use null itself to mean "not seen".
   * Nullable properties need a separate Set flag, because null is a legal value for them. For
   * example, {"grant":null} sets grantSet and overwrites the default with null, while {} leaves
   * the default untouched. If a key appears twice, the later value wins because the local is
   * simply reassigned.
   */
  override fun fromJson(reader: JsonReader): HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo {
    // Fails unless the reader is positioned at the start of a JSON object. A top-level JSON null
    // is therefore not accepted here.
    reader.beginObject()
    // Locals are typed to match the properties, except that the non-null ones (Int, Float,
    // Boolean) are widened to nullable so "absent" can be told apart.
    var quantity: Int? = null
    var grant: String? = null
    var addicon: String? = null
    var title: String? = null
    var vipType: Int? = null
    var payType: String? = null
    var ctype: List<String>? = null
    var price: Float? = null
    var priceText: String? = null
    var priceColor: String? = null
    var priceFontSize: Float? = null
    var priceStyle: String? = null
    var priceOriginal: Float? = null
    var priceOriginalText: String? = null
    var priceUnitType: String? = null
    var priceUnitText: String? = null
    var priceUnitColor: String? = null
    var priceUnitStyle: String? = null
    var priceUnitFontSize: Float? = null
    var priceName: String? = null
    var priceNameColor: String? = null
    var priceNameFontSize: Float? = null
    var priceNameStyle: String? = null
    var priceInfo: String? = null
    var priceInfoFontSize: Float? = null
    var priceInfoColor: String? = null
    var priceInfoSelectedColor: String? = null
    var priceInfoStyle: String? = null
    var priceTip: String? = null
    var priceRecommend: String? = null
    var select: Boolean? = null
    var needLogin: Boolean? = null
    var broadcastText: String? = null
    var broadcastColor: String? = null
    var broadcastFontSize: String? = null
    var broadcastFontStyle: String? = null
    var buyConfirmText: String? = null
    var unlimited: Boolean? = null
    var upcoupon: Boolean? = null
    var upcouponCert: String? = null
    var unlimitedCert: String? = null
    var upgradebatch: List<HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo>? = null
    var limitTimePurchaseCouponPrice: Int? = null
    var limitTimePurchaseInfo: String? = null
    var showbanner: String? = null
    // One flag per nullable property, 36 in all. Non-null properties have no flag, since their
    // local staying null already records absence.
    var grantSet: Boolean = false
    var addiconSet: Boolean = false
    var titleSet: Boolean = false
    var payTypeSet: Boolean = false
    var ctypeSet: Boolean = false
    var priceTextSet: Boolean = false
    var priceColorSet: Boolean = false
    var priceFontSizeSet: Boolean = false
    var priceStyleSet: Boolean = false
    var priceOriginalTextSet: Boolean = false
    var priceUnitTypeSet: Boolean = false
    var priceUnitTextSet: Boolean = false
    var priceUnitColorSet: Boolean = false
    var priceUnitStyleSet: Boolean = false
    var priceUnitFontSizeSet: Boolean = false
    var priceNameSet: Boolean = false
    var priceNameColorSet: Boolean = false
    var priceNameFontSizeSet: Boolean = false
    var priceNameStyleSet: Boolean = false
    var priceInfoSet: Boolean = false
    var priceInfoFontSizeSet: Boolean = false
    var priceInfoColorSet: Boolean = false
    var priceInfoSelectedColorSet: Boolean = false
    var priceInfoStyleSet: Boolean = false
    var priceTipSet: Boolean = false
    var priceRecommendSet: Boolean = false
    var broadcastTextSet: Boolean = false
    var broadcastColorSet: Boolean = false
    var broadcastFontSizeSet: Boolean = false
    var broadcastFontStyleSet: Boolean = false
    var buyConfirmTextSet: Boolean = false
    var unlimitedSet: Boolean = false
    var upcouponCertSet: Boolean = false
    var unlimitedCertSet: Boolean = false
    var upgradebatchSet: Boolean = false
    var limitTimePurchaseInfoSet: Boolean = false
    var showbannerSet: Boolean = false
    // Runs once per key in the object, in whatever order the JSON gives them. Each branch consumes
    // exactly one value so the reader stays aligned on the next name.
    while (reader.hasNext()) {
      // selectName compares the next name against the prepared options and returns its index, or
      // -1 for a name not in the table.
      when (reader.selectName(this.options)) {
        // Non-null property: a null from the delegate becomes a JsonDataException naming the
        // property and the reader's current path, so the object is never built with a missing
        // required value.
        0 -> quantity = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)

        // Nullable property: the value, including JSON null, is stored and the flag records that
        // the key was present. The later copy step relies on this flag, not on the value.
        1 -> {
          grant = this.nullableStringAdapter.fromJson(reader)
          grantSet = true
        }

        2 -> {
          addicon = this.nullableStringAdapter.fromJson(reader)
          addiconSet = true
        }

        3 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          titleSet = true
        }

        4 -> vipType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipType", "vipType",
            reader)

        5 -> {
          payType = this.nullableStringAdapter.fromJson(reader)
          payTypeSet = true
        }

        6 -> {
          ctype = this.nullableListOfStringAdapter.fromJson(reader)
          ctypeSet = true
        }

        // price and priceOriginal share floatAdapter. A decoded null aborts parsing with the
        // property name and the JSON path.
        7 -> price = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)

        8 -> {
          priceText = this.nullableStringAdapter.fromJson(reader)
          priceTextSet = true
        }

        9 -> {
          priceColor = this.nullableStringAdapter.fromJson(reader)
          priceColorSet = true
        }

        10 -> {
          priceFontSize = this.nullableFloatAdapter.fromJson(reader)
          priceFontSizeSet = true
        }

        11 -> {
          priceStyle = this.nullableStringAdapter.fromJson(reader)
          priceStyleSet = true
        }

        // Same rule as price: a null here aborts the whole object rather than falling back to the
        // default.
        12 -> priceOriginal = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceOriginal",
            "priceOriginal", reader)

        13 -> {
          priceOriginalText = this.nullableStringAdapter.fromJson(reader)
          priceOriginalTextSet = true
        }

        14 -> {
          priceUnitType = this.nullableStringAdapter.fromJson(reader)
          priceUnitTypeSet = true
        }

        15 -> {
          priceUnitText = this.nullableStringAdapter.fromJson(reader)
          priceUnitTextSet = true
        }

        16 -> {
          priceUnitColor = this.nullableStringAdapter.fromJson(reader)
          priceUnitColorSet = true
        }

        17 -> {
          priceUnitStyle = this.nullableStringAdapter.fromJson(reader)
          priceUnitStyleSet = true
        }

        18 -> {
          priceUnitFontSize = this.nullableFloatAdapter.fromJson(reader)
          priceUnitFontSizeSet = true
        }

        19 -> {
          priceName = this.nullableStringAdapter.fromJson(reader)
          priceNameSet = true
        }

        20 -> {
          priceNameColor = this.nullableStringAdapter.fromJson(reader)
          priceNameColorSet = true
        }

        21 -> {
          priceNameFontSize = this.nullableFloatAdapter.fromJson(reader)
          priceNameFontSizeSet = true
        }

        22 -> {
          priceNameStyle = this.nullableStringAdapter.fromJson(reader)
          priceNameStyleSet = true
        }

        23 -> {
          priceInfo = this.nullableStringAdapter.fromJson(reader)
          priceInfoSet = true
        }

        24 -> {
          priceInfoFontSize = this.nullableFloatAdapter.fromJson(reader)
          priceInfoFontSizeSet = true
        }

        25 -> {
          priceInfoColor = this.nullableStringAdapter.fromJson(reader)
          priceInfoColorSet = true
        }

        26 -> {
          priceInfoSelectedColor = this.nullableStringAdapter.fromJson(reader)
          priceInfoSelectedColorSet = true
        }

        27 -> {
          priceInfoStyle = this.nullableStringAdapter.fromJson(reader)
          priceInfoStyleSet = true
        }

        28 -> {
          priceTip = this.nullableStringAdapter.fromJson(reader)
          priceTipSet = true
        }

        29 -> {
          priceRecommend = this.nullableStringAdapter.fromJson(reader)
          priceRecommendSet = true
        }

        // select, needLogin and upcoupon are the non-null Booleans. unlimited, by contrast, goes
        // through the nullable branch further down.
        30 -> select = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("select", "select",
            reader)

        31 -> needLogin = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needLogin",
            "needLogin", reader)

        32 -> {
          broadcastText = this.nullableStringAdapter.fromJson(reader)
          broadcastTextSet = true
        }

        33 -> {
          broadcastColor = this.nullableStringAdapter.fromJson(reader)
          broadcastColorSet = true
        }

        34 -> {
          broadcastFontSize = this.nullableStringAdapter.fromJson(reader)
          broadcastFontSizeSet = true
        }

        35 -> {
          broadcastFontStyle = this.nullableStringAdapter.fromJson(reader)
          broadcastFontStyleSet = true
        }

        36 -> {
          buyConfirmText = this.nullableStringAdapter.fromJson(reader)
          buyConfirmTextSet = true
        }

        // The only Boolean property that may hold null, so it is tracked with a flag like the
        // nullable Strings.
        37 -> {
          unlimited = this.nullableBooleanAdapter.fromJson(reader)
          unlimitedSet = true
        }

        38 -> upcoupon = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upcoupon",
            "upcoupon", reader)

        39 -> {
          upcouponCert = this.nullableStringAdapter.fromJson(reader)
          upcouponCertSet = true
        }

        40 -> {
          unlimitedCert = this.nullableStringAdapter.fromJson(reader)
          unlimitedCertSet = true
        }

        // Decoding recurses here. Each list element is read by an adapter for this same type, and
        // any upgradebatch inside it recurses again. A JSON null stores null and still marks the
        // key as present.
        41 -> {
          upgradebatch = this.nullableListOfHomeModulePriceSubInfoAdapter.fromJson(reader)
          upgradebatchSet = true
        }

        // Non-null Int like quantity. A null value throws, and an absent key leaves the
        // constructor default in place.
        42 -> limitTimePurchaseCouponPrice = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "limitTimePurchaseCouponPrice", "limitTimePurchaseCouponPrice", reader
        )

        43 -> {
          limitTimePurchaseInfo = this.nullableStringAdapter.fromJson(reader)
          limitTimePurchaseInfoSet = true
        }

        44 -> {
          showbanner = this.nullableStringAdapter.fromJson(reader)
          showbannerSet = true
        }

        -1 -> {
          // selectName does not consume an unmatched name, so the name must be skipped before the
          // value. Skipping only the value would leave the reader out of step. Unknown keys are
          // thus ignored, however deep their values are.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It must follow the loop, because the reader reports hasNext
    // false only at the end of the current object.
    reader.endObject()
    // The object is created with its no-arg constructor, so every property must have a default.
    // Values from the JSON are then assigned on top of those defaults one by one.
    val result =
        HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo()
    // For a non-null property, an absent key leaves the local null, and the elvis keeps the
    // constructor default. For example, with no quantity key, result.quantity stays at whatever
    // the constructor set.
    result.quantity = quantity ?: result.quantity
    // Assigns even when the parsed value is null, as long as the key was present. This is how an
    // explicit JSON null overrides a non-null default.
    if (grantSet) result.grant = grant
    if (addiconSet) result.addicon = addicon
    if (titleSet) result.title = title
    result.vipType = vipType ?: result.vipType
    if (payTypeSet) result.payType = payType
    if (ctypeSet) result.ctype = ctype
    result.price = price ?: result.price
    if (priceTextSet) result.priceText = priceText
    if (priceColorSet) result.priceColor = priceColor
    if (priceFontSizeSet) result.priceFontSize = priceFontSize
    if (priceStyleSet) result.priceStyle = priceStyle
    result.priceOriginal = priceOriginal ?: result.priceOriginal
    if (priceOriginalTextSet) result.priceOriginalText = priceOriginalText
    if (priceUnitTypeSet) result.priceUnitType = priceUnitType
    if (priceUnitTextSet) result.priceUnitText = priceUnitText
    if (priceUnitColorSet) result.priceUnitColor = priceUnitColor
    if (priceUnitStyleSet) result.priceUnitStyle = priceUnitStyle
    if (priceUnitFontSizeSet) result.priceUnitFontSize = priceUnitFontSize
    if (priceNameSet) result.priceName = priceName
    if (priceNameColorSet) result.priceNameColor = priceNameColor
    if (priceNameFontSizeSet) result.priceNameFontSize = priceNameFontSize
    if (priceNameStyleSet) result.priceNameStyle = priceNameStyle
    if (priceInfoSet) result.priceInfo = priceInfo
    if (priceInfoFontSizeSet) result.priceInfoFontSize = priceInfoFontSize
    if (priceInfoColorSet) result.priceInfoColor = priceInfoColor
    if (priceInfoSelectedColorSet) result.priceInfoSelectedColor = priceInfoSelectedColor
    if (priceInfoStyleSet) result.priceInfoStyle = priceInfoStyle
    if (priceTipSet) result.priceTip = priceTip
    if (priceRecommendSet) result.priceRecommend = priceRecommend
    // select and needLogin follow the non-null rule. The JSON can change them only by supplying a
    // non-null value, and a null value would already have thrown above.
    result.select = select ?: result.select
    result.needLogin = needLogin ?: result.needLogin
    if (broadcastTextSet) result.broadcastText = broadcastText
    if (broadcastColorSet) result.broadcastColor = broadcastColor
    if (broadcastFontSizeSet) result.broadcastFontSize = broadcastFontSize
    if (broadcastFontStyleSet) result.broadcastFontStyle = broadcastFontStyle
    if (buyConfirmTextSet) result.buyConfirmText = buyConfirmText
    if (unlimitedSet) result.unlimited = unlimited
    result.upcoupon = upcoupon ?: result.upcoupon
    if (upcouponCertSet) result.upcouponCert = upcouponCert
    if (unlimitedCertSet) result.unlimitedCert = unlimitedCert
    // Assigns the nested list, or null when the JSON held null, only if the key appeared.
    if (upgradebatchSet) result.upgradebatch = upgradebatch
    result.limitTimePurchaseCouponPrice = limitTimePurchaseCouponPrice ?:
        result.limitTimePurchaseCouponPrice
    if (limitTimePurchaseInfoSet) result.limitTimePurchaseInfo = limitTimePurchaseInfo
    if (showbannerSet) result.showbanner = showbanner
    return result
  }

  /**
   * Writes every property unconditionally, with names in the same order as the options table, so
   * the output shape does not depend on which values were set.
   */
  override fun toJson(writer: JsonWriter, value_: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo?) {
    // This adapter never writes a bare JSON null for the object itself. Callers that need that
    // must wrap it with nullSafe(), as the message says.
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written as a name call followed by the delegate's value call. Every name
    // must be followed by exactly one value before the next name, or the writer rejects the
    // sequence.
    writer.beginObject()
    writer.name("quantity")
    // The non-null delegates receive non-null property values. Nullable properties go through
    // nullable delegates, and whether their null values appear as null entries or are dropped is
    // up to the writer's serializeNulls setting.
    this.intAdapter.toJson(writer, value_.quantity)
    writer.name("grant")
    this.nullableStringAdapter.toJson(writer, value_.grant)
    writer.name("addicon")
    this.nullableStringAdapter.toJson(writer, value_.addicon)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("vipType")
    this.intAdapter.toJson(writer, value_.vipType)
    writer.name("payType")
    this.nullableStringAdapter.toJson(writer, value_.payType)
    writer.name("ctype")
    this.nullableListOfStringAdapter.toJson(writer, value_.ctype)
    writer.name("price")
    this.floatAdapter.toJson(writer, value_.price)
    writer.name("priceText")
    this.nullableStringAdapter.toJson(writer, value_.priceText)
    writer.name("priceColor")
    this.nullableStringAdapter.toJson(writer, value_.priceColor)
    writer.name("priceFontSize")
    this.nullableFloatAdapter.toJson(writer, value_.priceFontSize)
    writer.name("priceStyle")
    this.nullableStringAdapter.toJson(writer, value_.priceStyle)
    writer.name("priceOriginal")
    this.floatAdapter.toJson(writer, value_.priceOriginal)
    writer.name("priceOriginalText")
    this.nullableStringAdapter.toJson(writer, value_.priceOriginalText)
    writer.name("priceUnitType")
    this.nullableStringAdapter.toJson(writer, value_.priceUnitType)
    writer.name("priceUnitText")
    this.nullableStringAdapter.toJson(writer, value_.priceUnitText)
    writer.name("priceUnitColor")
    this.nullableStringAdapter.toJson(writer, value_.priceUnitColor)
    writer.name("priceUnitStyle")
    this.nullableStringAdapter.toJson(writer, value_.priceUnitStyle)
    writer.name("priceUnitFontSize")
    this.nullableFloatAdapter.toJson(writer, value_.priceUnitFontSize)
    writer.name("priceName")
    this.nullableStringAdapter.toJson(writer, value_.priceName)
    writer.name("priceNameColor")
    this.nullableStringAdapter.toJson(writer, value_.priceNameColor)
    writer.name("priceNameFontSize")
    this.nullableFloatAdapter.toJson(writer, value_.priceNameFontSize)
    writer.name("priceNameStyle")
    this.nullableStringAdapter.toJson(writer, value_.priceNameStyle)
    writer.name("priceInfo")
    this.nullableStringAdapter.toJson(writer, value_.priceInfo)
    writer.name("priceInfoFontSize")
    this.nullableFloatAdapter.toJson(writer, value_.priceInfoFontSize)
    writer.name("priceInfoColor")
    this.nullableStringAdapter.toJson(writer, value_.priceInfoColor)
    writer.name("priceInfoSelectedColor")
    this.nullableStringAdapter.toJson(writer, value_.priceInfoSelectedColor)
    writer.name("priceInfoStyle")
    this.nullableStringAdapter.toJson(writer, value_.priceInfoStyle)
    writer.name("priceTip")
    this.nullableStringAdapter.toJson(writer, value_.priceTip)
    writer.name("priceRecommend")
    this.nullableStringAdapter.toJson(writer, value_.priceRecommend)
    writer.name("select")
    this.booleanAdapter.toJson(writer, value_.select)
    writer.name("needLogin")
    this.booleanAdapter.toJson(writer, value_.needLogin)
    writer.name("broadcastText")
    this.nullableStringAdapter.toJson(writer, value_.broadcastText)
    writer.name("broadcastColor")
    this.nullableStringAdapter.toJson(writer, value_.broadcastColor)
    writer.name("broadcastFontSize")
    this.nullableStringAdapter.toJson(writer, value_.broadcastFontSize)
    writer.name("broadcastFontStyle")
    this.nullableStringAdapter.toJson(writer, value_.broadcastFontStyle)
    writer.name("buyConfirmText")
    this.nullableStringAdapter.toJson(writer, value_.buyConfirmText)
    writer.name("unlimited")
    // Written through the boxed delegate because unlimited may be null, unlike select, needLogin
    // and upcoupon.
    this.nullableBooleanAdapter.toJson(writer, value_.unlimited)
    writer.name("upcoupon")
    this.booleanAdapter.toJson(writer, value_.upcoupon)
    writer.name("upcouponCert")
    this.nullableStringAdapter.toJson(writer, value_.upcouponCert)
    writer.name("unlimitedCert")
    this.nullableStringAdapter.toJson(writer, value_.unlimitedCert)
    writer.name("upgradebatch")
    // Encoding recurses here. Each nested item is written by an adapter for this same type,
    // producing one nested object per item.
    this.nullableListOfHomeModulePriceSubInfoAdapter.toJson(writer, value_.upgradebatch)
    writer.name("limitTimePurchaseCouponPrice")
    this.intAdapter.toJson(writer, value_.limitTimePurchaseCouponPrice)
    writer.name("limitTimePurchaseInfo")
    this.nullableStringAdapter.toJson(writer, value_.limitTimePurchaseInfo)
    writer.name("showbanner")
    this.nullableStringAdapter.toJson(writer, value_.showbanner)
    // Closes the object opened at the start of toJson. Any property added to the type also needs
    // its own name and value pair before this line, and a matching entry in options and fromJson.
    writer.endObject()
  }
}
