package cn.telleto.android.digitize.pojo

/**
 * One entry of the server's free-use limits: whether the function is limited, how many uses a day
 * are free, and the tip shown when the limit is reached.
 */
class FreeLimitsList {
    var limited: Int = 0
    var daily_limits: Int = 0
    var tips: String? = null
}
