/*
 * Base bean built on AppBaseRequestBean; sdata is excluded from Moshi JSON, and the second
 * constructor sets state and msg together.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseRequestBean : AppBaseRequestBean {

    @Json(ignore = true)
    var sdata: Any?= null

    constructor() : super()

    constructor(state: Int, msg: String?)  : this() {
        this.state = state
        this.msg = msg
    }

}
