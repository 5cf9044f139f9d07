/*
 * Serves lexicon entries from one zip file, opening the archive anew for each read. The lexicon
 * counts as loaded whenever the file exists as a regular file.
 */
package com.welderex.framework.repo.lexicon.dao

import com.welderex.log.api.WelderexLogApi
import java.io.File
import java.util.zip.ZipFile

/**
 * A lexicon kept as one zip file whose entries are the lexicon's entries.
 */
class ZipLexiconDictionary(name: String, private val file: File) : LexiconDictionary(name, null) {
    override val lexiconLoadStatus: Boolean
        get() = file.isFile

    override fun getData(key: String?): ByteArray? {
        if (key.isNullOrEmpty()) return null
        return try {
            // The archive is closed by use after each read. Leading slashes are stripped from the
            // key, so "/a.txt" finds the entry "a.txt".
            ZipFile(file).use { zip ->
                val entry = zip.getEntry(key.trimStart('/')) ?: return null
                zip.getInputStream(entry).use { it.readBytes() }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("ZipLexiconDictionary", e)
            null
        }
    }
}
