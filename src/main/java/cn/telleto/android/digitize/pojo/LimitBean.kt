/*
 * Extends BaseRequestBean with a nullable LimitListInfo and an is_ext flag that defaults to false.
 */
package cn.telleto.android.digitize.pojo

class LimitBean:BaseRequestBean() {
    var limited_list: LimitListInfo? = null
    var is_ext: Boolean = false

}
