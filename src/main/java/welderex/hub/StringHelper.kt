package welderex.hub

/** String helpers. */
object StringHelper {

    /** The first [count] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)

    /** [prefix] followed by [text]. */
    @JvmStatic
    fun join(prefix: String?, text: String?): String = "$prefix$text"
}
