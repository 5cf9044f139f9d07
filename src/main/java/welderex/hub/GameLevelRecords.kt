package welderex.hub

import android.database.Cursor
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

/** The current user's game records (table_game_item_info). */
object GameLevelRecords {
    private const val TAG = "GameLevelRecords"

    /**
     * How many levels of game [dtype] the current user has cleared: the distinct items recorded
     * with a passing result, leaving out deleted rows (state 3). 0 when nothing is recorded.
     */
    @JvmStatic
    fun getProgress(dtype: String?): Int {
        if (dtype.isNullOrEmpty()) return 0
        var cursor: Cursor? = null
        try {
            cursor = DatabaseProvider.getDatabase(false)?.rawQuery(
                "select count(distinct uwid) from table_game_item_info where uid=? and dtype=? and result>0 and state!=?;",
                arrayOf(WelderexAppAccountApi.getCurrentLoginUserUid(), dtype, "3")
            )
            if (cursor != null && cursor.moveToFirst()) return cursor.getInt(0)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            cursor?.close()
        }
        return 0
    }
}
