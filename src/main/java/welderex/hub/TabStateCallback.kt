package welderex.hub

/** The search tab was shown ([visible] true) or hidden (false). */
fun interface TabStateCallback {
    fun onSearchTabHidden(visible: Boolean)
}
