/*
 * Plain holder that a Moshi-generated adapter fills from the maintain key; every field is nullable
 * and starts as null, so any key the server omits stays null.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass

// 服务器维护信息
@JsonClass(generateAdapter = true)
class ServerMaintainInfo {
    var end: Long? = null
    var start: Long? = null
    var button: String? = null
    var newwork: Boolean? = null
    var title: String? = null
    var content: String? = null
    var warningOneTime: Boolean? = null
    var warningEveryDay: Boolean? = null
    var warningContent: String? = null
    var action: String? = null
}
