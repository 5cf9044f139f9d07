package welderex.hub

/** Resource-name helpers of the web interface. */
object StringUtils {

    /**
     * The resource name for an image file name the web page asks for: the path and extension are
     * dropped, e.g. "img/loading_icon.png" -> "loading_icon"; null gives "".
     */
    @JvmStatic
    fun toResName(name: String?): String {
        if (name == null) return ""
        val file = name.substring(name.lastIndexOf('/') + 1)
        val dot = file.lastIndexOf('.')
        return if (dot > 0) file.substring(0, dot) else file
    }
}
