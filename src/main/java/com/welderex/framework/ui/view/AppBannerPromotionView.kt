package com.welderex.framework.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.viewpagerindicator.CirclePageIndicator
import welderex.hub.EvaluatorControl
import java.io.File
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * A paging banner of promotions: one image a page (the downloaded banner file, else its url); a click
 * opens the promotion (PromotionManager.showPromotionView) in the activity the click listener holds.
 * [startScrolling] turns the pages every few seconds until [autoScroll] is cleared or [scrollTimer]
 * cancelled; [indicator] shows the page.
 */
class AppBannerPromotionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var indicator: CirclePageIndicator? = null

    var autoScroll: Boolean = true

    var scrollTimer: Timer? = null

    private var clickListener: EvaluatorControl? = null
    private val promotions = ArrayList<AppPromotionInfo>()

    fun setPromotionClickListener(listener: EvaluatorControl?) {
        clickListener = listener
    }

    fun setPromotions(list: List<AppPromotionInfo>) {
        promotions.clear()
        promotions.addAll(list)
        adapter = BannerAdapter()
    }

    fun startScrolling() {
        autoScroll = true
        scrollTimer?.cancel()
        scrollTimer = Timer().apply {
            schedule(timerTask { if (autoScroll) post { showNextPage() } }, SCROLL_MS, SCROLL_MS)
        }
    }

    private fun showNextPage() {
        val count = adapter?.count ?: 0
        if (count > 0) setCurrentItem((currentItem + 1) % count, true)
    }

    override fun onDetachedFromWindow() {
        scrollTimer?.cancel()
        scrollTimer = null
        super.onDetachedFromWindow()
    }

    private inner class BannerAdapter : PagerAdapter() {
        override fun getCount(): Int = promotions.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val info = promotions[position]
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_XY
            val file = info.bannerFilePath?.let { File(it) }
            if (file != null && file.isFile) WelderexAppUiApi.loadFileImage(image, file.path, 0)
            else WelderexAppUiApi.loadNetImage(image, info.banner_img, 0)
            image.setOnClickListener { view ->
                PromotionManager.showPromotionView(clickListener?.target as? Activity ?: context as? Activity, view, info, null)
            }
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        private const val SCROLL_MS = 4000L
    }
}
