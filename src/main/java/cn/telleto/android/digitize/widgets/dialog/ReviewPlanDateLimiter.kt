/*
 * Limits the review plan date picker. The years run from yearOffset for 200 years and the start is
 * the given now. A day can be picked only if its time is on or after the server's zero time and
 * the rounded-up day count from it is at least 6.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Parcel
import com.welderex.framework.api.WelderexAppEnvApi
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import welderex.hub.SplitReviewPlanPopup
import java.util.Calendar
import kotlin.math.absoluteValue
import kotlin.math.ceil

/**
 * 复习计划日期选择的可选范围
 */
internal class ReviewPlanDateLimiter(
    private val yearOffset: Int,
    private val now: Calendar,
    private val owner: SplitReviewPlanPopup
) : DateRangeLimiter {

    /**
     * Lower year bound; getMaxYear below spans 200 years, yearOffset through yearOffset + 199.
     */
    override fun getMinYear(): Int = yearOffset
    override fun getMaxYear(): Int = yearOffset + 199
    override fun getStartDate(): Calendar = now

    /**
     * January 1 of yearOffset + 200, the year after getMaxYear. Hour and minute keep the current time.
     */
    override fun getEndDate(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, this@ReviewPlanDateLimiter.yearOffset + 200)
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }
    }

    // 早于今天或距今不足 6 天的日期不可选
    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        // Month is zero-based as in Calendar. The built date keeps the current time of day, so it
        // lies partway into the chosen day.
        val selectedDate: Long = Calendar.getInstance()
            .apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
            }
            .timeInMillis
        val zeroTime = WelderexAppEnvApi.getZeroTime(WelderexAppEnvApi.getServertime())
        // Example: a selected time 4.2 days after zeroTime rounds up to 5, which is below 6, so it
        // is out of range. At 5.3 days it rounds up to 6 and is allowed.
        return selectedDate < zeroTime ||
            ceil((selectedDate - zeroTime).absoluteValue / 86400000f).toInt() < 6
    }

    override fun setToNearestDate(day: Calendar): Calendar {
        // The popup's planDate wins whatever day is passed in. Otherwise a clone of now is
        // shifted, so the start date itself is not moved.
        return owner.planDate ?: (now.clone() as Calendar).apply {
            add(Calendar.DATE, 6)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
