package welderex.hub

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.telleto.android.digitize.module.dict.ui.FuluWordsListFragment
import cn.telleto.android.digitize.module.fulu.ui.FuluContentListFragment

/**
 * The pages of the appendix study page (FuluStudyActivity): one page per child node of the
 * appendix, by its key. [mode] 0 shows each node's word list (FuluWordsListFragment, filtered by
 * the page's search box), any other mode the node's entry list (FuluContentListFragment).
 */
class FuluStudyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var mode: Int = 0

    var keys: List<String> = emptyList()
        private set

    fun setKeys(list: List<String>?) {
        keys = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = keys.size

    override fun getItemId(position: Int): Long = keys[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = keys.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val key = keys[position]
        return if (mode == 0) {
            FuluWordsListFragment().apply { arguments = bundleOf("extra_bundle_key" to key) }
        } else {
            FuluContentListFragment().apply { arguments = bundleOf("extra_fulu_key" to key) }
        }
    }
}
