package com.welderex.framework.repo.io.api

import com.welderex.framework.repo.lexicon.dao.Lexicon
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/** Loads the lexicon [tag] from a path (folder or zip). */
object LexiconIoApi {
    @JvmStatic
    fun loadDict(tag: String, path: String?): LexiconDictionary? = Lexicon.openPath(tag, path)
}
