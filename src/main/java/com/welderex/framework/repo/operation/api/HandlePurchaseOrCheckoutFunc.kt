package com.welderex.framework.repo.operation.api

import android.app.Activity
import com.welderex.framework.repo.db.pojo.AppPromotionInfo

/**
 * What a promotion without a page of its own does when clicked (go to purchase or checkout).
 */
fun interface HandlePurchaseOrCheckoutFunc {
    fun handle(activity: Activity, info: AppPromotionInfo)
}
