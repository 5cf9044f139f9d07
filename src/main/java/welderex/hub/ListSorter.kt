package welderex.hub

import java.util.Collections

/**
 * In-place sorts of mutable lists by a comparator (stable: equal items keep their order).
 */
object ListSorter {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) {
        if (list.size > 1) Collections.sort(list, comparator)
    }

    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) {
        if (list.size > 1) Collections.sort(list, comparator)
    }
}
