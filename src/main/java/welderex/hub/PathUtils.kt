package welderex.hub

import java.io.File

/**
 * File path building.
 */
object PathUtils {
    /** [dir] and [name] joined with exactly one separator between them. */
    @JvmStatic
    fun join(dir: String?, name: String): String {
        if (dir.isNullOrEmpty()) return name
        return if (dir.endsWith(File.separator)) dir + name.removePrefix(File.separator)
        else dir + File.separator + name.removePrefix(File.separator)
    }
}
