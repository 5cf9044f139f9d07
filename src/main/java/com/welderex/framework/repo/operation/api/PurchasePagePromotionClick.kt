/*
 * Handles a tap on a promotion shown as text on the purchase page. It logs the nid, raises the
 * promotion's click count, adds an "app_04_"-prefixed statistic label, and then has the shared
 * promotion manager show the promotion view anchored on the text view, passing the purchase
 * handler.
 */
package com.welderex.framework.repo.operation.api

import android.view.View
import android.widget.TextView
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.PromotionConstants
import welderex.hub.PromotionDao

/**
 * Handles a click on a purchase page promotion
 */
internal class PurchasePagePromotionClick(
    val adDetailInfo: AppPromotionInfo,
    val activity: AppDispatcherActivity,
    val adText: TextView,
    val promotionHandle: HandlePurchaseOrCheckoutFunc
) : (View) -> Unit {
    override fun invoke(it: View) {
        WelderexLogApi.nLog("${PromotionConstants.TAG}->updatePromotionClickTimes() nid=${adDetailInfo.nid}")
        // The click is counted before the view is shown, so it stays counted even if showing
        // throws.
        PromotionDao.updateClickTimes(adDetailInfo.nid)
        // A null nid becomes an empty label.
        StatisticBuilder.instance.addPrefixedLabel(adDetailInfo.nid ?: "", "app_04_")
        PromotionConstants.manager.showPromotionView(activity, adText, adDetailInfo, promotionHandle)
    }
}
