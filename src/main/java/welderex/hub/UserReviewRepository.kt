package welderex.hub

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

/** A user's words under review (table_review_progress): written as the review cards are answered. */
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

    /**
     * Records the user [uid]'s answer to the word [uwid] on the review cards today (day yyyyMMdd):
     * [status] 1 right, 0 wrong; a later answer of the same day replaces it.
     */
    @JvmStatic
    fun saveReviewWord(uid: String?, uwid: String, status: Int) {
        try {
            val day = WelderexAppEnvApi.getDateFormat(System.currentTimeMillis(), "yyyyMMdd").toInt()
            DatabaseProvider.openDatabase(false).execSQL(
                "replace into table_review_progress(uid,uwid,day,status,state,modify_time) values(?,?,?,?,?,?);",
                arrayOf<Any?>(uid ?: "0", uwid, day, status, 1, WelderexAppEnvApi.getTs())
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
