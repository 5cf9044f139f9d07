package welderex.hub

import android.database.Cursor
import com.welderex.log.api.WelderexLogApi

/** The dictionary's word id (uwid) of a character or word, from the dictionary cache table (table_word: uwid, key). */
object CharCodeUtils {
    private const val TAG = "CharCodeUtils"

    /** The uwid that table_word files [text] under; [text] itself when the table has no such word. */
    @JvmStatic
    fun toUwid(text: String?): String? {
        if (text.isNullOrEmpty()) return text
        var cursor: Cursor? = null
        return try {
            cursor = DatabaseProvider.getDatabase(true)?.rawQuery(
                "select uwid from table_word where key=? limit 1", arrayOf(text)
            )
            if (cursor?.moveToFirst() == true) cursor.getString(0) else text
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            text
        } finally {
            cursor?.close()
        }
    }
}
