/*
 * Moshi-mapped response model carrying a string-keyed price map, a ctypes list, an md5 string, a
 * survey URL and an abTest code, all null when absent, plus msg, servertime and state from
 * AppBaseRequestBean.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeModulePriceRequestInfo : AppBaseRequestBean() {
    /**
     * 价格信息
     */
    var purchasable_items: Map<String, HomeModuleInfo.HomeModulePriceInfo>? = null

    var ctypes: List<String>? = null

    var md5: String? = null

    /**
     * 购买调查链接
     */
    var purchase_survey_url: String? = null

    /**
     * 实验码
     */
    var abTest: String? = null
}
