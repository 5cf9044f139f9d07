package welderex.hub

import android.view.View

/** Data-binding adapters of the bottom tab bar. */
object ViewBindingAdapters {

    /**
     * Marks a tab as the active one: the view (and its compound drawable / text colour state
     * lists) shows its selected state while [active].
     */
    @JvmStatic
    fun setTabActive(view: View?, active: Boolean?) {
        view?.isSelected = active == true
    }
}
