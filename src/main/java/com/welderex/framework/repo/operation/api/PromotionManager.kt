package com.welderex.framework.repo.operation.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.network.pojo.GenCouponBean
import com.welderex.log.api.WelderexLogApi
import welderex.hub.PromotionDao
import java.util.concurrent.ConcurrentHashMap

/**
 * Server-driven promotions (banners, coupons, notices). Promotions come from the server and are
 * kept here per run; with none received nothing is shown.
 */
object PromotionManager {
    const val TAG = "PromotionManager"

    private val shownPromotions = ConcurrentHashMap.newKeySet<String>()
    private val promotions = java.util.concurrent.CopyOnWriteArrayList<AppPromotionInfo>()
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
    fun isPromotionShown(activity: Activity?, nid: String?): Boolean = nid != null && shownPromotions.contains(nid)

    @JvmStatic
    fun markPromotionShown(nid: String) {
        shownPromotions.add(nid)
    }

    /** Replaces the promotions known in this run (as the server sent them). */
    @JvmStatic
    fun setPromotions(list: List<AppPromotionInfo>?) {
        promotions.clear()
        if (list != null) promotions.addAll(list)
    }

    /** The promotions known in this run. */
    @JvmStatic
    fun getAllPromotions(): List<AppPromotionInfo> = ArrayList(promotions)

    /** Promotions of position [type] whose time has come and not passed. */
    @JvmStatic
    fun getPromotionInfoList(type: Int): List<AppPromotionInfo> {
        val now = WelderexAppEnvApi.getDateFormat(WelderexAppEnvApi.getServertime(), "yyyy-MM-dd HH:mm:ss")
        return promotions.filter { p ->
            p.type == type &&
                (p.condition?.date_from.isNullOrEmpty() || p.condition!!.date_from <= now) &&
                (p.condition?.date_to.isNullOrEmpty() || p.condition!!.date_to >= now)
        }
    }

    @JvmStatic
    fun queryPromotions(type: Int): List<AppPromotionInfo> = getPromotionInfoList(type)

    /** The first promotion of position [type], or null. */
    @JvmStatic
    fun getPromotionInfo(type: Int): AppPromotionInfo? = getPromotionInfoList(type).firstOrNull()

    @JvmStatic
    fun getPromotion(type: Int): AppPromotionInfo? = getPromotionInfo(type)

    /** Whether a promotion message not seen yet waits (position 2 list): not shown in this run, nor counted as shown by the list. */
    @JvmStatic
    fun getMsgPoint(): Boolean = getPromotionInfoList(2).any {
        it.nid != null && !shownPromotions.contains(it.nid) && PromotionDao.getShowTimes(it.nid!!) == 0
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

    /**
     * Fills a page's promotion containers: the banner promotions into [bannerContainer] and the
     * app promotions into [appContainer]. The views are bound on the main thread (callers load
     * on IO).
     */
    @JvmStatic
    fun loadPromotions(activity: Activity?, bannerContainer: ViewGroup?, appContainer: ViewGroup?, extra: Any?) {
        activity ?: return
        activity.runOnUiThread {
            bindAppOtherPromotionView(activity, bannerContainer, extra, null)
            bindAppPromotionView(activity, appContainer)
        }
    }

    @JvmStatic
    fun bindAppOtherPromotionView(activity: Activity?, container: ViewGroup?, extra: Any?, anchorView: View?) {
        WelderexLogApi.debug(TAG, "bindAppOtherPromotionView() no promotion")
    }

    /**
     * A click on promotion [info] shown in [view]: its page opens when it has a url, otherwise
     * [handle] takes it (purchase / checkout).
     */
    @JvmStatic
    fun showPromotionView(activity: Activity?, view: View?, info: AppPromotionInfo?, handle: HandlePurchaseOrCheckoutFunc?) {
        if (activity == null || info == null) return
        info.nid?.let { markPromotionShown(it) }
        val url = info.url
        if (!url.isNullOrEmpty()) {
            try {
                activity.startActivity(
                    Intent().setClassName(activity, "com.welderex.framework.repo.operation.widget.AppPromotionPageActivity")
                        .putExtra("extra_url", url)
                        .putExtra("extra_notice_id", info.nid)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        } else {
            handle?.handle(activity, info)
        }
    }

    /** Opens a mini program of a promotion (through the share module). */
    @JvmStatic
    fun openApplet(appId: String?, path: String?, type: String?, query: String?) {
        val fullPath = if (query.isNullOrEmpty()) path else "$path?$query"
        com.welderex.framework.api.WelderexAppShareApi.openApplets(appId, fullPath, type)
    }

    /**
     * Opens what a promotion names with [params]: its page ("url"), else the app page the
     * application dispatches ("scheme").
     */
    @JvmStatic
    fun openNative(activity: Activity?, params: Map<String, String>?) = launchPromotion(activity, params)

    @JvmStatic
    fun launchPromotion(context: Context?, params: Map<String, String>?) {
        context ?: return
        val url = params?.get("url")
        val scheme = params?.get("scheme")
        try {
            when {
                !url.isNullOrEmpty() -> context.startActivity(
                    Intent().setClassName(context, "com.welderex.framework.repo.operation.widget.AppPromotionPageActivity")
                        .putExtra("extra_url", url)
                        .putExtra("extra_notice_id", params["nid"])
                        .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
                !scheme.isNullOrEmpty() -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, android.net.Uri.parse(scheme)).setPackage(context.packageName)
                        .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
                else -> WelderexLogApi.wLog("$TAG->launchPromotion() nothing to open params=$params")
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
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

    // ---------------------------------------------------------------- limited-time offers
    /** Type of the limited-time offer promotion. */
    const val TYPE_LIMIT_TIME = 10

    /** Limited-time offers whose purchase event was cancelled (the user let them go too often). */
    private val cancelledPurchaseEvents = ConcurrentHashMap.newKeySet<String>()

    private fun isLimitTimeOffer(p: AppPromotionInfo): Boolean =
        p.type == TYPE_LIMIT_TIME || (p.condition?.stopbuy ?: 0) > 0

    /** The running limited-time offer whose purchase event is still open; "" when none. */
    @JvmStatic
    fun pendingNid(): String = promotions.firstOrNull { p ->
        p.nid != null && isLimitTimeOffer(p) && !cancelledPurchaseEvents.contains(p.nid) && getRemainingTime(p.nid) > 0
    }?.nid ?: ""

    /** The state of the offer [nid]'s purchase event: -1 open, 1 closed (cancelled). */
    @JvmStatic
    fun statusOf(nid: String): Int = if (cancelledPurchaseEvents.contains(nid)) 1 else -1

    /** Whether [promotion] is an offer that is still running. */
    @JvmStatic
    fun isEligible(promotion: AppPromotionInfo?): Boolean = promotion != null && getRemainingTime(promotion.nid) > 0

    /** Closes the purchase event of the offer [nid]: it is no longer offered. */
    @JvmStatic
    fun cancelPurchaseEvent(nid: String) {
        cancelledPurchaseEvents.add(nid)
        WelderexLogApi.dLog("[limit-time] cancelPurchaseEvent() nid=$nid")
    }

    /** Seconds left of the promotion [nid] (until its condition's date_to); 0 when it has no end or is over. */
    @JvmStatic
    fun getRemainingTime(nid: String?): Long {
        val dateTo = promotions.firstOrNull { it.nid == nid }?.condition?.date_to
        if (dateTo.isNullOrEmpty()) return 0L
        val end = runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(dateTo)?.time }
            .getOrNull() ?: return 0L
        return ((end - WelderexAppEnvApi.getServertime()) / 1000).coerceAtLeast(0L)
    }
}
