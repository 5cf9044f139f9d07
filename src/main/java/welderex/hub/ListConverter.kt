package welderex.hub

/** Turns any iterable into a list snapshot. */
object ListConverter {
    @JvmStatic
    fun <T> toList(source: Iterable<T>): List<T> = source.toList()
}
