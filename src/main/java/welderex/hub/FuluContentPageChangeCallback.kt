package welderex.hub

import androidx.viewpager2.widget.ViewPager2
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity

/**
 * Page changes of the appendix content pager (FuluContentWebActivity): the word of the page shown
 * is recorded as learnt, as the first page is when the screen opens, and the page indicator shows
 * its place ("page/count").
 */
internal class FuluContentPageChangeCallback(private val activity: FuluContentWebActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.stateViewModel.reportEvent(activity.pagerAdapter.items.getOrNull(position))
        activity.stateViewModel.pageText.postValue("${position + 1}/${activity.pagerAdapter.itemCount}")
    }
}
