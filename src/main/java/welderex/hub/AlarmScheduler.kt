package welderex.hub

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context

/**
 * Schedules the study reminders: one wake-up alarm at the given wall-clock time. The reminder
 * receiver schedules the next one a day later itself, so an alarm here fires once.
 */
object AlarmScheduler {
    @JvmStatic
    fun setAlarm(context: Context, triggerAtMillis: Long, pendingIntent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, 0L, pendingIntent)
    }
}
