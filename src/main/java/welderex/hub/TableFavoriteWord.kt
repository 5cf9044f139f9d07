package welderex.hub

/**
 * Names of the collected-words table (table_scb_word_new, see AppDbSchema) and its columns; the
 * uwid column name also serves as the intent extra that carries a word's uwid.
 */
object TableFavoriteWord {
    const val FIELD_UWID = "uwid"
}
