package com.welderex.framework.repo.io.api

import com.welderex.framework.repo.lexicon.dao.Lexicon
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/** Opens a lexicon kept at a path (folder or zip). */
object DictFileLoader {
    @JvmStatic
    fun getLexicon(name: String, path: String?): LexiconDictionary? = Lexicon.openPath(name, path)
}
