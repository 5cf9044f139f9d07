package welderex.hub

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi

/** Reads a user's words under review (table_review_progress). */
object UserReviewRepository {

    private const val TAG = "UserReviewRepository"

    /**
     * The words (uwids) the user [uid] has in review, latest first; deleted rows (state 3) do not
     * count. Empty when there are none or the database cannot be read.
     */
    @JvmStatic
    fun getReviewWords(uid: String?): List<String> {
        val words = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            val db = DatabaseProvider.openDatabase(true)
            cursor = db.rawQuery(
                "select uwid from table_review_progress where uid=? and state!=? group by uwid order by max(modify_time) desc;",
                arrayOf(uid ?: "0", "3")
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    cursor.getString(0)?.let { if (it.isNotEmpty()) words.add(it) }
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return words
    }
}
