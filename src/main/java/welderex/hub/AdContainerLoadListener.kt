package welderex.hub

import android.view.View
import android.view.ViewGroup
import com.daldatia.saas.base.interfaces.SpreadLoadListener

/**
 * Places a loaded ad view in its container: the container's former content is removed and the
 * view, taken out of any other parent, fills it. [kind] 0 is the splash ad.
 */
class AdContainerLoadListener(private val container: ViewGroup, private val kind: Int) : SpreadLoadListener {
    override fun onSpreadLoaded(spreadView: View?) {
        spreadView ?: return
        (spreadView.parent as? ViewGroup)?.removeView(spreadView)
        container.removeAllViews()
        container.addView(
            spreadView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        container.visibility = View.VISIBLE
    }
}
