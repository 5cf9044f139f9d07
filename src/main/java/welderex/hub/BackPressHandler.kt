package welderex.hub

/** A fragment that may consume the back press; true when it did. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
