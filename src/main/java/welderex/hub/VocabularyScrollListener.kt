/*
 * When the right-hand list stops scrolling, finds the section header of the first visible row and
 * has the activity highlight it.
 */
package welderex.hub

import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.module.home.ui.VocabularyListActivity

/**
 * Listener that highlights the header of the first visible item when scrolling stops.
 */
class VocabularyScrollListener(val activity: VocabularyListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // rightLayoutManager and rightAdapter must both be set before any scrolling, or the
            // non-null assertions throw.
            val firstVisibleItem = activity.rightLayoutManager!!.findFirstVisibleItemPosition()
            val firstVisibleItemData = activity.rightAdapter!!.getItem(firstVisibleItem)

            if (firstVisibleItemData != null) {
                if (firstVisibleItemData is DictIndexHeaderInfo) {
                    activity.highlightSelectedItem(firstVisibleItemData)
                } else {
                    // A row that is not a header is mapped to its parent header's position. A
                    // negative position means no parent was found, and nothing is highlighted.
                    val itemPosition = activity.rightAdapter!!.getParentPosition(firstVisibleItemData)
                    if (itemPosition >= 0) {
                        activity.highlightSelectedItem(activity.rightAdapter!!.getItem(itemPosition) as DictIndexHeaderInfo)
                    }
                }
            }
        }
    }
}
