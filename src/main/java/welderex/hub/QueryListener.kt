package welderex.hub

/** Told the text a popup dictionary is asked to look up. */
interface QueryListener {
    fun onQuery(query: String)
}
