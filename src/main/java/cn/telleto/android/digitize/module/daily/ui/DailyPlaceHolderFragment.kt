/*
 * Shows a placeholder entry for this module's dtype and, on tap, opens the word page for it.
 * loadFragmentData binds the BianxiWordInfo from the shared daily view model to the layout and
 * registers a click handler, which records a statistic label and builds a WordExtraInfo for
 * openWordPageWithInfo.
 */
package cn.telleto.android.digitize.module.daily.ui

import cn.telleto.android.digitize.databinding.LayoutHomeDummyTextBinding
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.repo.io.api.StatisticBuilder

class DailyPlaceHolderFragment : BaseDailyModuleFragment<LayoutHomeDummyTextBinding>() {

    override fun loadFragmentData() {
        super.loadFragmentData()
        // With no entry for moduleDtype nothing is bound and the root gets no click handler.
        val dummy = dailyModuleViewModel.bianxiWordByDtype[moduleDtype] as BianxiWordInfo? ?: return
        (contentBinding as LayoutHomeDummyTextBinding).also {
            it.info = dummy
            ViewHelper.setOnClick(it.root) {
                if (moduleDtype?.isNotEmpty() == true) {
                    StatisticBuilder.instance.addLabel("app_404_$moduleDtype")
                }
                // Opens the parent word when parentUwid is set, otherwise the entry's own uwid;
                // activeDtype carries the entry's dtype.
                val wordExtraInfo = WordExtraInfo(dummy.parentUwid ?: dummy.uwid)
                wordExtraInfo.activeDtype = dummy.dtype
                openWordPageWithInfo(wordExtraInfo)
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.layout_home_dummy_text
}
