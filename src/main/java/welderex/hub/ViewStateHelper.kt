package welderex.hub

import android.view.View

/**
 * The visibility adapters the data-binding classes call: a bound Boolean shows or hides a view.
 * A null value counts as false.
 */
object ViewStateHelper {

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean?) {
        view?.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Same as [setVisible]. */
    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** Same as [setVisible]. */
    @JvmStatic
    fun setVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** Same as [setVisible]. */
    @JvmStatic
    fun bindVisible(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** Same as [setVisible]. */
    @JvmStatic
    fun bindVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** Same as [setVisible]. */
    @JvmStatic
    fun bindShown(view: View?, shown: Boolean?) = setVisible(view, shown)

    /** Same as [setVisible]. */
    @JvmStatic
    fun setShown(view: View?, shown: Boolean?) = setVisible(view, shown)

    /** Same as [setVisible]. */
    @JvmStatic
    fun setContentVisible(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** Shows a loading indicator while [loading], hides it otherwise. */
    @JvmStatic
    fun setLoading(view: View?, loading: Boolean?) = setVisible(view, loading)

    /** VISIBLE when [visible], else INVISIBLE (the view keeps its place in the layout). */
    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean?) {
        view?.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }
}

/** VISIBLE when [visible], else GONE. */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
