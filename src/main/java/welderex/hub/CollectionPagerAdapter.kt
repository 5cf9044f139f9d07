package welderex.hub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Pages of the collection screen (words, sentences...), titled by the tab names. */
class CollectionPagerAdapter : FragmentTabAdapter {
    constructor(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>) : super(fm, fragments, titles)

    constructor(fm: FragmentManager, fragments: List<Fragment>, titles: Array<String>) : super(fm, fragments, titles.toList())
}
