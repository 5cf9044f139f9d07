/*
 * Handles a click on a gift promotion image. It logs the nid, increments the promotion's click
 * count in the DAO, adds an "app_04_" statistic label, and then asks the shared manager to show
 * the promotion view on the image with the purchase handler.
 */
package com.welderex.framework.repo.operation.api

import android.view.View
import android.widget.ImageView
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.PromotionConstants
import welderex.hub.PromotionDao

internal class GiftPromotionClick(
    private val adDetailInfo: AppPromotionInfo,
    private val activity: AppDispatcherActivity,
    private val adImageView: ImageView,
    private val promotionHandle: HandlePurchaseOrCheckoutFunc
) : (View) -> Unit {
    override fun invoke(it: View) {
        WelderexLogApi.nLog("${PromotionConstants.TAG}->updatePromotionClickTimes() nid=${adDetailInfo.nid}")
        // The count update comes before showing the view, so it persists even if showing throws.
        PromotionDao.updateClickTimes(adDetailInfo.nid)
        // A null nid is passed as an empty string.
        StatisticBuilder.instance.addPrefixedLabel(adDetailInfo.nid ?: "", "app_04_")
        PromotionConstants.manager.showPromotionView(activity, adImageView, adDetailInfo, promotionHandle)
    }
}
