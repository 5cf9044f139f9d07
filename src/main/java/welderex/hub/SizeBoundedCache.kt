package welderex.hub

import android.view.View
import java.util.LinkedHashMap

/**
 * Size-bounded cache that evicts the least recently accessed entries first.
 *
 * The same class also serves as a click listener that ignores clicks arriving
 * within a minimum interval of the last accepted one. In that mode [maxSize]
 * holds the time of the last accepted click, [size] the interval and [map]
 * the wrapped callback.
 */
open class SizeBoundedCache : ItemClickListener {
    private var maxSize: Long = 0
    private var size: Long = 0

    private val map: Any

    constructor(maxSize: Long) {
        // Access order (true) keeps the least recently used entry first in iteration, which is the
        // one trimToSize evicts.
        map = LinkedHashMap<Any, CacheEntry<Any>?>(100, 0.75f, true)
        this.maxSize = maxSize
    }

    /**
     * Returns the value cached for `key`, or null. An access moves the entry
     * to the most recently used end.
     */
    @Synchronized
    operator fun get(key: Any): Any? {
        val mapValue = (map as LinkedHashMap<Any, CacheEntry<Any>?>).get(key)
        return mapValue?.value
    }

    /**
     * Returns the size of the entry for `value` in
     * user-defined units.  The default implementation returns 1 so that size
     * is the number of entries and max size is the maximum number of entries.
     *
     *
     * An entry's size must not change while it is in the cache.
     */
    open fun sizeOf(value: Any?): Int {
        return 1
    }

    /**
     * Called when an entry is evicted or replaced, or when a value is too
     * large to be cached. The default implementation does nothing.
     *
     * @param key      the key of the entry to be removed.
     * @param oldValue the value of the entry to be removed.
     */
    open fun entryRemoved(key: Any, oldValue: Any?) {}

    /**
     * Caches `value` for `key`. The value is moved to the head of
     * the queue. A value whose size is not below the maximum size is not
     * cached and is passed to [entryRemoved] instead.
     *
     * @return the previous value mapped by `key`.
     */
    @Synchronized
    fun put(key: Any, value: Any?): Any? {
        val valueSize = sizeOf(value)
        // A value whose size is at or above maxSize is rejected, and any existing mapping for the
        // key stays. With the default sizeOf of 1 and a maxSize of 1, every put is rejected.
        if (valueSize >= maxSize) {
            entryRemoved(key, value)
            return null
        } else {
            // A null value is stored as a null mapping and adds no size.
            if (value != null) {
                size += valueSize
            }
            val previous = (map as LinkedHashMap<Any, CacheEntry<Any>?>).put(key, if (value == null) null else CacheEntry(value, valueSize))

            if (previous != null) {
                size -= previous.size
                // Compared with equals, so replacing a value with an equal one does not call
                // entryRemoved.
                if (previous.value != value) {
                    entryRemoved(key, previous.value)
                }
            }
            // Trimming comes after the replaced entry's size has been subtracted, so a replacement
            // only evicts for the net growth.
            trimToSize(maxSize)

            return previous?.value
        }
    }

    @Synchronized
    fun trimToSize(maxSize: Long) {
        // Evicts from the least recently used end until the total fits. trimToSize(0) removes
        // every entry that has a size.
        while (this.size > maxSize) {
            val iterator = (map as LinkedHashMap<Any, CacheEntry<Any>?>).entries.iterator()
            var entry = iterator.next()
            while (entry.value == null) {
                entry = iterator.next()
            }
            val toEvict = entry.value!!
            size -= toEvict.size
            val key = entry.key
            iterator.remove()
            entryRemoved(key, toEvict.value)
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any?) {
        // abs also accepts clicks after the clock moves backwards. With an interval of 500, a
        // click at t+300 is ignored and one at t+600 is accepted. Ignored clicks do not restart
        // the window.
        if (Math.abs(System.currentTimeMillis() - maxSize) >= size) {
            maxSize = System.currentTimeMillis()
            (map as (View, Int, Any?) -> Unit).invoke(view, position, item)
        }
    }

    /**
     * maxSize starts at 0, so the first click is accepted whenever the current time is at least
     * the interval.
     */
    constructor(interval: Long, listener: (View, Int, Any?) -> Unit) {
        size = interval
        map = listener
    }

}
