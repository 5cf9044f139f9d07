/*
 * Writes one cdata entry per cursor row, keyed pk_<paper_id>_<modify_time>. The value starts with
 * modify_time and '|'. Rows whose state is 3 stop there. Other rows append the lesson id, with its
 * underscores turned into '#', then type and status, joined by underscores.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import org.json.JSONObject

internal class DaoChallengeImplGetPkHistoryForSyncCallback(private val cdata: JSONObject) : (Cursor) -> Unit {
    override fun invoke(it: Cursor) {
        it.moveToFirst()
        while (!it.isAfterLast) {
            val type = it.getInt(it.getColumnIndex("type"))
            val status = it.getInt(it.getColumnIndex("status"))
            val paperId = it.getString(it.getColumnIndex("paper_id"))
            val lessonId = it.getString(it.getColumnIndex("lesson_id"))
            val buildStatus = it.getInt(it.getColumnIndex("state"))
            val modify_time = it.getLong(it.getColumnIndex("modify_time"))

            // For example, modify_time 1700, lesson "a_b", type 2 and status 1 give
            // "1700|a#b_2_1". Swapping '_' for '#' leaves underscores free to act only as field
            // separators.
            val str = if (buildStatus == 3) {
                "$modify_time|"
            } else {
                "$modify_time|${lessonId!!.replace("_", "#")}_${type}_$status"
            }

            // Two rows with the same paper_id and modify_time share one key, so JSONObject.put
            // keeps only the last.
            cdata.put("pk_${paperId}_$modify_time", str)
            it.moveToNext()
        }
    }
}
