package welderex.hub

/** Log tag of the app's game and coupon screens. */
object AppLogTag {
    @JvmStatic
    @get:JvmName("tagValue")
    val tag: String = "AppLogTag"

    @JvmStatic
    fun getTag(): String = tag

    @JvmStatic
    fun tag(): String = tag
}
