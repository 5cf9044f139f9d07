/*
 * Reacts to ViewPager2 page events for a NativeBookFragment. Starting a drag hides the quick
 * preview, and each page selection refreshes the bookmark status in a coroutine and records the
 * current item in the page history.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import androidx.viewpager2.widget.ViewPager2
import com.welderex.log.api.WelderexLogApi
import welderex.hub.LogUtils
import kotlinx.coroutines.launch

class NativeBookPageChangeCallback(val fragment: NativeBookFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        LogUtils.logValue("onPageScrollStateChanged:", state, WelderexLogApi, fragment.logTag)
        if(state == ViewPager2.SCROLL_STATE_DRAGGING){
            fragment.showQuickPreview(false)
        }
    }

    override fun onPageSelected(position: Int) {
        // A new job starts only when none is active, so fast swipes do not stack status updates.
        if (fragment.bookmarkJob == null || !fragment.bookmarkJob!!.isActive) {
            fragment.bookmarkJob = fragment.launch {
                fragment.updateBookMarkStatus(false)
            }
        }
        fragment.updatePageHistory(fragment.binding.viewPager.currentItem, null)
    }
}
