package welderex.hub

/**
 * The words of the user's vocabulary book (table_scb_word_new, live categories only), as the study
 * home counts them (ObserverDispatcher kind 16, DigitizeStudyFragment's book row 6201).
 */
object CollectRecords {
    /** The distinct uwids collected under [type], in the order FavoriteRepository reads them. */
    @JvmStatic
    fun getKeys(type: Int): Set<String> = LinkedHashSet(FavoriteRepository.getCollectedWordUwids(type))
}
