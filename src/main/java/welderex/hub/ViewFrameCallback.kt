package welderex.hub

import android.view.View

/**
 * Redraw step of a sound span's speaker icon animation (FrameSequence.redraw), told apart by
 * [kind]. Kind 1: the text view that shows the span ([view]) is redrawn, so the icon's next frame
 * shows.
 */
class ViewFrameCallback(@JvmField val view: Any?, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (view as? View)?.invalidate()
        }
    }
}
