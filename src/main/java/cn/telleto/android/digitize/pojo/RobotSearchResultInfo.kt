package cn.telleto.android.digitize.pojo

/**
 * A word found by the robot search: its text and its uwid.
 */
data class RobotSearchResultInfo(
    var word: String? = null,
    var uwid: String? = null
)
