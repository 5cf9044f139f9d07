package welderex.hub

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.telleto.android.digitize.module.fulu.ui.FuluContentPageWebFragment

/**
 * The appendix content pager (FuluContentWebActivity, data-binding variable `adapter`): one web
 * page fragment per word uwid of [items], in order.
 */
class ContentPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /** The uwids of the pages; the activity replaces the list and notifies the adapter itself. */
    var items: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        FuluContentPageWebFragment().apply {
            arguments = bundleOf("extra_word_uwid" to items[position])
        }
}

/** The same pager under the name the appendix page uses. */
typealias FuluContentPagerAdapter = ContentPagerAdapter
