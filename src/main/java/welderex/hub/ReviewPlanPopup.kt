/*
 * Lets the user create or edit a review plan for one study-book category, showing it centred over
 * a dimmed activity. show() loads the category and its book, wires the buttons, checks the order
 * chip, fills the per-session limit and sets a default end date from limit and count. Picking a
 * date calls onDateSet, which turns the day distance into a new limit through findLevel. The chip
 * group's listener writes the order code back into reviewCategory. reviewCategory and selectedDate
 * stay null until show() runs, and dismiss() restores the window alpha that show() lowers.
 */
package welderex.hub

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogActionClickListener

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welderex.framework.api.WelderexAppEnvApi

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs
import kotlin.math.ceil

class ReviewPlanPopup(mContext: BaseActivity) : PopupWindow(), DateSetListener {
    @JvmField
    val activity: BaseActivity = mContext
    val dateText: TextView
    val closeIcon: ImageView
    val confirmButton: MaterialButton
    val cancelButton: MaterialButton
    val deleteButton: MaterialButton
    val bookChip: Chip
    val ascChip: Chip
    val descChip: Chip
    val randomChip: Chip
    val sourceLimitInput: EditText
    val bookNameText: TextView
    val orderGroup: ChipGroup
    val titleText: TextView
    val scrollView: ScrollView

    var studyBook: StudyBookEntity? = null
    var reviewCategory: ReviewCategoryChildBean? = null
    /**
     * Set by show() to the default end date and replaced by onDateSet only for accepted dates; it
     * keeps the picker's time of day, not the zeroed stamp shown in dateText.
     */
    var selectedDate: Calendar? = null
    val dateHelper: LimitTextWatcher

    var callback: ReviewPlanListener? = null
    var intervalDays = -1

    /**
     * month is the 0-based Calendar.MONTH value. dateHelper is turned off while this method writes
     * the limit field and turned back on at each exit, including the early return.
     */
    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        dateHelper.isActive = false
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // cal keeps the time of day read a moment before this second getInstance(), so a pick of
        // today usually counts as before now and is ignored like any past date.
        if (cal.before(Calendar.getInstance())) {
            dateHelper.isActive = true
            return
        }
        selectedDate = cal
        val plant = cal.timeInMillis
        val tzPlant = WelderexAppEnvApi.getZeroTime(plant)
        val tzToday = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
        val diff = abs(tzPlant - tzToday)
        // 86400000 is the number of milliseconds in a day, and the result rounds up: a gap of
        // 259200000 ms gives 3 days, while 1.5 days gives 2.
        val days = ceil(diff / 86400000f).toInt()
        // A category-less popup passes count 0. Only a positive level replaces the limit the user
        // typed.
        val limit = ExamRepositoryHolder.studyRecordDao.findLevel(days, reviewCategory?.count ?: 0)
        if (limit > 0)
            sourceLimitInput.setText(limit.toString())
        val date = Date(tzPlant)
        dateText.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        dateHelper.isActive = true
    }

    // 居中显示；single 为 true 时为编辑已有计划
    fun show(parent: View, category: ReviewCategoryChildBean?, single: Boolean) {
        // The popup is shown before the null check, so a null category makes it appear and dismiss
        // at once, with dismiss() resetting the alpha.
        if (!isShowing) showAtLocation(parent, Gravity.CENTER, 0, 0)
        if (category == null) {
            dismiss()
            return
        }
        reviewCategory = category
        studyBook = DBStudyBookApi.getStudyBookById(category.indexkey!!)
        // 背景变暗
        activity.apply {
            val lp = window.attributes
            lp.alpha = 0.7f
            window.attributes = lp
        }
        sourceLimitInput.setSelection(sourceLimitInput.text.length)
        closeIcon.setOnClickListener(ReviewPlanClickListener(this, 2))
        cancelButton.setOnClickListener(ReviewPlanClickListener(this, 3))
        confirmButton.setOnClickListener(ReviewPlanClickListener(this, 4))
        deleteButton.setOnClickListener(DialogActionClickListener(this, 3))

        if (single) {
            cancelButton.visibility = View.GONE
            deleteButton.visibility = View.VISIBLE
            titleText.text = activity.getString(R.string.review_plan_edit)
            // The else branch does not reset this, so after one edit-mode show the popup stays
            // dismissible by outside touches.
            setOutsideTouchable(true)
        } else {
            cancelButton.visibility = View.VISIBLE
            deleteButton.visibility = View.GONE
            titleText.text = activity.getString(R.string.review_edit_title)
        }
        if (category.limit == 0)
            // A limit of 0 counts as unset and becomes the smaller of count and 20: a count of 12
            // gives 12, a count of 50 gives 20. The category object itself is changed.
            category.limit = if (category.count < 20) category.count else 20
        category.order.apply {
            // When this changes the checked chip, orderGroup's listener fires, so an unknown order
            // code is written back as 502.
            when (this) {
                501 -> bookChip.isChecked = true
                502 -> ascChip.isChecked = true
                503 -> descChip.isChecked = true
                504 -> randomChip.isChecked = true
                else -> ascChip.isChecked = true
            }
        }
        val bookName: String? = studyBook!!.title
        val wordCount: Int = studyBook!!.wordCount
        bookNameText.setText(activity.getString(R.string.review_plan_book_name, bookName, wordCount))
        // totalCount is set before the limit text so the watcher sees this category's count when
        // the text changes.
        dateHelper.totalCount = category.count
        sourceLimitInput.setText("${category.limit}")
        sourceLimitInput.setSelection(sourceLimitInput.length())
        // countPages turns limit and count into the number of days added to today's zeroed time
        // for the default end date. This overwrites any earlier selectedDate, in edit mode too.
        val days = ExamRepositoryHolder.studyRecordDao.countPages(category.limit, category.count)
        val tzPlan: Long = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
        val showDate: Calendar = Calendar.getInstance()
        showDate.timeInMillis = tzPlan
        // A lenient Calendar carries overflow forward, so the 30th plus 5 lands early in the next
        // month.
        showDate[Calendar.DAY_OF_MONTH] = showDate[Calendar.DAY_OF_MONTH] + days
        selectedDate = showDate
        val date = Date(selectedDate!!.timeInMillis)
        dateText.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
    }

    /**
     * Undoes the 0.7 window alpha set in show().
     */
    override fun dismiss() {
        super.dismiss()
        activity.apply {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
    }

    init {
        // 绑定布局 .编辑计划
        val view = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_create_review_plan, null)
        // 设置布局
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // Focusable lets sourceLimitInput receive keyboard input, and ADJUST_RESIZE below keeps
        // the form visible above the keyboard.
        isFocusable = true
        isOutsideTouchable = false
        // ColorDrawable(0) gives a fully transparent background behind the layout's own shape.
        setBackgroundDrawable(ColorDrawable(0))
        animationStyle = R.style.popwin_anim_style
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        update()

        orderGroup = view.findViewById(R.id.cg_create_plan_order)
        deleteButton = view.findViewById(R.id.btn_review_edit_delete)
        titleText = view.findViewById(R.id.tv_dialog_title)
        cancelButton = view.findViewById(R.id.btn_review_edit_cancle)
        bookNameText = view.findViewById(R.id.tv_review_edit_title)
        sourceLimitInput = view.findViewById(R.id.tv_review_edit_source_limit)
        dateText = view.findViewById(R.id.et_review_edit_source_remain)
        confirmButton = view.findViewById(R.id.btn_review_edit_confirm)
        scrollView = view.findViewById(R.id.scroll_edit_plan)
        closeIcon = view.findViewById(R.id.iv_close)
        bookChip = view.findViewById(R.id.chip_plan_order_book)
        ascChip = view.findViewById(R.id.chip_plan_order_asc)
        descChip = view.findViewById(R.id.chip_plan_order_desc)
        randomChip = view.findViewById(R.id.chip_plan_order_random)

        sourceLimitInput.setOnClickListener(ReviewPlanClickListener(this, 0))
        // limit count helper
        dateHelper = LimitTextWatcher(this, sourceLimitInput, dateText)

        // The helper needs sourceLimitInput and dateText, so it must be built after they are
        // looked up.
        // The checked chip gives the plan's order code: book 501, ascending 502, descending 503,
        // random 504; any other id stores 502. Nothing is stored before show() sets a category.
        orderGroup.setOnCheckedChangeListener { _, checkedId ->
            val order = when (checkedId) {
                R.id.chip_plan_order_asc -> 502
                R.id.chip_plan_order_desc -> 503
                R.id.chip_plan_order_random -> 504
                R.id.chip_plan_order_book -> 501
                else -> 502
            }
            reviewCategory?.also {
                it.order = order
            }
        }
        // The underline marks the date as tappable. Its click goes to ReviewPlanClickListener with
        // code 1, and the limit field's click uses code 0.
        dateText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        dateText.setOnClickListener(ReviewPlanClickListener(this, 1))
    }
}
