/*
 * Search result bean whose list maps each key to title and url entries; the setters are private,
 * so outside code can only read them.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.squareup.moshi.JsonClass

/**
 * 网上搜索商品信息Bean
 */
@JsonClass(generateAdapter = true)
class NetSearchProductInfo : AppBaseRequestBean() {
    var list: MutableMap<String, MutableList<WebsiteInfo>>? = null
        private set

    @JsonClass(generateAdapter = true)
    class WebsiteInfo {
        var title: String? = null
            private set
        var url: String? = null
            private set
    }
}
