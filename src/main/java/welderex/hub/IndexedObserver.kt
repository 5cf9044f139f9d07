package welderex.hub

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.home.ui.HomeMultiTabFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * Observers of the multi-tab home page. kind 0: the selected bottom tab (0 dictionary, 1 learning,
 * 2 game, 3 VIP) puts that tab's page into fl_home_content, adding each page once and hiding the
 * others (the bottom bar's own look follows vm.selectedTab through data binding); kind 1: the
 * app config (gtype) changed: back on this variant (21136) the switch button and its tip show the
 * stored tap count and the dictionary tab is selected, as the single-page home does for 21003.
 */
class IndexedObserver(private val fragment: HomeMultiTabFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val index = (value as? Int) ?: 0
                val pages: List<Fragment> = listOf(
                    fragment.homeDictFragment, fragment.homeLearningFragment,
                    fragment.homeGameFragment, fragment.vipPurchaseFragment
                )
                val selected = pages.getOrNull(index) ?: pages[0]
                val manager = fragment.childFragmentManager
                val transaction = manager.beginTransaction()
                for (page in pages) {
                    if (page === selected) continue
                    if (page.isAdded) transaction.hide(page)
                }
                if (selected.isAdded) transaction.show(selected)
                else transaction.add(R.id.fl_home_content, selected, "home_tab_$index")
                transaction.commitAllowingStateLoss()
            }
            else -> if (value == 21136) {
                val binding = fragment.dataBinding
                binding.btnChangeXhzd.setImageResource(
                    if (fragment.versionSwitchAlert > 0) R.drawable.ic_change else R.drawable.ic_change_dot
                )
                binding.flSwitchTips.setVisible(fragment.versionSwitchAlert < 2)
                fragment.viewModel.selectedTab.value = 0
            }
        }
    }
}
