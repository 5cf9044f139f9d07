package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity
import cn.telleto.android.digitize.pojo.FuluContentInfo
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The appendix study page's observers (FuluStudyActivity.initData). Kind 0, a collection change:
 * the learning progress of the appendix is summed again. Kind 1, the root of the appendix: its
 * title goes to the toolbar, and its child nodes become the pages of the pager, with their column
 * titles on the tabs.
 */
internal class FuluStudyObserver(private val activity: FuluStudyActivity, private val kind: Int) : Observer<Any?> {

    private var tabs: TabLayoutMediator? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.viewModel.sumAllChildInfosProgress()
            else -> {
                val root = value as? FuluContentInfo ?: return
                val keys = root.list ?: emptyList()
                root.title?.let { activity.viewModel.toolbarConfigLiveData.value?.title?.set(it) }
                activity.adapter.setKeys(keys)
                // opened on a node's page (FuluPageUtils.startFuluViewPageActivity)
                val index = keys.indexOf(activity.intent.getStringExtra("extra_fulu_parent_key"))
                if (index >= 0) activity.binding.vpFuluPager.setCurrentItem(index, false)
                if (tabs == null) {
                    tabs = TabLayoutMediator(activity.binding.tabFulu, activity.binding.vpFuluPager) { tab, position ->
                        tab.text = activity.viewModel.columnTitles[activity.adapter.keys.getOrNull(position)] ?: ""
                    }.also { it.attach() }
                }
            }
        }
    }
}
