package welderex.hub

import androidx.viewpager2.widget.ViewPager2
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity
import com.welderex.framework.api.WelderexAppKeyboardApi

/**
 * Page changes of the appendix study pager: the search keyboard is put away when another node's
 * page is shown.
 */
internal class FuluStudyPageChangeCallback(private val activity: FuluStudyActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        WelderexAppKeyboardApi.hideKeyboard(activity.binding.searchInputLayout.tvSearchContent)
    }
}
