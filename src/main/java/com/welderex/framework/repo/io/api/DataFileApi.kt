package com.welderex.framework.repo.io.api

import com.welderex.framework.repo.lexicon.dao.Lexicon
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/** Opens a data file (zip or folder of entries) as a lexicon. */
object DataFileApi {
    @JvmStatic
    fun openZip(name: String, path: String?): LexiconDictionary? = Lexicon.openPath(name, path)
}
