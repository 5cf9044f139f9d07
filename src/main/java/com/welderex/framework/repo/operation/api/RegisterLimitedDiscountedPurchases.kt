/*
 * Decides whether to cancel the purchase event of a pending limited-time promotion after a
 * purchase is abandoned. It reads the pending nid and its status from the shared manager and loads
 * the promotion. Delayed tasks cancel at once. Other runs raise a per-nid abandon counter in
 * preferences and cancel once it reaches a random threshold.
 */
package com.welderex.framework.repo.operation.api

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.PreferenceProvider
import welderex.hub.PromotionConstants
import welderex.hub.PromotionDao
import kotlin.random.Random

internal class RegisterLimitedDiscountedPurchases(val isDelayTask: Boolean) : () -> Unit {
    override fun invoke() {
        val membershipGrant = WelderexAppEnvApi.getAppMembershipGrant()

        val nid = PromotionConstants.manager.pendingNid()
        // With no pending nid, the task only logs a warning.
        if (nid.isEmpty()) {
            WelderexLogApi.wLog("[limit-time] registerLimitedDiscountedPurchasesEvent() grant=$membershipGrant nid is null.")
            return
        }

        val status = PromotionConstants.manager.statusOf(nid)
        // Any non-negative status stops here, so only negative statuses go on.
        if (status >= 0) {
            WelderexLogApi.dLog("[limit-time] registerLimitedDiscountedPurchasesEvent() grant=$membershipGrant status=$status user has enjoying limit-time offer.")
            return
        }

        val promotion = PromotionDao.findByNid(nid)
        // Continues when the type is 10 or isEligible returns true.
        if (promotion?.type != 10 && !PromotionConstants.manager.isEligible(promotion)) {
            return
        }

        if (isDelayTask) {
            // Delayed tasks cancel without touching the counter or statistics.
            PromotionConstants.manager.cancelPurchaseEvent(promotion!!.nid!!)
            return
        }

        StatisticBuilder.instance.addLabel("app_12_${membershipGrant}")

        // Reads this nid's stored count, defaulting to 0, and the new value is written back under
        // the same key.
        val count: Int by PreferenceDelegate("006740_$nid", 0)
        val abandonsPurchaseCount = count + 1
        PreferenceProvider.putInt("006740_$nid", abandonsPurchaseCount)
        WelderexLogApi.dLog("[limit-time] registerLimitedDiscountedPurchasesEvent() grant=$membershipGrant abandonsPurchaseCount=$abandonsPurchaseCount")
        // The first abandon, at count 1, never cancels.
        if (abandonsPurchaseCount > 1) {
            val stopbuy = promotion!!.condition?.stopbuy ?: 0
            // A missing stopbuy or one below 2 never cancels, because nextInt(2, stopbuy + 1)
            // needs stopbuy of at least 2.
            if (stopbuy >= 2) {
                // Trigger once the abandon count reaches a random threshold in [2, stopbuy]
                val randomTime = Random.nextInt(2, stopbuy + 1)
                WelderexLogApi.dLog("[limit-time] registerLimitedDiscountedPurchasesEvent() grant=$membershipGrant max abandons purchase time=$stopbuy randomTime=${randomTime}")
                // A new threshold is drawn on every call, so with stopbuy 4 a count of 3 cancels
                // when the draw is 2 or 3.
                if (abandonsPurchaseCount >= randomTime) {
                    PromotionConstants.manager.cancelPurchaseEvent(promotion.nid!!)
                }
            }
        }
    }
}
