package welderex.hub

import java.net.URLEncoder

/** URL helpers: encoding an address for download and taking ids from file URLs. */
object UrlUtils {

    /**
     * [url] with every character that may not stand in a URL (non-ASCII such as Chinese file
     * names, spaces) percent-encoded as UTF-8; the URL's own syntax characters stay.
     */
    @JvmStatic
    fun encodeUrl(url: String?): String {
        if (url == null) return ""
        val sb = StringBuilder()
        var i = 0
        while (i < url.length) {
            val ch = url[i]
            if (ch.code in 0x21..0x7E && ch != '"' && ch != '<' && ch != '>' && ch != '\\' &&
                ch != '^' && ch != '`' && ch != '{' && ch != '|' && ch != '}'
            ) {
                sb.append(ch)
            } else {
                val n = if (Character.isHighSurrogate(ch) && i + 1 < url.length &&
                    Character.isLowSurrogate(url[i + 1])) 2 else 1
                sb.append(URLEncoder.encode(url.substring(i, i + n), "UTF-8").replace("+", "%20"))
                i += n - 1
            }
            i++
        }
        return sb.toString()
    }

    /** Same as [encodeUrl]. */
    @JvmStatic
    fun resolve(url: String?): String = encodeUrl(url)

    /** The file name of [url]: the part after its last '/'. */
    @JvmStatic
    fun getFileName(url: String?): String = FileNameUtils.getFileName(url)

    /** The file name of [url] without its extension, e.g. ".../b12.zip" -> "b12". */
    @JvmStatic
    fun getFileId(url: String?): String {
        val name = getFileName(url)
        val dot = name.indexOf('.')
        return if (dot >= 0) name.substring(0, dot) else name
    }

    /** Same as [getFileId]. */
    @JvmStatic
    fun toId(url: String?): String = getFileId(url)
}
