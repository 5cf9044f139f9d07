package cn.telleto.android.digitize.pojo

/**
 * One entry of the server's free-use limits: whether the function is limited, how many uses a day
 * are free, the tip shown when the limit is reached, and (vip_chart) a picture.
 */
class FreeLimitsList {
    var limited: Int = 0
    var daily_limits: Int = 0
    var tips: String? = null

    /** The picture of the entry (the vip_chart entry carries the chart's image url). */
    var img: String? = null
}
