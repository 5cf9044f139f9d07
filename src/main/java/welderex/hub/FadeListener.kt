package welderex.hub

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.ViewPropertyAnimatorUpdateListener

/**
 * The fade of the pad home's left panel (ActivityPadMainHomeBindingImpl, vm.loadingState):
 * kind 0 is the update listener: the panel's constraint width percent follows its alpha (alpha
 * scaled by 0.4, at most 0.4, so a faded-out panel takes no width);
 * kind 2 is the animation listener: a panel fading in ([show]) is made visible when the fade
 * starts, a panel fading out is gone when the fade ends.
 */
class FadeListener(
    @JvmField val show: Boolean,
    @JvmField val kind: Int
) : ViewPropertyAnimatorUpdateListener, ViewPropertyAnimatorListener {

    constructor(kind: Int) : this(true, kind)

    override fun onAnimationUpdate(view: View) {
        if (kind != 0) return
        val percent = minOf(view.alpha * 0.4f, 0.4f)
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.matchConstraintPercentWidth = percent
        view.layoutParams = params
    }

    override fun onAnimationStart(view: View) {
        if (kind == 2 && show) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(view: View) {
        if (kind == 2 && !show) view.visibility = View.GONE
    }

    override fun onAnimationCancel(view: View) {}
}
