package welderex.hub

/** Told the text a popup dictionary is asked to look up. */
interface PopupQueryCallback {
    fun onQuery(query: String)
}
