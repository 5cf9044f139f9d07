/*
 * Pairs a word's uwid with two nullable result lists, jin and fan.
 */
package cn.telleto.android.digitize.pojo

class WordJinFanInfo {
    var uwid: String? = null
    var jin: MutableList<RobotSearchResultInfo>? = null
    var fan: MutableList<RobotSearchResultInfo>? = null
}
