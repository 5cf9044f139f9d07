/*
 * Moshi generates the adapter of this class because of @JsonClass(generateAdapter = true), so each
 * JSON key must match a property name as written, snake_case included, and a key the response
 * leaves out keeps the property's default of null or false.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo

/**
 * The app block of the update response: the newest version and where to get it, and the server
 * switches for the app's functions.
 */
@JsonClass(generateAdapter = true)
class ServerAppInfo {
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
    /**
     * This and the other plain Boolean switches are non-null, so the generated adapter rejects a
     * JSON null for them instead of reading it as false.
     */
    var enable_en: Boolean = false
    var jycs: Boolean = false
    var sugg_modified_at: String? = null
    var questionnaire: String? = null
    var res_packages: List<OffLinePackageInfo>? = null
    var market_score: MarketScoreInfo? = null
    var market_popup: List<MarketPopUpInfo>? = null
    var share_info: LearningShareInfo? = null
    var dict_ver: String? = null
    var fulu_url: String? = null
    var fulu_url_prefix: String? = null
    /**
     * Nullable, so a missing value stays null and can be told apart from 0.
     */
    var homepage_update_ttl: Long? = null
    var maintain: ServerMaintainInfo? = null
    var jyctz: Boolean = false
    var bsdhtz: Boolean = false
    var ccjgyzc: Boolean = false
    var xxtg: Boolean = false
    var jycc: Boolean = false
    var ispeaker: Boolean = false
    var advertise: Boolean = false
    var closeBuy: Boolean = false
    var xxtg_details: AppSpreadingInfo? = null
}
