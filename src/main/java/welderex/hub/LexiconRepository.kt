package welderex.hub

import com.welderex.framework.repo.lexicon.dao.Lexicon
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/**
 * The lexicons opened so far, by name (LexiconApiConstants.repository): each is opened once and
 * then handed out again.
 */
class LexiconRepository {
    private val dictionaries = HashMap<String, LexiconDictionary>()

    /** The installed lexicon [name], or null when it is not installed. */
    @Synchronized
    fun getDictionary(name: String): LexiconDictionary? =
        dictionaries[name] ?: Lexicon.open(name)?.also { dictionaries[name] = it }

    /** Forgets the opened lexicons (after a lexicon was installed again). */
    @Synchronized
    fun clear() = dictionaries.clear()
}
