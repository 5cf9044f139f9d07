/*
 * Holds a user's grant and version strings, both defaulting to empty.
 */
package cn.telleto.android.digitize.pojo

//用户个人情况一级数据模型
class UserGrantInfo(grant: String? = "",version: String? = "") {
    var grant: String?= grant
    var version: String? = version
}
