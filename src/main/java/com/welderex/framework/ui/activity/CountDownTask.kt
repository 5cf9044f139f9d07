/*
 * Timer task that, each time it runs, asks the promotion manager how much time remains for the
 * activity's notice, then either restarts the countdown or closes the activity.
 */
package com.welderex.framework.ui.activity

import welderex.hub.PromotionConstants
import kotlinx.coroutines.launch
import java.util.TimerTask

class CountDownTask(
    private val activity: AppLimitTimePurchaseActivity
) : TimerTask() {
    override fun run() {
        val remainder = PromotionConstants.promotionManager.getRemainingTime(activity.noticeId)
        // Zero or negative remaining time means the promotion is over, so the screen is finished
        // instead.
        if (remainder > 0) {
            activity.launch {
                startCountDown(remainder, activity)
            }
        } else {
            activity.finish()
        }
    }
}
