package welderex.hub

import java.util.Calendar

object TimeUtils {
    /** The time of day [time] ("HH:mm") today, in milliseconds. */
    @JvmStatic
    fun todayMillisOf(time: String): Long {
        val (hour, minute) = time.trim().split(":").map { it.toInt() }
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hour)
        c.set(Calendar.MINUTE, minute)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
