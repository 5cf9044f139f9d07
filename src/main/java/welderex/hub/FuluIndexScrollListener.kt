/*
 * Keeps the side index scroller in sync with a scrolling word list. On every scroll-state change,
 * it finds the section header (view type 0) at or above the first visible row. It then writes that
 * header's name to both the scroller and the adapter's selectedName. It also hides the input panel
 * and keyboard once the user starts dragging.
 */
package welderex.hub

import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.module.dict.ui.FuluWordsListFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.pojo.FuluIndexInfo
import com.welderex.framework.api.WelderexAppKeyboardApi

class FuluIndexScrollListener(@JvmField val fragment: FuluWordsListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the start of a drag hides input; settling or idle states just update the index.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (fragment.activity is WordSearchActivity) {
                (fragment.activity as WordSearchActivity).hideInputPanel()
            }
            WelderexAppKeyboardApi.hideKeyboard(recyclerView)
        }
        // A null layout manager is treated as position 0.
        val firstVisibleItem = (fragment.layoutManager)?.findFirstVisibleItemPosition()
        // If there is no item at that position, nothing is updated.
        val data = fragment.adapter.getItem(firstVisibleItem ?: 0) as FuluIndexInfo? ?: return
        if (data.viewType == 0) {
            fragment.binding!!.qibIndexScroller?.setmTouchIndexSimple(data.name.toString())
            fragment.adapter.selectedName = data.name
        } else {
            val firstPosition: Int? = firstVisibleItem
            var index = firstPosition ?: 0
            var group = fragment.adapter
            // Walk back to the nearest item of view type 0
            if (group.getItemViewType(index) != 0) {
                // Example: rows 0 (header), 1 and 2 (words), with row 2 first visible. The index
                // walks 2→1→0 and stops on the header.
                while (index > -1) {
                    if (group.getItemViewType(index) == 0) {
                        break
                    }
                    index--
                }
            }
            // When no header lies above, the loop ends at -1, so the index is clamped to the first
            // row.
            if (index < 0) {
                index = 0
            }
            fragment.adapter.getItem(index)?.let {
                val info = it as FuluIndexInfo
                fragment.binding!!.qibIndexScroller.setmTouchIndexSimple(info.name.toString())
                fragment.adapter.selectedName = info.name
            }
        }

    }
}
