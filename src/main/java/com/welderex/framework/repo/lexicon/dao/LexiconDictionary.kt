package com.welderex.framework.repo.lexicon.dao

import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import java.io.File

/**
 * One dictionary (lexicon) in its plainest form: a folder whose files are the entries, the file
 * name being the entry key ("index.json", a word id, a resource path). An installed lexicon lives
 * in <files>/lexicon/<name>/; a lexicon shipped with the app in assets/lexicon/<name>/.
 */
open class LexiconDictionary(val name: String, private val dir: File?) {

    companion object {
        private const val TAG = "LexiconDictionary"

        /** The main dictionary of the app. */
        @JvmStatic
        val instance: LexiconDictionary? by lazy { Lexicon.open("swg_xhzd.dict") }
    }

    private fun assetPath(key: String) = "lexicon/$name/$key"

    /** The bytes of entry [key], or null. */
    open fun getData(key: String?): ByteArray? {
        if (key.isNullOrEmpty()) return null
        val safe = key.trimStart('/')
        if (safe.contains("..")) return null
        if (dir != null) {
            val f = File(dir, safe)
            if (f.isFile) return try {
                f.readBytes()
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                null
            }
        }
        return try {
            AppBaseApplication.application.assets.open(assetPath(safe)).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
    }

    /** The text (UTF-8) of entry [key], or null. */
    open fun getText(key: String?): String? = getData(key)?.toString(Charsets.UTF_8)

    fun getBytes(key: String?): ByteArray? = getData(key)
    fun lookup(key: String?): String? = getText(key)

    /** Nothing stays open between reads; kept for the callers that close a lexicon when done. */
    open fun close() {}
    fun readResource(path: String?): ByteArray? = getData(path)
    fun readBytes(key: String?): ByteArray? = getData(key)
    fun readFile(key: String?): String? = getText(key)
    fun readFileText(key: String?): String? = getText(key)
    fun readEntryText(key: String?): String? = getText(key)
    fun readString(key: String?): String? = getText(key)
    fun getString(key: String?): String? = getText(key)
    fun getDataByKey(key: String?): String? = getText(key)

    fun readEntry(key: String?): ByteArray? = getData(key)

    fun getFileBytes(key: String?): ByteArray? = getData(key)

    fun getResourceBytes(key: String?): ByteArray? = getData(key)

    fun getResource(key: String?): ByteArray? = getData(key)

    /** The sound entry [name] (key without ".mp3"). */
    fun audio(name: String?): ByteArray? = getData(name) ?: name?.let { getData("$it.mp3") }

    /** The entry stored under the numeric id [id]. */
    fun getDataById(id: String?): String? = getText(id)

    /** Keys of all entries. */
    fun keys(): List<String> {
        val list = ArrayList<String>()
        if (dir != null && dir.isDirectory) {
            dir.walkTopDown().filter { it.isFile }.forEach { list.add(it.relativeTo(dir).path) }
        } else {
            try {
                AppBaseApplication.application.assets.list("lexicon/$name")?.let { list.addAll(it) }
            } catch (e: Exception) {
                // no such asset folder
            }
        }
        return list
    }

    /** The id the split query takes: the lexicon's name. */
    val dictId: String get() = name

    /** True when the lexicon's entries can be read (installed folder, zip, or shipped in assets). */
    open val lexiconLoadStatus: Boolean
        get() = (dir != null && dir.isDirectory) || Lexicon.isInstalled(name)

    /** Longest entry key the split and pair look-ups try. */
    private val maxWordLength = 8

    private fun hasEntry(key: String): Boolean = getData(key) != null

    /**
     * Splits [query] into the lexicon's words: for each position of the text, the entries whose
     * key starts there, as a JSON array of {"position": i, "content": "word1\tword2"} (longest
     * first); null when no entry is found. [dictId] names the lexicon asked (this one).
     */
    fun querySplit(dictId: String?, query: String?): String? {
        if (query.isNullOrEmpty() || (dictId != null && dictId != name)) return null
        val result = org.json.JSONArray()
        for (i in query.indices) {
            val words = ArrayList<String>()
            for (end in minOf(query.length, i + maxWordLength) downTo i + 1) {
                val word = query.substring(i, end)
                if (hasEntry(word)) words.add(word)
            }
            if (words.isNotEmpty()) {
                result.put(org.json.JSONObject().put("position", i).put("content", words.joinToString("\t")))
            }
        }
        return if (result.length() == 0) null else result.toString()
    }

    /**
     * The entries of the text around a tap: [prevText] is the text before the tapped character,
     * [nextText] the text from it on. Every entry key that covers the tapped character (the end
     * of [prevText] joined to the start of [nextText]) is listed, longest first, tab-separated;
     * null when none.
     */
    fun lookupPair(prevText: CharSequence?, nextText: CharSequence?): String? {
        val prev = prevText?.toString() ?: ""
        val next = nextText?.toString() ?: ""
        if (next.isEmpty()) return null
        val found = ArrayList<String>()
        for (before in minOf(prev.length, maxWordLength - 1) downTo 0) {
            for (after in minOf(next.length, maxWordLength - before) downTo 1) {
                val word = prev.substring(prev.length - before) + next.substring(0, after)
                if (!found.contains(word) && hasEntry(word)) found.add(word)
            }
        }
        found.sortByDescending { it.length }
        return if (found.isEmpty()) null else found.joinToString("\t")
    }

    /**
     * The codes of [word] in a word-index lexicon: the entry stored under the word, its codes
     * ("uwid_pinyin_dtype") joined by tabs; null when the word has no entry.
     */
    fun lookupPinyinData(word: String?): String? = getText(word)?.trim()?.takeIf { it.isNotEmpty() }

    /** Entry keys starting with [prefix], tab-separated (null when none). */
    fun queryPrefixWords(prefix: String?): String? {
        if (prefix.isNullOrEmpty()) return null
        val words = keys().filter { it.startsWith(prefix) }
        return if (words.isEmpty()) null else words.joinToString("\t")
    }
}
