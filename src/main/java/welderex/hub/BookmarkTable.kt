package welderex.hub

/** Book-page bookmarks table; writers of bookmarks synchronise on this object. */
object BookmarkTable {
    const val TABLE_NAME = "table_bookmark_info_muilt"
}
