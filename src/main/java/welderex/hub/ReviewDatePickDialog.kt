package welderex.hub

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

/**
 * The date picker of a review plan: opens on [initial] (today when null), earliest date today,
 * and hands the picked year, month (0-11) and day to the plan popup.
 */
class ReviewDatePickDialog(activity: Activity, private val listener: DateSetListener, initial: Calendar?) {
    private val dialog: DatePickerDialog

    init {
        val start = initial ?: Calendar.getInstance()
        dialog = DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth -> listener.onDateSet(year, month, dayOfMonth) },
            start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
    }

    fun show() = dialog.show()
}
