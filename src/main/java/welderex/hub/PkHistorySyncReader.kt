package welderex.hub

import android.database.Cursor
import org.json.JSONObject

/**
 * Puts one changed row of table_pk_history_info_new into the upload package, in the form the
 * challenge sync reads back (DaoChallengeImpl.syncPkHistory): key "pk_<paper_id>", value
 * "<modify_time>|<lesson_id>_<type>_<status>" with "_" in the lesson id written as "#", or
 * "<modify_time>|" for a row deleted locally (state 3).
 */
class PkHistorySyncReader(private val pack: JSONObject) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val paperId = cursor.getString(cursor.getColumnIndexOrThrow("paper_id")) ?: return
        val modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow("modify_time"))
        val state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
        val value = if (state == 3) {
            "$modifyTime|"
        } else {
            val lessonId = (cursor.getString(cursor.getColumnIndexOrThrow("lesson_id")) ?: "").replace("_", "#")
            val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            "$modifyTime|${lessonId}_${type}_$status"
        }
        pack.put("pk_$paperId", value)
    }
}
