package com.welderex.framework.repo.operation.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.network.pojo.GenCouponBean
import com.welderex.log.api.WelderexLogApi
import java.util.concurrent.ConcurrentHashMap

/**
 * Server-driven promotions (banners, coupons, notices). Promotions come from the server and are
 * kept here per run; with none received nothing is shown.
 */
object PromotionManager {
    const val TAG = "PromotionManager"

    private val shownPromotions = ConcurrentHashMap.newKeySet<Int>()
    private val coupons = ConcurrentHashMap<Int, GenCouponBean>()

    /**
     * The intent an activity start goes on with; null would stop the start. Promotions do not
     * redirect starts, so the intent is returned as it is.
     */
    @JvmStatic
    fun resolveIntent(activity: Context?, intent: Intent?): Intent? = intent

    /** Forgets which promotions were shown, so the next bind shows them afresh. */
    @JvmStatic
    fun resetPromotionState() {
        shownPromotions.clear()
    }

    @JvmStatic
    fun isPromotionShown(activity: Activity?, nid: Int?): Boolean = nid != null && shownPromotions.contains(nid)

    @JvmStatic
    fun markPromotionShown(nid: Int) {
        shownPromotions.add(nid)
    }

    @JvmStatic
    fun hasNewAppMultiBannerPromotion(): Boolean = false

    @JvmStatic
    fun bindAppHomeTopPromotionView(activity: Activity?) {
        WelderexLogApi.debug(TAG, "bindAppHomeTopPromotionView() no promotion")
    }

    @JvmStatic
    fun bindAppPromotionView(activity: Activity?, container: ViewGroup?) {
        WelderexLogApi.debug(TAG, "bindAppPromotionView() no promotion")
    }

    @JvmStatic
    fun bindAppOtherPromotionView(activity: Activity?, container: ViewGroup?, extra: Any?, anchorView: View?) {
        WelderexLogApi.debug(TAG, "bindAppOtherPromotionView() no promotion")
    }

    /** Stores a coupon the server generated. */
    @JvmStatic
    fun putCoupon(coupon: GenCouponBean) {
        coupons[coupon.nid] = coupon
    }

    /** A coupon of [nid] (or the first one when [nid] is null) still running, or null. */
    @JvmStatic
    fun loadCouponInfo(nid: Int?): GenCouponBean? =
        (if (nid == null) coupons.values.firstOrNull() else coupons[nid])?.takeIf { getLeftSeconds(it.nid) > 0 }

    /** Seconds left of the coupon offer [nid]; 0 when none. */
    @JvmStatic
    fun getLeftSeconds(nid: Int): Long {
        val coupon = coupons[nid] ?: return 0L
        return (coupon.ettl - WelderexAppEnvApi.getTs()).coerceAtLeast(0L)
    }
}
