/*
 * Describes one product page resource; the fields from html down are marked as set fields, and the
 * companion holds key names and default HTML file names.
 */
package cn.telleto.android.digitize.pojo

class ProductResourceInfo {

    var key: String? = null
    var data: String? = null
    var rules: String? = null
    var url_prefix: String? = null
    /**
     * 以下为设定字段
     */
    var html: String? = null
    var md5: String? = null
    var images: List<String>? = null
    var others: List<String>? = null
    var dtypeId : String? = null//词典类型Id

    companion object {
        /**
         * URL_PREFIX and URL_RULES equal the names of the url_prefix and rules fields.
         */
        const val URL_PREFIX = "url_prefix"
        const val URL_RULES = "rules"

        const val WELDEREX_STRING_PREFIX = "####"

        /**
         * 页面资源 默认命名html 规则
         */
        const val HTML_PAGE_PRICE_PAGE = "index.html"//价格页面
        const val HTML_PAGE_NOTICE_PAGE = "ad_detail.html"//公告页面
    }

}
