/*
 * Copies a collection into an array by walking its iterator rather than trusting size. The result
 * holds exactly the iterated elements even if the iterator yields fewer or more than size
 * reported. Both overloads use the same loop: store an element, grow the array when it is full and
 * more remain, and trim when iteration ends early.
 */
package welderex.hub

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // Both empty cases return the one shared EMPTY_ARRAY instance, not a new array.
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }
                // Grow by roughly half, capped just below Int.MAX_VALUE
                var cap = (i * 3 + 1) ushr 1
                // Only unsigned wraparound of i*3+1 makes cap <= i. For i=1,500,000,000, cap is
                // 102,516,352, so it is replaced by Int.MAX_VALUE-2. For i=10, cap is 15.
                if (cap <= i) {
                    if (i >= (Int.MAX_VALUE - 2)) {
                        throw OutOfMemoryError()
                    }
                    cap = Int.MAX_VALUE - 2
                }
                result = result.copyOf(cap)
            } else if (!it.hasNext()) {
                // If the iterator ran short, for example 3 of a reported 5, the result is trimmed
                // to 3.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toObjectArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // An empty collection leaves the caller's array as is, except that a[0] is set to
            // null.
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        }
        // When a is too small, a new array is built by reflection with a's runtime component type.
        var result = if (size <= a.size) a else java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }
                // Grow by roughly half, capped just below Int.MAX_VALUE
                var cap = (i * 3 + 1) ushr 1
                if (cap <= i) {
                    if (i >= (Int.MAX_VALUE - 2)) {
                        throw OutOfMemoryError()
                    }
                    cap = Int.MAX_VALUE - 2
                }
                result = result.copyOf(cap)
            } else if (!it.hasNext()) {
                if (result === a) {
                    // Reusing a that has spare room: null marks the end of the copied elements,
                    // and the slots after it are left untouched.
                    a[i] = null
                    return a
                }
                return result.copyOf(i)
            }
        }
    }
}
