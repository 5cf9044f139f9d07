/*
 * Holds nullable label and action strings and an Int pos that defaults to zero; Moshi generates
 * its adapter.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MarketPopUpInfo {
    var label: String? = null
    var action: String? = null
    var pos: Int = 0

}
