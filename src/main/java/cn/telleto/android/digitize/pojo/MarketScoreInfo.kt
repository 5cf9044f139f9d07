/*
 * Five Boolean flags, all false by default, read and written through a Moshi-generated adapter.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MarketScoreInfo {
    var voice_evaluation: Boolean = false
    var nd_play_sound: Boolean = false
    var nd_play_bihua: Boolean = false
    var after_buy: Boolean = false
    var game_clearance: Boolean = false

}
