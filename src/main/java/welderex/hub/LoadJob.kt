package welderex.hub

/**
 * Given to a search history list by the page that holds it (the search pad): a history word was
 * chosen, and the holder opens it in its own way.
 */
fun interface LoadJob {
    fun onWordSelected(uwid: String)
}
