package welderex.hub

import androidx.recyclerview.widget.GridLayoutManager
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesFragment

/**
 * Two-column grid of the games tab: a group header (view type 0) takes the whole row, every game
 * takes one column.
 */
class GamesSpanSizeLookup(private val fragment: HomeTabGamesFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.bookViewAdapter.getItemViewType(position) == 0) 2 else 1
}
