package cn.telleto.android.digitize.widgets

import android.content.Context
import com.haibin.calendarview.WeekBar

/** The week bar of the review result calendar with English day names (index 0 = Sunday). */
class EnglishWeekBar(context: Context) : WeekBar(context) {

    override fun getWeekString(index: Int, weekStart: Int): String {
        val names = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        return names[(index + weekStart - 1 + 7) % 7]
    }
}
