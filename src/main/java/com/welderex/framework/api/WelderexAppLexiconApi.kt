package com.welderex.framework.api

import com.welderex.framework.repo.lexicon.dao.Lexicon
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The dictionary data (lexicons). A lexicon package is downloaded into download/<name> (a zip of
 * entry files), unpacked into the lexicon folder, and read entry by entry through
 * [LexiconDictionary].
 */
class WelderexAppLexiconApi {
    companion object {
        private const val TAG = "WelderexAppLexiconApi"
        private val cache = HashMap<String, LexiconDictionary>()

        private fun baseName(name: String): String = name.removeSuffix(".adgz").removeSuffix(".dgz").removeSuffix(".zip")

        @JvmStatic
        fun isLexiconHasInstall(name: String?): Boolean = !name.isNullOrEmpty() && Lexicon.isInstalled(baseName(name))

        /** Whether the package [name] is downloaded (or already installed when [includeInstalled]). */
        @JvmStatic
        fun isLexiconHasDownload(name: String?, includeInstalled: Boolean): Boolean {
            if (name.isNullOrEmpty()) return false
            val dir = WelderexAppFileApi.getFileStoragePath("download/")
            if (File(dir, name).isFile || File(dir, "$name.adgz").isFile) return true
            return includeInstalled && isLexiconHasInstall(name)
        }

        @JvmStatic
        fun getADict(name: String?): LexiconDictionary? {
            if (name.isNullOrEmpty()) return null
            synchronized(cache) {
                cache[name]?.let { return it }
                return Lexicon.open(baseName(name))?.also { cache[name] = it }
            }
        }

        @JvmStatic
        fun loadLexiconForAdgz(name: String?): LexiconDictionary? = getADict(name)

        /** The lexicon of the app's UI resources ("<app type>.ui_resources"). */
        @JvmStatic
        fun getBaseUiResLexicon(): LexiconDictionary? =
            getADict(WelderexAppEnvApi.getAtypeName() + ".ui_resources") ?: getADict("base.ui_resources")

        /**
         * Unpacks the downloaded package [name] (or [path] when given) into the lexicon folder.
         * [deleteAfter] removes the package file afterwards. True when the lexicon is installed.
         */
        @JvmStatic
        @JvmOverloads
        fun decompressLexicon(
            fromAssets: Boolean, path: String?, name: String?, deleteAfter: Boolean, overwrite: Boolean = false
        ): Boolean {
            if (name.isNullOrEmpty()) return false
            val target = Lexicon.installedDir(baseName(name))
            if (target.isDirectory && !overwrite) return true
            // A download is stored as "<name>.adgz" (HomeStructViewModel, the game rows' durl); callers name it without it.
            val source = path?.let { File(it) } ?: File(WelderexAppFileApi.getFileStoragePath("download/"), name)
                .let { if (it.isFile) it else File(it.path + ".adgz") }
            if (!source.isFile) {
                WelderexLogApi.wLog("$TAG->decompressLexicon() no package $source")
                return false
            }
            return try {
                val tmp = File(target.path + ".tmp")
                tmp.deleteRecursively()
                tmp.mkdirs()
                ZipInputStream(source.inputStream().buffered()).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        val out = File(tmp, entry.name)
                        if (!out.canonicalPath.startsWith(tmp.canonicalPath)) continue
                        if (entry.isDirectory) out.mkdirs() else {
                            out.parentFile?.mkdirs()
                            out.outputStream().use { zip.copyTo(it) }
                        }
                    }
                }
                target.deleteRecursively()
                tmp.renameTo(target)
                synchronized(cache) { cache.keys.removeAll { baseName(it) == baseName(name) } }
                if (deleteAfter) source.delete()
                true
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                false
            }
        }

        @JvmStatic
        fun deleteInstalledLexicon(name: String?): Boolean {
            if (name.isNullOrEmpty()) return false
            synchronized(cache) { cache.keys.removeAll { baseName(it) == baseName(name) } }
            return Lexicon.installedDir(baseName(name)).deleteRecursively()
        }
    }
}
