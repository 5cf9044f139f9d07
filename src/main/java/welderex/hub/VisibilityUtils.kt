package welderex.hub

import android.view.View

/** Visibility helpers for Java callers. */
object VisibilityUtils {

    /** VISIBLE when [visible] is true (null counts as false), else GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean?) {
        view?.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
