/*
 * Handles a click on a home study promotion image. It logs the nid, raises the stored click count,
 * adds an "app_04_" statistic label and has the shared manager show the promotion view on the
 * image. Its constructor values are public properties.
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

internal class HomeStudyPromotionClick(
    val adDetailInfo: AppPromotionInfo,
    val activity: AppDispatcherActivity,
    val adImageView: ImageView,
    val promotionHandle: HandlePurchaseOrCheckoutFunc
) : (View) -> Unit {
    override fun invoke(it: View) {
        WelderexLogApi.nLog("${PromotionConstants.TAG}->updatePromotionClickTimes() nid=${adDetailInfo.nid}")
        // Counting happens before display, so it is kept even if display throws.
        PromotionDao.updateClickTimes(adDetailInfo.nid)
        // A null nid yields an empty label.
        StatisticBuilder.instance.addPrefixedLabel(adDetailInfo.nid ?: "", "app_04_")
        PromotionConstants.manager.showPromotionView(activity, adImageView, adDetailInfo, promotionHandle)
    }
}
