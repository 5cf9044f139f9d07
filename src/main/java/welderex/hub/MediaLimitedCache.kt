package welderex.hub

/**
 * Media items kept for a limited lesson; the media client empties it when an item may not be
 * played (no grant).
 */
object MediaLimitedCache {
    @JvmField
    val items: Array<Any?> = arrayOfNulls(16)
}
