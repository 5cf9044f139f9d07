package cn.telleto.android.digitize.module.set.ui

import android.annotation.SuppressLint
import android.view.View
import cn.telleto.android.digitize.databinding.ActivityReviewNotifySettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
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
            }
            binding.llNotifyTime.visibility = if (isSupportReviewNotify == true) View.VISIBLE else View.GONE
        }

        binding.tvNotifyTime.setOnClickListener {
            // The delegate is created on every click, so each opening compares against the
            // currently saved time.
            var reviewNotifyTime by PreferenceDelegate(
                "review_notify_time",
                getString(R.string.default_review_notify_time)
            )
            // If the saved time is not one of timeArray's entries, the picker opens at index 19.
            val selectedIndex = timeArray.indexOf(reviewNotifyTime).takeIf { it >= 0 } ?: 19

            // One helper is created on the first click and reused for later clicks.
            reviewNotifyHelper = reviewNotifyHelper ?: ReviewNotifyHelper(this, timeArray)

            reviewNotifyHelper?.show(selectedIndex) {
                val selectedTime = timeArray[it]
                // Picking the already saved time writes nothing and leaves the label as it is.
                if (selectedTime != reviewNotifyTime) {
                    reviewNotifyTime = selectedTime
                    binding.tvNotifyTime.text = reviewNotifyTime as String
                }
            }

        }
    }
}
