package welderex.hub

import android.view.View

/** Shows the view (VISIBLE). */
fun View.makeVisible() {
    visibility = View.VISIBLE
}
