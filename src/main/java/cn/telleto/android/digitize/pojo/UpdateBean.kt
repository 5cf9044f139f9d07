/*
 * Moshi-generated-adapter bean whose app field holds the server app info.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateBean : BaseRequestBean() {
    var app: ServerAppInfo? = null
}
