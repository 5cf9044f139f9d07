package welderex.hub

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi

/**
 * String building helpers that the shrinker gathered into one class (string concatenation of
 * statistic keys, log lines and generated toString texts).
 */
object ConcatUtils {

    /** [first] followed by [second]. */
    @JvmStatic
    fun append(first: String?, second: String?): String = "$first$second"

    /** Appends [text] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, text: String?, suffix: String?): String =
        builder.append(text).append(suffix).toString()

    /** A preference/statistic key: [prefix] followed by [value]. */
    @JvmStatic
    fun buildKey(prefix: String?, value: Any?): String = "$prefix$value"

    /**
     * The text a generated JSON adapter's toString returns: [text] itself; [capacity] is the
     * builder size the generator computed and [expression] the name of the checked expression.
     */
    @JvmStatic
    fun buildString(capacity: Int, text: String, expression: String): String =
        StringBuilder(capacity).append(text).toString()

    /** All [parts] one after the other ("null" for a null part, as string templates do). */
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (part in parts) sb.append(part)
        return sb.toString()
    }

    /** The five parts one after the other. */
    @JvmStatic
    fun concat5(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"

    /** [prefix] followed by [text]. */
    @JvmStatic
    fun join(prefix: String?, text: String?): String = "$prefix$text"

    /** [prefix] followed by [text]. */
    @JvmStatic
    fun withPrefix(prefix: String?, text: String?): String = "$prefix$text"

    /** [prefix] followed by [text]. */
    @JvmStatic
    fun prefixed(prefix: String?, text: String?): String = "$prefix$text"

    /** [prefix] put before [text], e.g. pad("0", a 12-digit UPC-A) gives its EAN-13 form. */
    @JvmStatic
    fun pad(prefix: String?, text: String?): String = "$prefix$text"

    /** A lexicon name: [id] followed by its [suffix], e.g. lexiconName("g12", ".game") -> "g12.game". */
    @JvmStatic
    fun lexiconName(id: Any?, suffix: String?): String = "$id$suffix"

    /** [name] inside [dir], with one '/' between them. */
    @JvmStatic
    fun joinPath(dir: String?, name: String?): String {
        val d = dir ?: ""
        val n = name ?: ""
        return if (d.isEmpty() || d.endsWith("/")) d + n else "$d/$n"
    }

    /** Logs [message] followed by [value] under [tag] on the info channel of [logApi]. */
    @JvmStatic
    fun logInfo(message: String?, value: Any?, logApi: WelderexLogApi, tag: String?) {
        logApi.info(tag, "$message$value")
    }

    /** Same as [logInfo]: logs a message followed by a count. */
    @JvmStatic
    fun logWithCount(message: String?, count: Int, logApi: WelderexLogApi, tag: String?) =
        logInfo(message, count, logApi, tag)

    /** Same as [logInfo]: logs a message followed by an index. */
    @JvmStatic
    fun logWithIndex(message: String?, index: Int, logApi: WelderexLogApi, tag: String?) =
        logInfo(message, index, logApi, tag)

    /** Same as [logInfo]: logs a message followed by a number. */
    @JvmStatic
    fun logWithInt(message: String?, value: Int, logApi: WelderexLogApi, tag: String?) =
        logInfo(message, value, logApi, tag)

    /** Same as [logInfo]: logs a message followed by a value. */
    @JvmStatic
    fun logWithValue(message: String?, value: Any?, logApi: WelderexLogApi, tag: String?) =
        logInfo(message, value, logApi, tag)

    /**
     * Records the statistic label [label]; [holder] is the statistic object the call came through
     * (StatisticBuilder.handlerHolder, eventHandlerEx ...), all of which record the same way.
     */
    @JvmStatic
    fun logEvent(holder: Any?, label: String) {
        StatisticBuilder.addLabel(label)
    }

    /** Same as [logEvent]. */
    @JvmStatic
    fun recordEvent(holder: Any?, label: String) = logEvent(holder, label)

    /** Same as [logEvent]. */
    @JvmStatic
    fun trackEvent(holder: Any?, label: String) = logEvent(holder, label)

    /** Same as [logEvent]. */
    @JvmStatic
    fun track(holder: Any?, label: String) = logEvent(holder, label)

    /** Same as [logEvent]. */
    @JvmStatic
    fun addStatistic(holder: Any?, label: String) = logEvent(holder, label)

    /**
     * The folder [subPath] ("data/", "cache/", "tessdata/") under the app's storage, ending in
     * "/"; [holder] is the application object the call came through.
     */
    @JvmStatic
    fun getAppDirPath(holder: Any?, subPath: String?): String = WelderexAppFileApi.getFileStoragePath(subPath)

    /** Same as [getAppDirPath]. */
    @JvmStatic
    fun pathOf(holder: Any?, subPath: String?): String = getAppDirPath(holder, subPath)

    /** The installed lexicon of type [cikuType] (".svg", ".dict" ...) of this app, or null. */
    @JvmStatic
    fun getLexiconDao(cikuType: String): LexiconDictionary? = ResourceBuilder.getDictByType(cikuType)
}
