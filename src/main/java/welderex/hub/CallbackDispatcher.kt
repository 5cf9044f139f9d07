package welderex.hub

import android.view.View

/**
 * A no-argument callback whose [kind] picks what it does with [target]. Kind 15: redraws the text
 * view that shows an animated sound span (each frame of the speaker icon).
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            15 -> (target as View).invalidate()
        }
    }
}
