/*
 * Builds a promotion carousel inside the given container when run. run() creates the banner view,
 * gives it the promotion list, adds it and a circular page indicator to the container, then uses
 * the adapter's page count to decide whether it auto-scrolls. It then registers a layout listener
 * on the container. Without an anchor view it reports every promotion as shown at once; with one,
 * it reveals the anchor and wires it to close the banner.
 */
package com.welderex.framework.repo.operation.api

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.ui.view.AppBannerPromotionView
import com.welderex.viewpagerindicator.CirclePageIndicator

import welderex.hub.ColorRes
import welderex.hub.ContainerLayoutListener
import welderex.hub.DrawableRes
import welderex.hub.EvaluatorControl
import welderex.hub.IoRepoHolder
import welderex.hub.PromotionReporter
import welderex.hub.setClickAction

class AppBannerPromotionTask : Runnable {
    val promotions : ArrayList<AppPromotionInfo>
    val activity: AppDispatcherActivity
    val container: ViewGroup
    /**
     * Optional close control; when null, every promotion is reported as shown as soon as the
     * banner is added, otherwise this view is made visible and given the close action.
     */
    val anchorView: View?

    constructor(promotions : ArrayList<AppPromotionInfo>, activity: AppDispatcherActivity, container: ViewGroup, anchorView: View?) {
        this.promotions = promotions
        this.activity  = activity
        this.container  = container
        this.anchorView = anchorView
    }

    override fun run() {
        val bannerPromotions = promotions
        // An empty list does nothing: no banner is built and the container's visibility is left
        // unchanged.
        if(bannerPromotions.isNullOrEmpty().not()) {
            val banner = AppBannerPromotionView(activity)
            banner.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            banner.setPromotionClickListener(EvaluatorControl(activity, 3))
            banner.setPromotions(bannerPromotions)

            container.visibility = View.VISIBLE
            container.addView(banner)


            if (banner.indicator == null) {
                // Create the page indicator once and attach it to the container
                val indicatorPadding = WelderexAppUiApi.dip2px(6f)
                val innerIndicatorPadding = WelderexAppUiApi.dip2px(2f)
                val indicator = CirclePageIndicator(banner.context, null)
                indicator.alpha = 0.25f
                indicator.setBackgroundResource(DrawableRes.base_bg_circle_indicator)
                indicator.setFillColor(WelderexAppUiApi.getCompatColor(ColorRes.hub_color_indicator_fill))
                indicator.setPageColor(WelderexAppUiApi.getCompatColor(ColorRes.hub_color_indicator_page))
                indicator.setStrokeColor(WelderexAppUiApi.getCompatColor(ColorRes.hub_color_indicator_gray))
                indicator.setStrokeWidth(WelderexAppUiApi.dip2px(1f).toFloat())
                indicator.setRadius(WelderexAppUiApi.dip2px(3f).toFloat())
                indicator.setPadding(indicatorPadding, innerIndicatorPadding, indicatorPadding, innerIndicatorPadding)
                indicator.setViewPager(banner)

                // The indicator is bound to the banner by setViewPager and stored on it, so the
                // page-count branch below can show or hide it through banner.indicator.
                banner.indicator = indicator
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Bottom-centred with a 2 dp bottom margin, so in a frame-style container it sits
                // over the lower edge of the banner.
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                lp.setMargins(0, 0, 0, WelderexAppUiApi.dip2px(2f))
                container.addView(indicator, lp)
            }

            // A missing adapter counts as zero pages; a count of 0 or 1 hides the indicator and
            // cancels any scroll timer instead of cycling a single page.
            if ((banner.adapter?.count ?: 0) >= 2) {
                // Show indicator
                banner.indicator?.visibility = View.VISIBLE
                // Viewpager scrolled automatically
                banner.startScrolling()
            } else {
                // Stop automatic scrolling and hide the indicator.
                banner.autoScroll = false
                banner.scrollTimer?.cancel()
                banner.indicator?.visibility = View.GONE
            }
            // The listener gets the same promotion list and is attached on every run; nothing here
            // removes it.
            container.viewTreeObserver.addOnGlobalLayoutListener(ContainerLayoutListener(container, bannerPromotions))

            // Without an anchor view every promotion is recorded right away
            if (anchorView == null) {
                for (info in bannerPromotions) {
                    PromotionReporter.reportShow(info.nid)
                    IoRepoHolder.getIoRepo().addPrefixedLabel(info.nid ?: "", "app_02_")
                }
            }


            // The anchor's tap action receives the list, the container and the anchor itself, so
            // it can close the banner it belongs to.
            if (anchorView != null) {
                anchorView.visibility = View.VISIBLE
                anchorView.setClickAction(BannerCloseClick(bannerPromotions, container, anchorView))
            }
        }
    }
}
