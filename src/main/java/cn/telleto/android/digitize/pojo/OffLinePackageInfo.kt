/*
 * Plain mutable bean of eight nullable strings; Moshi maps each JSON key of the same name onto it.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OffLinePackageInfo {
    var word: String? = null
    var summary: String? = null
    var packagename: String? = null
    var id: String? = null
    var size: String? = null
    var v: String? = null
    var client_ver: String? = null
    var durl: String? = null

}
