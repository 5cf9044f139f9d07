package welderex.hub

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.welderex.framework.api.WelderexAppEnvApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps a review plan's end date in step with its daily word limit: when the words-per-day input
 * changes (and the watcher is active, i.e. not while the popup itself rewrites the input from a
 * picked date), the date text shows today plus the days the plan needs for [totalCount] words at
 * that limit. The review-limit watcher ([review] true) leaves the date alone.
 */
class LimitTextWatcher(
    private val popup: PopupWindow,
    private val input: EditText,
    private val dateText: TextView,
    private val review: Boolean = false
) : TextWatcher {
    var isActive: Boolean = true
    var enabled: Boolean
        get() = isActive
        set(value) { isActive = value }
    var totalCount: Int = 0

    init {
        input.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!isActive || review) return
        val limit = s?.toString()?.toIntOrNull() ?: return
        if (limit <= 0) return
        val days = ExamRepositoryHolder.studyRecordDao.countPages(limit, totalCount)
        val end = Calendar.getInstance()
        end.timeInMillis = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
        end.add(Calendar.DAY_OF_MONTH, days)
        if (popup is ReviewPlanPopup) popup.selectedDate = end
        dateText.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(end.timeInMillis))
    }
}
