package com.welderex.framework.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.network.pojo.GenCouponBean
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import java.util.Timer
import java.util.TimerTask

/**
 * The limited-time coupon banner of the main screen: hidden without a running coupon; with one it
 * shows the coupon text and the time left, counting down every second.
 */
class CouponBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppPopupView(context, attrs) {

    companion object {
        @JvmStatic
        fun getLogTag(view: CouponBannerView): String = view.logTag
    }

    val logTag = "CouponBannerView"

    @JvmField
    var couponBean: GenCouponBean? = null

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#E94B3C"))
        val p = WelderexAppUiApi.dip2px(8f)
        setPadding(p, p / 2, p, p / 2)
    }
    private var timer: Timer? = null

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
        visibility = View.GONE
        refresh()
    }

    /** Reads the running coupon again and shows or hides the banner. */
    fun refresh() {
        val coupon = PromotionManager.loadCouponInfo(null)
        couponBean = coupon
        if (coupon == null) {
            cancelCountdown()
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        updateText(PromotionManager.getLeftSeconds(coupon.nid))
        startCountdown()
    }

    /** Puts the banner back in its corner after a configuration change. */
    fun refreshLocation() {
        val margin = WelderexAppUiApi.dip2px(16f)
        (layoutParams as? LayoutParams)?.let {
            it.gravity = Gravity.BOTTOM or Gravity.END
            it.setMargins(margin, margin, margin, margin * 4)
            layoutParams = it
        }
    }

    fun updateText(leftSeconds: Long) {
        val h = leftSeconds / 3600
        val m = leftSeconds % 3600 / 60
        val s = leftSeconds % 60
        textView.text = String.format("%s %02d:%02d:%02d", couponBean?.couponname ?: "", h, m, s)
    }

    private fun startCountdown() {
        if (timer != null) return
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    val coupon = couponBean ?: return
                    val left = PromotionManager.getLeftSeconds(coupon.nid)
                    post {
                        if (left > 0) updateText(left) else {
                            cancelCountdown()
                            visibility = View.GONE
                        }
                    }
                }
            }, 1000L, 1000L)
        }
    }

    fun cancelCountdown() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
        WelderexLogApi.debug(logTag, "onDetachedFromWindow()")
    }
}
