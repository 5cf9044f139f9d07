package welderex.hub

/** Copies a list so the copy can be changed without touching the source. */
object ListCopier {
    @JvmStatic
    fun <T> copy(source: Collection<T>): MutableList<T> = ArrayList(source)
}
