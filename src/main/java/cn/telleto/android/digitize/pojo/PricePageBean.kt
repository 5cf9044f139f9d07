/*
 * Price page request result: ctypes plus notice_page_feedback and page_feedback, each mapping
 * string keys to ProductResourceInfo.
 */
package cn.telleto.android.digitize.pojo

/**
 * 价格页面
 */
class PricePageBean : BaseRequestBean() {
    var ctypes: List<String>? = null
    var notice_page_feedback: Map<String, ProductResourceInfo>? = null
    var page_feedback: Map<String, ProductResourceInfo>? = null
}
