package com.welderex.framework.repo.lexicon.dao

import com.welderex.framework.base.AppBaseApplication
import java.io.File

/**
 * Where lexicons live and how one is opened.
 */
object Lexicon {
    /** Folder of the installed lexicons. */
    @JvmStatic
    fun lexiconRoot(): File = File(AppBaseApplication.application.filesDir, "lexicon").also { it.mkdirs() }

    @JvmStatic
    fun installedDir(name: String): File = File(lexiconRoot(), name)

    @JvmStatic
    fun isInstalled(name: String): Boolean {
        if (installedDir(name).isDirectory) return true
        return try {
            !AppBaseApplication.application.assets.list("lexicon/$name").isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The lexicon [name] found at [path]: a folder of entry files or a zip of them; null when
     * the path holds neither.
     */
    @JvmStatic
    fun openPath(name: String, path: String?): LexiconDictionary? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        return when {
            file.isDirectory -> LexiconDictionary(name, file)
            file.isFile -> ZipLexiconDictionary(name, file)
            else -> null
        }
    }

    /** The lexicon [name], or null when it is neither installed nor shipped. */
    @JvmStatic
    fun open(name: String?): LexiconDictionary? {
        if (name.isNullOrEmpty() || !isInstalled(name)) return null
        val dir = installedDir(name)
        return LexiconDictionary(name, if (dir.isDirectory) dir else null)
    }
}
