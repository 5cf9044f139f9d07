/*
 * Groups twenty-three nullable FreeLimitsList fields under distinct names, each null until
 * assigned. Every field has the same type, so callers tell entries apart only by field name. No
 * annotation binds this class to a generated Moshi adapter.
 */
package cn.telleto.android.digitize.pojo

class LimitListInfo {
    var dict: FreeLimitsList? = null
    var audio: FreeLimitsList? = null
    var bishun: FreeLimitsList? = null
    var zuci: FreeLimitsList? = null
    var ciyubianxi: FreeLimitsList? = null
    var didaobiaoda: FreeLimitsList? = null
    var shipinweike: FreeLimitsList? = null
    var view: FreeLimitsList? = null
    var reading: FreeLimitsList? = null
    var bianxi: FreeLimitsList? = null
    var ciyudapei: FreeLimitsList? = null
    var jielong: FreeLimitsList? = null
    var duanyudaquan: FreeLimitsList? = null
    var yufajujiao: FreeLimitsList? = null
    var wenhuabaike: FreeLimitsList? = null
    var jinfan: FreeLimitsList? = null
    var worddaily_en: FreeLimitsList? = null
    var worddaily_cn: FreeLimitsList? = null
    var bushou: FreeLimitsList? = null
    var course: FreeLimitsList? = null
    var pkgdl: FreeLimitsList? = null
    var vip_chart: FreeLimitsList? = null
    var geshici: FreeLimitsList? = null
}
