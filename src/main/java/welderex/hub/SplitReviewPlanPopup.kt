/*
 * Shows a centred popup for creating or editing a review plan held in a ReviewCategoryChildBean:
 * plan limit, review limit, order and end date. The constructor inflates the layout, sets up the
 * window and binds the views, watchers and order chips once. show() must then be called with a
 * category to fill the fields and attach the button handlers; it dims the activity window, and
 * dismiss() restores it. A tap on the date opens ReviewDatePickDialog, whose choice returns
 * through onDateSet to recompute the limits. Chip checks reach the category at once, but limits
 * are written back only on confirm.
 */
package welderex.hub

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragmentSplit
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welderex.framework.api.WelderexAppEnvApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SplitReviewPlanPopup(private val activity: BaseActivity) : PopupWindow(), DateSetListener {

  /**
   * onDateSet switches this watcher off while it rewrites the limit inputs and back on at each
   * exit.
   */
  private lateinit var planLimitWatcher: LimitTextWatcher
  private lateinit var reviewLimitWatcher: LimitTextWatcher

  private lateinit var limitInput: EditText
  private lateinit var dateText: TextView

  private lateinit var limitReviewInput: EditText
  lateinit var orderGroup: ChipGroup

  private lateinit var cancelButton: MaterialButton
  private lateinit var deleteButton: MaterialButton
  private lateinit var confirmButton: MaterialButton

  /**
   * Set by show(); the order chip listener writes into it, so chip checks made before the first
   * show() are dropped.
   */
  var category: ReviewCategoryChildBean? = null
  private var book: StudyBookEntity? = null

  private var titleText: TextView
  private var scrollView: ScrollView

  private var bookChip: Chip
  private var ascChip: Chip
  private var descChip: Chip
  private var bookNameText: TextView

  private var randomChip: Chip

  var pendingIndex = -1
  var planDate: Calendar? = null
  var fragment: StudyReviewFragmentSplit? = null

  private var closeIcon: ImageView

  init {
    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val content = inflater.inflate(R.layout.layout_create_review_plan_split, null)
    contentView = content
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    isFocusable = true
    isOutsideTouchable = false
    setBackgroundDrawable(ColorDrawable(0x00000000))
    animationStyle = R.style.popwin_anim_style
    update()

    limitInput = content.findViewById(R.id.tv_review_edit_source_limit)
    dateText = content.findViewById(R.id.et_review_edit_source_remain)
    limitReviewInput = content.findViewById(R.id.tv_review_edit_source_limit_review)
    orderGroup = content.findViewById(R.id.cg_create_plan_order)

    cancelButton = content.findViewById(R.id.btn_review_edit_cancle)
    deleteButton = content.findViewById(R.id.btn_review_edit_delete)
    confirmButton = content.findViewById(R.id.btn_review_edit_confirm)
    titleText = content.findViewById(R.id.tv_dialog_title) as TextView

    bookChip = content.findViewById(R.id.chip_plan_order_book) as Chip
    ascChip = content.findViewById(R.id.chip_plan_order_asc) as Chip
    descChip = content.findViewById(R.id.chip_plan_order_desc) as Chip
    bookNameText = content.findViewById(R.id.tv_review_edit_title) as TextView
    randomChip = content.findViewById(R.id.chip_plan_order_random) as Chip
    closeIcon = content.findViewById(R.id.iv_close)
    scrollView = content.findViewById(R.id.scroll_edit_plan)

    limitInput.setOnClickListener {
      limitInput.setSelection(limitInput.text.length)
    }
    dateText.setOnClickListener {
      val pDialog = ReviewDatePickDialog(activity, this@SplitReviewPlanPopup, null)
      pDialog.show()
    }
    planLimitWatcher = LimitTextWatcher(this, limitInput, dateText, false)
    reviewLimitWatcher = LimitTextWatcher(this, limitReviewInput, dateText, true)
    // Chips map to order codes 501 book, 502 ascending, 503 descending and 504 random, the same
    // codes show() reads back; an unknown id falls back to 502.
    orderGroup.setOnCheckedChangeListener { _, checkedId ->
      val order = when (checkedId) {
        R.id.chip_plan_order_asc -> 502
        R.id.chip_plan_order_desc -> 503
        R.id.chip_plan_order_random -> 504
        R.id.chip_plan_order_book -> 501
        else -> 502
      }
      category?.also {
        it.order = order
      }
    }
    dateText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
  }

  /**
   * month goes into Calendar.MONTH unchanged, so the picker must report it zero-based; the time of
   * day stays that of this call.
   */
  override fun onDateSet(year: Int, month: Int, day: Int) {
    planLimitWatcher.enabled = false
    val c = Calendar.getInstance()
    c.set(Calendar.YEAR, year)
    c.set(Calendar.MONTH, month)
    c.set(Calendar.DAY_OF_MONTH, day)
    val now = Calendar.getInstance()
    if (c.before(now)) {
      planLimitWatcher.enabled = true
      return
    }
    planDate = c
    val planTs = c.timeInMillis
    val startTs = WelderexAppEnvApi.getZeroTime(planTs)
    val currTs = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
    // Math.abs makes the order of the two timestamps irrelevant; with results three days apart,
    // dur is 259200000 ms, the division gives 3.0 and ceil keeps 3, while any part of a day rounds
    // up.
    val dur = Math.abs(startTs - currTs)
    val days = Math.ceil((dur / (24 * 60 * 60 * 1000f)).toDouble()).toInt()
    // findLevel turns the day count and the category's count (0 when there is no category) into a
    // plan limit; only a positive result is written, and the review limit becomes double it, e.g.
    // 15 gives 30.
    val limit = ExamRepositoryHolder.studyRecordDao.findLevel(days, category?.count ?: 0)
    if (limit > 0) {
      limitInput.setText("$limit")
      limitReviewInput.setText("${limit * 2}")
    }
    val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(startTs))
    dateText.text = dateStr
    planLimitWatcher.enabled = true
  }

  fun show(parent: View, category: ReviewCategoryChildBean?, isEdit: Boolean) {
    // The window is shown before the null check, so a null category opens it and dismisses it at
    // once, which also resets the window alpha.
    if (!isShowing) {
      showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
    if (category == null) {
      dismiss()
      return
    }
    this.category = category
    // indexkey and the loaded book are both force-unwrapped, so the category must name a stored
    // book, or this line or the title line throws.
    book = DBStudyBookApi.getStudyBookById(category.indexkey!!)
    val lp = activity.window.attributes
    lp.alpha = 0.7f
    activity.window.attributes = lp
    limitInput.setSelection(limitInput.text.length)

    closeIcon.setOnClickListener {
      dismiss()
    }
    cancelButton.setOnClickListener {
      dismiss()
    }
    confirmButton.setOnClickListener {
      // An empty or non-numeric input keeps the category's previous value instead of failing.
      category.limit = limitInput.text.toString().toIntOrNull() ?: category.limit
      category.limitReview = limitReviewInput.text.toString().toIntOrNull() ?: category.limitReview
      dismiss()
    }
    deleteButton.setOnClickListener {
      fragment?.onDeletePlan(category)
      dismiss()
    }
    if (isEdit) {
      cancelButton.visibility = View.GONE
      deleteButton.visibility = View.VISIBLE
      titleText.text = activity.getString(R.string.review_plan_edit)
      isOutsideTouchable = true
    } else {
      cancelButton.visibility = View.VISIBLE
      deleteButton.visibility = View.GONE
      titleText.text = activity.getString(R.string.review_edit_title)
    }

    // A zero limit defaults to the smaller of count and 20, e.g. count 12 gives 12 and count 50
    // gives 20; a zero review limit then defaults to twice the limit, 40 in the second case.
    if (category.limit == 0) {
      category.limit = if (category.count < 20) category.count else 20
    }
    if (category.limitReview == 0) {
      category.limitReview = category.limit * 2
    }

    // category is already assigned above, so when the chip group reports this check, its listener
    // writes the same code back; an unknown code checks ascending and can thereby become 502.
    when (category.order) {
      501 -> bookChip.isChecked = true
      502 -> ascChip.isChecked = true
      503 -> descChip.isChecked = true
      504 -> randomChip.isChecked = true
      else -> ascChip.isChecked = true
    }
    bookNameText.text = activity.getString(R.string.review_plan_book_name, book!!.title, book!!.wordCount)
    // 初始化为现在的数据
    planLimitWatcher.totalCount = category.count
    reviewLimitWatcher.totalCount = category.count

    limitInput.setText("${category.limit}")
    limitInput.setSelection(limitInput.length())
    limitReviewInput.setText("${category.limitReview}")
    // countPages gives the number of days to add to today's getZeroTime value; Calendar is
    // lenient, so the day rolls into later months, e.g. day 30 plus 5 in a 31-day month lands on
    // day 4 of the next.
    val todayPages = ExamRepositoryHolder.studyRecordDao.countPages(category.limit, category.count)
    val planDateMs = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
    val c = Calendar.getInstance()
    c.timeInMillis = planDateMs
    c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + todayPages)
    planDate = c
    val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(c.timeInMillis))
    dateText.text = dateStr
  }

  override fun dismiss() {
    super.dismiss()
    val lp = activity.window.attributes
    lp.alpha = 1.0f
    activity.window.attributes = lp
  }
}
