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

    /** Entry keys starting with [prefix], tab-separated (null when none). */
    fun queryPrefixWords(prefix: String?): String? {
        if (prefix.isNullOrEmpty()) return null
        val words = keys().filter { it.startsWith(prefix) }
        return if (words.isEmpty()) null else words.joinToString("\t")
    }
}
