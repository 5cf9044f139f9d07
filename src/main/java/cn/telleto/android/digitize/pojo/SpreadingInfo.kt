/*
 * Mutable holder for a promoted app: its download and tips links, icon, texts, type, market map
 * and package name.
 */
package cn.telleto.android.digitize.pojo

class SpreadingInfo {
    var apk_durl: String? = null
    var icon: String? = null
    var title: String? = null
    var summary: String? = null

    var spread_type: Int = 0
    var markets: Map<String, String>? = null
    var pkgname: String? = null
    var tips_url: String? = null

}
