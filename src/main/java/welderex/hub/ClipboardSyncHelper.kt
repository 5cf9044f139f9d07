package welderex.hub

import android.content.ContentValues
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Keeps what the user pasted in the clipboard history (table_clipboard_info): one row per user
 * and text (keyed by the text's MD5), newest first by modify_time. A text pasted again, also
 * after it was cleared (state 3), comes back as a live row with the new time.
 */
object ClipboardSyncHelper {
    private const val TAG = "ClipboardSyncHelper"

    @JvmStatic
    fun sync(text: String) {
        if (text.isBlank()) return
        try {
            val values = ContentValues().apply {
                put("md5_key", WelderexAppStringApi.getMD5String(text))
                put("uid", WelderexAppAccountApi.getCurrentLoginUserUid())
                put("content", text)
                put("modify_time", System.currentTimeMillis())
                put("state", 0)
            }
            DatabaseProvider.openDatabase(false)
                .insertWithOnConflict("table_clipboard_info", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JvmStatic
    fun syncText(text: String) = sync(text)
}
