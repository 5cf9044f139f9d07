package welderex.hub

/** String building helpers. */
object StringFormat {

    /** [first], [second] and [third] one after the other. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** [value] followed by [suffix], e.g. join(35, "%") -> "35%". */
    @JvmStatic
    fun join(value: Any?, suffix: String?): String = "$value$suffix"
}
