package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass
import com.welderex.framework.repo.network.pojo.AppBaseRequestBean

/**
 * The server's answer with the hot search keys: the key list beside the request fields (msg,
 * servertime, state) of AppBaseRequestBean, as HyzhHotKeysBeanJsonAdapter reads and writes them.
 */
@JsonClass(generateAdapter = true)
class HyzhHotKeysBean : AppBaseRequestBean() {
    var list: List<String>? = null
}
