package com.welderex.framework.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.repo.operation.api.PromotionManager
import kotlinx.coroutines.delay
import java.util.Timer

/**
 * The limited-time offer page of the promotion [noticeId] (extra "extra_notice_id"): its title and
 * the time left, counted down each second; the page closes when the offer has run out.
 */
class AppLimitTimePurchaseActivity : AppBaseActivity() {

    var noticeId: String? = null

    lateinit var countDownView: TextView

    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noticeId = intent.getStringExtra("extra_notice_id")
        val promotion = PromotionManager.getAllPromotions().firstOrNull { it.nid == noticeId }
        countDownView = TextView(this).apply { gravity = Gravity.CENTER }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(this@AppLimitTimePurchaseActivity).apply {
                gravity = Gravity.CENTER
                text = promotion?.title
            })
            addView(countDownView)
        })
        timer.schedule(CountDownTask(this), 0L)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}

/** Shows the [remainder] seconds left on [activity], one second at a time, and closes it at zero. */
internal suspend fun startCountDown(remainder: Long, activity: AppLimitTimePurchaseActivity) {
    var left = remainder
    while (left > 0 && !activity.isFinishing) {
        activity.countDownView.text = String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
        delay(1000L)
        left--
    }
    activity.finish()
}
