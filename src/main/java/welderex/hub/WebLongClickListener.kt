package welderex.hub

import android.view.View

/**
 * Long-click handler of the app's web views. [kind] 3 (the detail pages) and every other kind
 * consume the long press, so the web view shows no text-selection or copy menu.
 */
class WebLongClickListener(private val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        return true
    }
}
