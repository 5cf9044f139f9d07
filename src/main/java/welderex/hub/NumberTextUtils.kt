package welderex.hub

/** Small text checks used when syncing stored records. */
object NumberTextUtils {
    /** True when the text is a whole number (digits, with an optional leading minus). */
    @JvmStatic
    fun isNumber(text: String?): Boolean = !text.isNullOrEmpty() && text.matches(Regex("-?\\d+"))
}
