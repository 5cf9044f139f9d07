package cn.telleto.android.digitize.module.set.ui

import android.annotation.SuppressLint
import android.view.View
import cn.telleto.android.digitize.databinding.ActivityReviewNotifySettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.DelegatingListener
import welderex.hub.PreferenceDelegate
import welderex.hub.ReviewNotifyHelper

class StudyRemindActivity : BaseViewBindingActivity<ActivityReviewNotifySettingBinding>() {
    var reviewNotifyHelper: ReviewNotifyHelper? = null
    /**
     * Stored in preferences and defaults to on, so the reminder starts enabled until the user
     * turns it off.
     */
    private var isSupportReviewNotify by PreferenceDelegate("support_review_notify", true)
    val timeArray by lazy { resources.getStringArray(R.array.time_picker_hours) }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.slipBtn.isChecked = isSupportReviewNotify == true
        binding.llNotifyTime.visibility = if (isSupportReviewNotify == true) View.VISIBLE else View.GONE
        // This local delegate reads the saved time, falling back to the default string resource
        // when none has been stored.
        val reviewNotifyTime by PreferenceDelegate(
            "review_notify_time",
            getString(R.string.default_review_notify_time)
        )
        binding.tvNotifyTime.text = reviewNotifyTime as String
    }

    override fun getLayoutResId(): Int = R.layout.activity_review_notify_setting

    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.text=getString(R.string.study_remind)
        binding.slipBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != isSupportReviewNotify) {
                isSupportReviewNotify = isChecked
                // Switched on: the saved time ("start-end", or one time) is armed as the reminder.
                if (isChecked) {
                    val time = binding.tvNotifyTime.text.toString()
                    DelegatingListener(this, 11).onReviewTimeRangeSelected(
                        timeArray.indexOf(time.substringBefore("-")), timeArray.indexOf(time.substringAfter("-")), 0)
                }
            }
            binding.llNotifyTime.visibility = if (isSupportReviewNotify == true) View.VISIBLE else View.GONE
        }

        binding.tvNotifyTime.setOnClickListener {
            // The delegate is created on every click, so each opening starts from the currently
            // saved time.
            val reviewNotifyTime by PreferenceDelegate(
                "review_notify_time",
                getString(R.string.default_review_notify_time)
            )
            // The picker opens at the saved (start) time; one that is not among timeArray's
            // entries opens it at index 19.
            val selectedIndex = timeArray.indexOf(reviewNotifyTime.substringBefore("-")).takeIf { it >= 0 } ?: 19

            // One helper is created on the first click and reused for later clicks.
            reviewNotifyHelper = reviewNotifyHelper ?: ReviewNotifyHelper(this, timeArray)

            // The picked time is the reminder's start and end: saved, shown and armed.
            reviewNotifyHelper?.show(selectedIndex) {
                DelegatingListener(this, 11).onReviewTimeRangeSelected(it, it, 0)
            }

        }
    }
}
