package welderex.hub

import java.io.File

/** File-name and URL helpers for downloaded resources. */
object FileNameUtils {

    /** The part of [url] after its last '/', e.g. "https://a/b/g12.zip" -> "g12.zip". */
    @JvmStatic
    fun getFileName(url: String?): String {
        if (url == null) return ""
        return url.substring(url.lastIndexOf('/') + 1)
    }

    /** Same as [getFileName]: the name a download of [url] is stored under. */
    @JvmStatic
    fun normalize(url: String?): String = getFileName(url)

    /** Same as [getFileName]. */
    @JvmStatic
    fun urlToFileName(url: String?): String = getFileName(url)

    /** True when [text] is an http(s) address. */
    @JvmStatic
    fun isUrl(text: String?): Boolean {
        if (text == null) return false
        val lower = text.trim().lowercase()
        return lower.startsWith("http://") || lower.startsWith("https://")
    }

    /** Same as [isUrl]. */
    @JvmStatic
    fun isNetUrl(text: String?): Boolean = isUrl(text)

    /** True when [path] names an existing file. */
    @JvmStatic
    fun fileExists(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return File(path).isFile
    }
}
