/*
 * Converts between JSON objects and ServerAppInfo for Moshi, reading and writing 33 keys. One
 * child adapter per value type is built once in the constructor from the given Moshi instance, and
 * fields of the same type share it. fromJson reads each key into a local and records which keys
 * were present in two bitmasks. It then builds a default ServerAppInfo and overwrites only those
 * fields, so absent keys keep the defaults of the no-argument constructor. The ten flag keys skip
 * the masks and reject JSON null instead, and toJson writes every key in the fixed order of the
 * options list.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import welderex.hub.ConcatUtils

class ServerAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ServerAppInfo>() {
    /**
     * selectName returns a key's position in this list (servertime is 0, xxtg_details is 32), so
     * the order must stay in step with the when branches in fromJson; reordering entries would
     * send values into the wrong locals and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "servertime",
        "version",
        "durl",
        "ac",
        "vlimit",
        "sv",
        "svmd5",
        "negativeText",
        "positiveText",
        "update_title",
        "log_mask",
        "enable_en",
        "jycs",
        "sugg_modified_at",
        "questionnaire",
        "res_packages",
        "market_score",
        "market_popup",
        "share_info",
        "dict_ver",
        "fulu_url",
        "fulu_url_prefix",
        "homepage_update_ttl",
        "maintain",
        "jyctz",
        "bsdhtz",
        "ccjgyzc",
        "xxtg",
        "jycc",
        "ispeaker",
        "advertise",
        "closeBuy",
        "xxtg_details",
    )

    /**
     * Shared by every String-typed key; the last argument is only the field name Moshi uses in
     * error messages when adapter lookup fails, not a restriction to servertime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "servertime")

    /**
     * Built from a parameterized List<String> type so Moshi picks a collection adapter whose
     * elements go through the String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "ac"
        )

    /**
     * Boolean::class.java is the primitive boolean type; this one adapter serves all ten flag
     * keys, from enable_en through closeBuy.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enable_en")

    private val nullableListOfOffLinePackageInfoAdapter: JsonAdapter<List<OffLinePackageInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OffLinePackageInfo::class.java),
            emptySet(),
            "res_packages"
        )

    private val nullableMarketScoreInfoAdapter: JsonAdapter<MarketScoreInfo?> =
        moshi.adapter(MarketScoreInfo::class.java, emptySet(), "market_score")

    private val nullableListOfMarketPopUpInfoAdapter: JsonAdapter<List<MarketPopUpInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MarketPopUpInfo::class.java),
            emptySet(),
            "market_popup"
        )

    private val nullableLearningShareInfoAdapter: JsonAdapter<LearningShareInfo?> =
        moshi.adapter(LearningShareInfo::class.java, emptySet(), "share_info")

    /**
     * javaObjectType selects the boxed Long type, which lets this adapter be typed Long? and carry
     * null for homepage_update_ttl.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "homepage_update_ttl")

    private val nullableServerMaintainInfoAdapter: JsonAdapter<ServerMaintainInfo?> =
        moshi.adapter(ServerMaintainInfo::class.java, emptySet(), "maintain")

    private val nullableAppSpreadingInfoAdapter: JsonAdapter<AppSpreadingInfo?> =
        moshi.adapter(AppSpreadingInfo::class.java, emptySet(), "xxtg_details")

    override fun toString(): String = ConcatUtils.buildString(35, "GeneratedJsonAdapter(ServerAppInfo)", "toString(...)")

    /**
     * Unknown keys are skipped, a repeated key overwrites the earlier value while its bit stays
     * set, and an empty object {} returns an untouched ServerAppInfo().
     */
    override fun fromJson(reader: JsonReader): ServerAppInfo {
        var servertime: String? = null
        var version: String? = null
        var durl: String? = null
        var ac: List<String>? = null
        var vlimit: String? = null
        var sv: String? = null
        var svmd5: String? = null
        var negativeText: String? = null
        var positiveText: String? = null
        var update_title: String? = null
        var log_mask: String? = null
        var enable_en: Boolean? = null
        var jycs: Boolean? = null
        var sugg_modified_at: String? = null
        var questionnaire: String? = null
        var res_packages: List<OffLinePackageInfo>? = null
        var market_score: MarketScoreInfo? = null
        var market_popup: List<MarketPopUpInfo>? = null
        var share_info: LearningShareInfo? = null
        var dict_ver: String? = null
        var fulu_url: String? = null
        var fulu_url_prefix: String? = null
        var homepage_update_ttl: Long? = null
        var maintain: ServerMaintainInfo? = null
        var jyctz: Boolean? = null
        var bsdhtz: Boolean? = null
        var ccjgyzc: Boolean? = null
        var xxtg: Boolean? = null
        var jycc: Boolean? = null
        var ispeaker: Boolean? = null
        var advertise: Boolean? = null
        var closeBuy: Boolean? = null
        var xxtg_details: AppSpreadingInfo? = null
        // Bit n of mask0 is set when key n of options was read, even if its value was JSON null,
        // so an explicit null can replace a default while a missing key cannot; bits 11, 12 and 24
        // to 31 stay unused because those are flag keys.
        var mask0 = 0
        var mask1 = 0

        reader.beginObject()
        // Each pass must consume exactly one name and its value, or the next selectName would land
        // on a value token instead of a name.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A result of -1 means the name is not in options; both the name and its value
                    // are consumed so the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    servertime = this.nullableStringAdapter.fromJson(reader)
                    // Example: {"servertime": null} sets bit 0 and later assigns null over the
                    // default, while leaving the key out keeps bit 0 clear and the default
                    // untouched.
                    mask0 = mask0 or (1 shl 0)
                }

                1 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 1)
                }

                2 -> {
                    durl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 2)
                }

                3 -> {
                    ac = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 3)
                }

                4 -> {
                    vlimit = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 4)
                }

                5 -> {
                    sv = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 5)
                }

                6 -> {
                    svmd5 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 6)
                }

                7 -> {
                    negativeText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 7)
                }

                8 -> {
                    positiveText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 8)
                }

                9 -> {
                    update_title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 9)
                }

                10 -> {
                    log_mask = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 10)
                }

                11 -> {
                    // Flag keys record no mask bit; a null result throws the JsonDataException
                    // built by unexpectedNull, naming enable_en and the reader path, and presence
                    // is later inferred from the local being non-null.
                    enable_en = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable_en", "enable_en", reader)
                }

                12 -> {
                    jycs = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jycs", "jycs", reader)
                }

                13 -> {
                    sugg_modified_at = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 13)
                }

                14 -> {
                    questionnaire = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 14)
                }

                15 -> {
                    res_packages = this.nullableListOfOffLinePackageInfoAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 15)
                }

                16 -> {
                    market_score = this.nullableMarketScoreInfoAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 16)
                }

                17 -> {
                    market_popup = this.nullableListOfMarketPopUpInfoAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 17)
                }

                18 -> {
                    share_info = this.nullableLearningShareInfoAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 18)
                }

                19 -> {
                    dict_ver = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 19)
                }

                20 -> {
                    fulu_url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 20)
                }

                21 -> {
                    fulu_url_prefix = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 21)
                }

                22 -> {
                    homepage_update_ttl = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 22)
                }

                23 -> {
                    maintain = this.nullableServerMaintainInfoAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 23)
                }

                24 -> {
                    // Like the other flag branches, no bit is set here; that is why bits 24 to 31
                    // of mask0 are never tested.
                    jyctz = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jyctz", "jyctz", reader)
                }

                25 -> {
                    bsdhtz = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bsdhtz", "bsdhtz", reader)
                }

                26 -> {
                    ccjgyzc = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccjgyzc", "ccjgyzc", reader)
                }

                27 -> {
                    xxtg = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xxtg", "xxtg", reader)
                }

                28 -> {
                    jycc = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jycc", "jycc", reader)
                }

                29 -> {
                    ispeaker = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ispeaker", "ispeaker", reader)
                }

                30 -> {
                    advertise = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advertise", "advertise", reader)
                }

                31 -> {
                    closeBuy = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeBuy", "closeBuy", reader)
                }

                32 -> {
                    xxtg_details = this.nullableAppSpreadingInfoAdapter.fromJson(reader)
                    // xxtg_details is option 32, and 1 shl 32 on an Int shifts by 32 mod 32,
                    // giving 1, which would collide with servertime's bit; hence the second mask.
                    mask1 = mask1 or (1 shl 0)
                }
            }
        }
        reader.endObject()

        // Built with the no-argument constructor so every field whose key was absent keeps the
        // class's own default.
        val pojo = ServerAppInfo()

        // Each test matches the bit set while reading: 0x1 is 1 shl 0 for servertime, and 0x800000
        // is 1 shl 23 for maintain.
        if ((mask0 and 0x0000000000000001) != 0) pojo.servertime = servertime
        if ((mask0 and 0x0000000000000002) != 0) pojo.version = version
        if ((mask0 and 0x0000000000000004) != 0) pojo.durl = durl
        if ((mask0 and 0x0000000000000008) != 0) pojo.ac = ac
        if ((mask0 and 0x0000000000000010) != 0) pojo.vlimit = vlimit
        if ((mask0 and 0x0000000000000020) != 0) pojo.sv = sv
        if ((mask0 and 0x0000000000000040) != 0) pojo.svmd5 = svmd5
        if ((mask0 and 0x0000000000000080) != 0) pojo.negativeText = negativeText
        if ((mask0 and 0x0000000000000100) != 0) pojo.positiveText = positiveText
        if ((mask0 and 0x0000000000000200) != 0) pojo.update_title = update_title
        if ((mask0 and 0x0000000000000400) != 0) pojo.log_mask = log_mask
        // A null local here can only mean the key was absent, since a JSON null already threw
        // while reading, so the elvis keeps the constructor default.
        pojo.enable_en = enable_en ?: pojo.enable_en
        pojo.jycs = jycs ?: pojo.jycs
        if ((mask0 and 0x0000000000002000) != 0) pojo.sugg_modified_at = sugg_modified_at
        if ((mask0 and 0x0000000000004000) != 0) pojo.questionnaire = questionnaire
        if ((mask0 and 0x0000000000008000) != 0) pojo.res_packages = res_packages
        if ((mask0 and 0x0000000000010000) != 0) pojo.market_score = market_score
        if ((mask0 and 0x0000000000020000) != 0) pojo.market_popup = market_popup
        if ((mask0 and 0x0000000000040000) != 0) pojo.share_info = share_info
        if ((mask0 and 0x0000000000080000) != 0) pojo.dict_ver = dict_ver
        if ((mask0 and 0x0000000000100000) != 0) pojo.fulu_url = fulu_url
        if ((mask0 and 0x0000000000200000) != 0) pojo.fulu_url_prefix = fulu_url_prefix
        if ((mask0 and 0x0000000000400000) != 0) pojo.homepage_update_ttl = homepage_update_ttl
        if ((mask0 and 0x0000000000800000) != 0) pojo.maintain = maintain
        // Same presence rule as enable_en and jycs, applied to the eight flag keys at option
        // indices 24 to 31.
        pojo.jyctz = jyctz ?: pojo.jyctz
        pojo.bsdhtz = bsdhtz ?: pojo.bsdhtz
        pojo.ccjgyzc = ccjgyzc ?: pojo.ccjgyzc
        pojo.xxtg = xxtg ?: pojo.xxtg
        pojo.jycc = jycc ?: pojo.jycc
        pojo.ispeaker = ispeaker ?: pojo.ispeaker
        pojo.advertise = advertise ?: pojo.advertise
        pojo.closeBuy = closeBuy ?: pojo.closeBuy
        // Tests bit 0 of mask1 rather than mask0, matching where xxtg_details was recorded.
        if ((mask1 and 0x0000000000000001) != 0) pojo.xxtg_details = xxtg_details

        return pojo
    }

    /**
     * Writes all 33 keys on every call, in options order, whatever keys were present when the
     * object was read.
     */
    override fun toJson(writer: JsonWriter, value_: ServerAppInfo?) {
        // Callers with nullable values wrap this adapter with nullSafe(), which writes JSON null
        // itself before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Null properties are handed to the writer as null; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("servertime")
        this.nullableStringAdapter.toJson(writer, value_.servertime)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value_.version)
        writer.name("durl")
        this.nullableStringAdapter.toJson(writer, value_.durl)
        writer.name("ac")
        this.nullableListOfStringAdapter.toJson(writer, value_.ac)
        writer.name("vlimit")
        this.nullableStringAdapter.toJson(writer, value_.vlimit)
        writer.name("sv")
        this.nullableStringAdapter.toJson(writer, value_.sv)
        writer.name("svmd5")
        this.nullableStringAdapter.toJson(writer, value_.svmd5)
        writer.name("negativeText")
        this.nullableStringAdapter.toJson(writer, value_.negativeText)
        writer.name("positiveText")
        this.nullableStringAdapter.toJson(writer, value_.positiveText)
        writer.name("update_title")
        this.nullableStringAdapter.toJson(writer, value_.update_title)
        writer.name("log_mask")
        this.nullableStringAdapter.toJson(writer, value_.log_mask)
        writer.name("enable_en")
        // Flag properties go straight to booleanAdapter, so their values are written as plain JSON
        // true or false.
        this.booleanAdapter.toJson(writer, value_.enable_en)
        writer.name("jycs")
        this.booleanAdapter.toJson(writer, value_.jycs)
        writer.name("sugg_modified_at")
        this.nullableStringAdapter.toJson(writer, value_.sugg_modified_at)
        writer.name("questionnaire")
        this.nullableStringAdapter.toJson(writer, value_.questionnaire)
        writer.name("res_packages")
        this.nullableListOfOffLinePackageInfoAdapter.toJson(writer, value_.res_packages)
        writer.name("market_score")
        this.nullableMarketScoreInfoAdapter.toJson(writer, value_.market_score)
        writer.name("market_popup")
        this.nullableListOfMarketPopUpInfoAdapter.toJson(writer, value_.market_popup)
        writer.name("share_info")
        this.nullableLearningShareInfoAdapter.toJson(writer, value_.share_info)
        writer.name("dict_ver")
        this.nullableStringAdapter.toJson(writer, value_.dict_ver)
        writer.name("fulu_url")
        this.nullableStringAdapter.toJson(writer, value_.fulu_url)
        writer.name("fulu_url_prefix")
        this.nullableStringAdapter.toJson(writer, value_.fulu_url_prefix)
        writer.name("homepage_update_ttl")
        this.nullableLongAdapter.toJson(writer, value_.homepage_update_ttl)
        writer.name("maintain")
        this.nullableServerMaintainInfoAdapter.toJson(writer, value_.maintain)
        writer.name("jyctz")
        this.booleanAdapter.toJson(writer, value_.jyctz)
        writer.name("bsdhtz")
        this.booleanAdapter.toJson(writer, value_.bsdhtz)
        writer.name("ccjgyzc")
        this.booleanAdapter.toJson(writer, value_.ccjgyzc)
        writer.name("xxtg")
        this.booleanAdapter.toJson(writer, value_.xxtg)
        writer.name("jycc")
        this.booleanAdapter.toJson(writer, value_.jycc)
        writer.name("ispeaker")
        this.booleanAdapter.toJson(writer, value_.ispeaker)
        writer.name("advertise")
        this.booleanAdapter.toJson(writer, value_.advertise)
        writer.name("closeBuy")
        this.booleanAdapter.toJson(writer, value_.closeBuy)
        writer.name("xxtg_details")
        this.nullableAppSpreadingInfoAdapter.toJson(writer, value_.xxtg_details)

        writer.endObject()
    }
}
