package welderex.hub

import android.content.ContentValues
import com.welderex.log.api.WelderexLogApi
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Local copy of collected entries fetched from the server: the entry's data (JSON) and its collect
 * head, by uwid, in table_sentence (where the collection lists and the detail page read them).
 */
object CikuCache {
    private const val TAG = "CikuCache"

    /** Stores or replaces the data of [uwid]. */
    @JvmStatic
    fun saveCiku(uwid: String, data: String?, collectHead: String?) {
        try {
            val values = ContentValues().apply {
                put("uwid", uwid)
                put("data", data)
                put("collecthead", collectHead)
            }
            DatabaseProvider.openDatabase(false)
                .insertWithOnConflict("table_sentence", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
