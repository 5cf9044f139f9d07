/*
 * Default web detail display settings: font size and style 0, Chinese shown, no tab list.
 */
package cn.telleto.android.digitize.pojo

//网页详情的默认设置
class WebDetailSettingInfo {
    var fontSize: Int = 0
    var style: Int = 0
    var isShowChinese: Boolean = true
    var tabList: String? = null
}
