package welderex.hub

import android.database.Cursor
import org.json.JSONObject

/**
 * Puts one changed row of table_mistake_history_info into the upload package, in the form the
 * wrong-set sync reads back (DaoChallengeImpl.syncMistakeHistory): key
 * "wrongset_<lesson_id>_<uwid>" with "_" in the lesson id written as "#", value
 * "<modify_time>|1_<score>", or "<modify_time>|" for a row deleted locally (state 3).
 */
class PkWrongSetReader(private val pack: JSONObject) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val uwid = cursor.getString(cursor.getColumnIndexOrThrow("uwid")) ?: return
        val lessonId = (cursor.getString(cursor.getColumnIndexOrThrow("lesson_id")) ?: "").replace("_", "#")
        val modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow("modify_time"))
        val state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
        val value = if (state == 3) {
            "$modifyTime|"
        } else {
            "$modifyTime|1_${cursor.getInt(cursor.getColumnIndexOrThrow("score"))}"
        }
        pack.put("wrongset_${lessonId}_$uwid", value)
    }
}
