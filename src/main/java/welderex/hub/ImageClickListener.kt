package welderex.hub

import android.view.View

/** Told which item view (by position) was tapped. */
interface ImageClickListener {
    fun onItemView(position: Int, view: View)
}
