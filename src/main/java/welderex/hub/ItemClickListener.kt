package welderex.hub

import android.view.View

/** Told that the item at [position] (shown by [view], holding [item]) was clicked. */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int, item: Any?)
}
