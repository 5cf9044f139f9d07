package welderex.hub

import android.view.View

/**
 * Click handler of a one-time guide overlay: a tap anywhere on it hides it. [index] tells the call
 * sites apart.
 */
class IndexedClickListener(val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
    }
}
