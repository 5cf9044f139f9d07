/*
 * Shows a study result screen that can be shared, in one of two modes picked by the
 * "extra_image_path" intent extra. With a path, it only shows that image file. Without one, it
 * loads statistics through ExamResultShareViewModel and fills the calendar marks and counters from
 * them. The share button goes through ShareResultClickListener, and shareDialog forwards the
 * chosen channel to an ExamResultShareQrHelper. ShareToChannelCallback writes the resulting bitmap
 * back into originalBitmap and shareBitmap.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.telleto.android.digitize.databinding.ActivityReviewResultBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.lesson.popup.ShareChannelBottomDialog
import cn.telleto.android.digitize.module.lesson.vm.ExamResultShareViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.ColorfulMonthView
import cn.telleto.android.digitize.widgets.EnglishWeekBar

import com.haibin.calendarview.Calendar
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.api.WelderexAppUiApi

import welderex.hub.AppConstants
import welderex.hub.ShareResultClickListener
import welderex.hub.setVisible

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamResultShareActivity : BaseViewBindingActivity<ActivityReviewResultBinding>() {

    /**
     * Set in initData to the intent extra, or to "" when the extra is missing; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bookId: String
    @JvmField
    var imagePath: String? = null
    val viewModel by lazy { ViewModelProvider(this).get(ExamResultShareViewModel::class.java) }
    @JvmField
    var shareRequested: Boolean = false
    @JvmField
    var originalBitmap: Bitmap? = null
    @JvmField
    var previewBitmap: Bitmap? = null
    /**
     * ShareToChannelCallback assigns this and originalBitmap the same bitmap object just before
     * sharing.
     */
    @JvmField
    var shareBitmap: Bitmap? = null // 用于分享的 bitmap
    /**
     * These hold colour resource ids, not colour values, so they need ContextCompat.getColor
     * before they can be painted.
     */
    val themeColor = R.color.theme_color
    val reviewNormalColor = R.color.color_review_normal

    companion object {
        const val defaultFlag = 0

        // 由秒级时间戳生成带配色的日历标记
        @JvmStatic
        fun createSchemeCalendar(color: Int, date: String): Calendar {
            // The date string is taken as seconds and turned into milliseconds in the device's
            // time zone. A string that is not a number makes toLong throw NumberFormatException.
            val calendar =
                java.util.Calendar.getInstance().apply { timeInMillis = date.toLong() * 1000 }
            val scheme = Calendar()
            scheme.year = calendar.get(java.util.Calendar.YEAR)
            // java.util.Calendar counts months from 0, so January comes out as 0 + 1 = 1 for the
            // calendar library.
            scheme.month = calendar.get(java.util.Calendar.MONTH) + 1
            scheme.day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            scheme.setSchemeColor(color)
            return scheme
        }
    }

    /**
     * This is true only when bookId appears in AppConstants.emptyList; it picks the new/review
     * wording for those books.
     */
    private fun isUnit(bookId: String) = AppConstants.emptyList.contains(bookId)

    override fun initData() {
        bookId = intent.getStringExtra("extra_book_id") ?: ""
        // Only the exact value "new" counts as new study, so a missing extra means review.
        val isNew = intent.getStringExtra("extra_study_new") == "new"
        imagePath = intent.getStringExtra("extra_image_path")

        // 特定词书按新学/复习显示文案
        if (isUnit(bookId)) {
            binding.layoutClReviewShareRoot.tvReviewResultTodayName.text =
                if (isNew) getString(R.string.review_result_today_new) else getString(R.string.review_result_today_review)
            binding.layoutClReviewShareRoot.tvResultSubtitle.text =
                if (isNew) getString(R.string.review_result_title_new) else getString(R.string.review_result_title_review)
        }

        // 没有图片时加载数据
        if (TextUtils.isEmpty(imagePath)) {
            binding.layoutClReviewShareRoot.ivReviewShareImage.setVisibility(View.GONE)

            // 先拉取一次数据，完成后延迟 600ms 再次拉取
            viewModel.loadExamData(bookId, {
                // The repeat passes an empty callback, so exactly two loads run, and it passes
                // false where the first load passed isNew.
                launch {
                    delay(600)
                    viewModel.loadExamData(bookId, {}, false)
                }
            }, isNew)

            // Bound to this activity's lifecycle, so updates stop once it is destroyed. The counts
            // are the ones loadExamData set on the view model before it posted the task data.
            viewModel.examDataLive.observe(this, Observer { data ->
                data ?: return@Observer
                // 日历配色: every day with learning records (zero_time in seconds) is marked.
                // The scheme colour is painted as it is, so the resource is resolved to a colour.
                val dailyColor = ContextCompat.getColor(this, R.color.color_review_daily)
                // Keys are each scheme's string form, so two timestamps on the same day collapse
                // into one entry, and the later one wins. A null zeroTimes gives an empty map,
                // which clears all marks.
                val schemeDateMap = viewModel.zeroTimes.orEmpty()
                    .map { createSchemeCalendar(dailyColor, it) }
                    .associateBy { it.toString() }
                // 更新日历
                binding.layoutClReviewShareRoot.calendarView.setSchemeDate(schemeDateMap)

                binding.layoutClReviewShareRoot.tvReviewTodayCount.text = viewModel.finishedCount.toString()
                binding.layoutClReviewShareRoot.tvReviewRightCount.text = viewModel.correctCount.toString()
                binding.layoutClReviewShareRoot.tvReviewWordsCount.text = viewModel.reviewCount.toString()
                binding.layoutClReviewShareRoot.tvReviewDaysCount.text = viewModel.taskCount.toString()
                // The share of the plan's words learned so far, e.g. 30 of 120 gives "25%".
                val planCount = viewModel.categoryChildBean.count
                // A plan count of zero or less shows 0% instead of dividing by zero, and integer
                // division truncates, so 1 of 3 gives 33%.
                val percent = if (planCount > 0) viewModel.correctCount * 100 / planCount else 0
                binding.layoutClReviewShareRoot.tvReviewPercentCount.text = "$percent%"

                // This counts the entries in zeroTimes, not distinct days, so two records on one
                // day count as 2 here but show as one calendar mark.
                val attendDays = "${viewModel.zeroTimes?.size ?: 0}天"

                // When the plan is all finished, the finished text replaces the count-based
                // greeting built from reviewCount.
                binding.layoutClReviewShareRoot.tvGreetStatus.text =
                    if (viewModel.allFinished) getString(R.string.review_plan_finish)
                    else getString(R.string.review_today_format, viewModel.reviewCount.toString())
                binding.layoutClReviewShareRoot.tvAttendTimes.text = attendDays
            })

        } else {
            // 有图片时只显示图片
            binding.layoutClReviewShareRoot.tvResultTitle.visibility = View.GONE
            // In image mode every stats section is hidden and only the loaded file image stays
            // visible.
            binding.layoutClReviewShareRoot.imageView.visibility = View.GONE
            binding.layoutClReviewShareRoot.tvResultSubtitle.visibility = View.GONE
            binding.layoutClReviewShareRoot.linearLayout.visibility = View.GONE
            binding.layoutClReviewShareRoot.cardView2.visibility = View.GONE
            binding.layoutClReviewShareRoot.ivReviewShareImage.setVisibility(View.VISIBLE)
            WelderexAppUiApi.loadFileImage(
                binding.layoutClReviewShareRoot.ivReviewShareImage,
                imagePath,
                R.drawable.cover_module_default
            )
            // The bottom buttons are toggled only in image mode and are hidden on the
            // educational-device free app build.
            binding.llBottomBtns.visibility =
                if (WelderexAppEnvApi.isEducationalDevicesFreeApp()) View.GONE else View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_review_result
    }

    override fun getStatisticLabel(): String =
        "app_41_" + getString(R.string.home_memorize_title)

    override fun initViews() {
        binding.layoutClReviewShareRoot.calendarView.setMonthView(ColorfulMonthView::class.java)
        binding.layoutClReviewShareRoot.calendarView.setWeekBar(EnglishWeekBar::class.java)
        // Runs on every month switch of the calendar, including the first one it reports.
        binding.layoutClReviewShareRoot.calendarView.setOnMonthChangeListener { year, month ->
            // The month shown is named above the calendar.
            binding.layoutClReviewShareRoot.tvReviewLocalTime.text = getString(R.string.year_month, year, month)
            // The refresh runs in lifecycleScope, so it is dropped if the activity is destroyed
            // during the 10ms wait.
            lifecycleScope.launch {
                delay(10)
                // 刷新日历显示
                binding.layoutClReviewShareRoot.calendarView.update()
            }
        }
        

        binding.ivReviewClose.setOnClickListener(ShareResultClickListener(this, 0))

        // The button shows only when WeChat or QQ is installed; whether Weibo is installed is not
        // checked.
        binding.btnResultShare.setVisible(WelderexAppShareApi.isWechatInstalled() || WelderexAppShareApi.isQQInstalled())
        binding.btnResultShare.setOnClickListener {
            // When offline, it shows a toast and stops before any share image is built.
            if (!WelderexAppEnvApi.isOnline()) {
                showToast(getString(R.string.net_fail))
                return@setOnClickListener
            }
            // builds the share image once, then opens the share dialog
            ShareResultClickListener(this, 1).onClick(it)
        }
        // Reading shareDialog here creates the lazy dialog, so the helper is attached before the
        // sheet is ever shown.
        shareDialog.shareListener = ExamResultShareQrHelper(this)
    }

    val shareDialog: ShareChannelBottomDialog by lazy { ShareChannelBottomDialog(this) }
    private fun showShareBottomDialog() {
        shareDialog.show()
    }
    /**
     * "0" is the code that ShareChannelBottomDialog sends for its friends row and that
     * ShareToChannelCallback shares to WeChat moments.
     */
    val defaultChannel = "0"
}
