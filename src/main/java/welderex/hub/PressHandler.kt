package welderex.hub

import android.view.View

/**
 * Long-press handler for promotion web pages: the long press is consumed, so no selection or
 * context menu opens over the page. [flag] tells the call sites apart.
 */
class PressHandler(val flag: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
