package welderex.hub

import android.database.Cursor
import com.welderex.log.api.WelderexLogApi

/** The written form of a dictionary word id, as the index pages compare it with the entries' radicals. */
object CodeUtils {
    private const val TAG = "CodeUtils"

    @JvmStatic
    fun getLogTag(): String = TAG

    /** The word (table_word.key) that [uwid] stands for; [uwid] itself when the table has no such id. */
    @JvmStatic
    fun uwidToScwid(uwid: String?): String? {
        if (uwid.isNullOrEmpty()) return uwid
        var cursor: Cursor? = null
        return try {
            cursor = DatabaseProvider.getDatabase(true)?.rawQuery(
                "select key from table_word where uwid=? limit 1", arrayOf(uwid)
            )
            if (cursor?.moveToFirst() == true) cursor.getString(0) ?: uwid else uwid
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            uwid
        } finally {
            cursor?.close()
        }
    }
}
