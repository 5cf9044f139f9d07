package welderex.hub

import android.view.View

/**
 * Long-press handler for the app's web views and text pages: it consumes the long press, so the
 * platform's text selection / context menu does not open. [flag] tells the call sites apart; every
 * site behaves the same.
 */
class LongClickListener(val flag: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
