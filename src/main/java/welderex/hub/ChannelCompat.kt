package welderex.hub

/**
 * Notification channel set-up of the media notification. The channel itself is created by the
 * caller; [prepare] stands where the shrinker left a class-initialisation call and has nothing
 * left to do.
 */
object ChannelCompat {
    @JvmStatic
    fun prepare() {
    }
}
