package cn.telleto.android.digitize.repo.tool

import welderex.hub.HashUtils

/**
 * Keys of the lexicon tables: a resource key is stored under its hash.
 */
object KeyTool {

    @JvmStatic
    fun hashKey(key: String?): String = HashUtils.hashKey(key)
}
