package welderex.hub

import com.welderex.log.api.WelderexLogApi

/**
 * Log line helpers: a label and a value joined into one line, written through the given log API.
 */
object LogUtils {
    private const val TAG = "WelderexApp"

    /** The tag for lines that have no class of their own to name. */
    @JvmStatic
    fun tag(): String = TAG

    /** The template (e.g. "%1$s minutes ago") filled with the count. */
    @JvmStatic
    fun formatCount(count: Int, template: String): String = String.format(template, count)

    /** Appends the value to the line being built and writes the line. */
    @JvmStatic
    fun appendAndLog(line: StringBuilder, value: Any?, log: WelderexLogApi) {
        log.dLog(line.append(value).toString())
    }

    @JvmStatic
    fun logValue(label: String, value: Int, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + value)
    }

    @JvmStatic
    fun logPrefixed(label: String, value: Any?, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + value)
    }

    @JvmStatic
    fun format(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** Appends the number and the suffix to the builder and returns the whole text. */
    @JvmStatic
    fun appendLong(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
