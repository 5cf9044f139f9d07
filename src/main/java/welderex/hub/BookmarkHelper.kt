package welderex.hub

import android.database.Cursor
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi

/**
 * Page bookmarks of the paper books (table_bookmark_info_muilt: uid, dtype, absno = 1-based page,
 * modify_time in seconds, state). State 3 marks a bookmark deleted locally, 0 one in step with the server;
 * a bookmark added here is state 1 until SyncDataHelper sends it.
 */
object BookmarkHelper {

    private const val STATE_ADDED = 1
    private const val STATE_DELETE = 3

    /** Whether the current user has a (not deleted) bookmark on [page] of the book [dtype]. */
    @JvmStatic
    fun isBookmarked(page: Int, dtype: String?): Boolean {
        var cursor: Cursor? = null
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return false
            cursor = db.rawQuery(
                "select absno from table_bookmark_info_muilt where uid=? and dtype=? and absno=? and state!=?;",
                arrayOf<String?>(WelderexAppAccountApi.getCurrentLoginUserUid(), dtype, page.toString(), STATE_DELETE.toString())
            )
            return WelderexAppDBApi.isCursorNotEmpty(cursor)
        } catch (e: Exception) {
            WelderexLogApi.exception(BookmarkTable.TABLE_NAME, e)
            return false
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

    /** Adds (or revives) the current user's bookmark on [page] of the book [dtype]. */
    @JvmStatic
    fun addBookmark(page: Int, dtype: String?) {
        synchronized(BookmarkTable) {
            try {
                DatabaseProvider.getDatabase(true)?.execSQL(
                    "replace into table_bookmark_info_muilt(uid,dtype,absno,modify_time,state) values (?,?,?,?,?);",
                    arrayOf<Any?>(WelderexAppAccountApi.getCurrentLoginUserUid(), dtype, page, System.currentTimeMillis() / 1000, STATE_ADDED)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(BookmarkTable.TABLE_NAME, e)
            }
        }
    }
}
