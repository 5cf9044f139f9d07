package welderex.hub

/** Ids of downloadable packages, taken from their download address. */
object DownloadUrlUtils {
    /**
     * The file name of [durl] without its extension, e.g. "https://host/p/abc_12.zip" gives
     * "abc_12" (the name the download reports progress under, less its extension).
     */
    @JvmStatic
    fun toId(durl: String): String {
        val name = durl.substringBefore('?').substringAfterLast('/')
        val dot = name.indexOf('.')
        return if (dot > 0) name.substring(0, dot) else name
    }
}
