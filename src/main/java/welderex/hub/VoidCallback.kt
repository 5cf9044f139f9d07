package welderex.hub

/** A callback that takes nothing and returns nothing. */
fun interface VoidCallback {
    fun invoke()
}
