package welderex.hub

/** The first character of a non-empty text. */
object CharHelper {
    @JvmStatic
    fun firstChar(text: String): Char = text[0]
}
