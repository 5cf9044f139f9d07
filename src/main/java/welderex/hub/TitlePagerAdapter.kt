package welderex.hub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of [fragments] with tab titles from [titles]; a page without a title of its own shows
 * "". Only the page on screen is resumed.
 */
open class TitlePagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles.getOrNull(position) ?: ""
}

/** The same adapter under the name the course video screen uses. */
typealias TabPagerAdapter = TitlePagerAdapter
