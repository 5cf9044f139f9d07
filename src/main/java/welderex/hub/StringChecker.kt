package welderex.hub

import android.util.LruCache
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.api.WelderexAppEnvApi

/** BaseJsInterface names the same checks UwidChecker. */
typealias UwidChecker = StringChecker

/**
 * Checks on uwids: whether one is a sentence (the collection type 7, "句子的收藏", instead of the
 * word type 1), whether uwids belong to a gtype's dictionary, and the cache of the search
 * suggestions fetched per gtype and query.
 */
object StringChecker {

    /** Suggestion responses, keyed by gtype plus query. */
    private val suggestionCache = LruCache<String, String>(100)

    /**
     * A sentence uwid is one the current gtype's `.example` lexicon holds (the lexicon
     * CollectionViewModel.getSentenceByUwid reads sentences from).
     */
    @JvmStatic
    fun isSentence(uwid: String): Boolean {
        if (uwid.isEmpty()) return false
        val data = ResourceBuilder.getDictWithBuiltIn(WelderexAppEnvApi.getGtypeId().toString(), ".example", true)
            ?.getData(uwid)
        return data != null && data.isNotEmpty()
    }

    @JvmStatic
    fun isSentenceUwid(uwid: String): Boolean = isSentence(uwid)

    @JvmStatic
    fun matches(uwid: String): Boolean = isSentence(uwid)

    @JvmStatic
    fun check(uwid: String): Boolean = isSentence(uwid)

    @JvmStatic
    fun isValid(uwid: String): Boolean = isSentence(uwid)

    @JvmStatic
    fun isChnWord(uwid: String): Boolean = isSentence(uwid)

    @JvmStatic
    fun isCharacter(uwid: String): Boolean = isSentence(uwid)

    /** Whether [uwid] belongs to the dictionary of [gtype]. */
    @JvmStatic
    fun belongsTo(uwid: String, gtype: String): Boolean = UwidGtypeFilter.matches(uwid, gtype)

    /** The uwids of [uwids] that belong to the dictionary of [gtype], in their order. */
    @JvmStatic
    fun filterUwids(gtype: String, uwids: List<String>): List<String> =
        uwids.filter { UwidGtypeFilter.matches(it, gtype) }

    @JvmStatic
    fun selectByType(gtype: String, uwids: List<String>): List<String> = filterUwids(gtype, uwids)

    @JvmStatic
    fun getCached(gtype: String, key: String): String? = suggestionCache.get("$gtype:$key")

    @JvmStatic
    fun putCached(gtype: String, key: String, value: String) {
        suggestionCache.put("$gtype:$key", value)
    }
}
