/*
 * Limits a date picker to 200 years starting at baseYear. Inside that range it allows only days
 * more than five days past the server time as passed through getZeroTime. isOutOfRange does that
 * day check. setToNearestDate falls back to today plus six days when the owning popup has no
 * selection, which matches the limit.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Parcel
import com.welderex.framework.api.WelderexAppEnvApi
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import welderex.hub.ReviewPlanPopup
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Years run from baseYear to baseYear + 199. isOutOfRange returning true disables that date.
 */
class ReviewPlanEditWindowDateLimiter(private val baseYear: Int, private val today: Calendar,
                                      private val owner: ReviewPlanPopup) : DateRangeLimiter {
    override fun getMaxYear() = baseYear + 199

    override fun getMinYear() =  baseYear

    override fun getStartDate()= today

    override fun getEndDate(): Calendar {
        //selectable years: baseYear to baseYear + 199
        val todayCalender = Calendar.getInstance()
        // Gives January 1 of baseYear + 200 with the current time of day, one year past the last
        // selectable one.
        todayCalender.set(Calendar.YEAR, baseYear + 200)
        todayCalender.set(Calendar.DATE, 1)
        todayCalender.set(Calendar.MONTH, 0)
        return todayCalender
    }

    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        val todayCalendarStart = Calendar.getInstance()
        todayCalendarStart.set(Calendar.MONTH, month)
        todayCalendarStart.set(Calendar.YEAR, year)
        todayCalendarStart.set(Calendar.DATE, day)
        val calendarDaysTimerMillions = todayCalendarStart.timeInMillis
        val serverTime = WelderexAppEnvApi.getZeroTime(
            WelderexAppEnvApi.servertime)
        if (calendarDaysTimerMillions < serverTime) {
            //block past days
            return true
        } else if (ceil(abs(serverTime - calendarDaysTimerMillions) /
                8.64E7f).toInt() < 6) {
            //day 1-5 limit to select
            return true
        }
        return false
    }

    override fun setToNearestDate(day: Calendar): Calendar {
        // The passed day is not consulted. The result is the popup's current selection, or,
        // without one, a copy of today moved six days on.
        val selectedDateCalDay = owner.selectedDate
        return if (selectedDateCalDay == null) {
            val selectDefaultDate = today.clone() as Calendar
            selectDefaultDate.add(Calendar.DATE, 6)
            selectDefaultDate
        } else {
            selectedDateCalDay
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
