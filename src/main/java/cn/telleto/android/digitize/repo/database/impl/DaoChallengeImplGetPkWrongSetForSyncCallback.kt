/*
 * Writes one cdata entry per wrong-set row, keyed wrongset_<lesson_id>_<uwid>. The lesson id's
 * underscores become '#' so that underscores in the key act as separators.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import org.json.JSONObject

internal class DaoChallengeImplGetPkWrongSetForSyncCallback(
        private val cdata: JSONObject
) : (Cursor) -> Unit {
    override fun invoke(it: Cursor) {
        it.moveToFirst()
        while (!it.isAfterLast) {
            val lessonId = it.getString(it.getColumnIndex("lesson_id"))
            val uwid = it.getString(it.getColumnIndex("uwid"))
            val score = it.getInt(it.getColumnIndex("score"))
            val status = it.getInt(it.getColumnIndex("state"))
            val modifyTime = it.getLong(it.getColumnIndex("modify_time"))

            // Rows that are not in state 3 encode modify_time|1_<score>_0. For example, time 900
            // and score 80 give "900|1_80_0".
            val sb = StringBuilder()
            sb.append(modifyTime)
            sb.append("|")
            sb.append("1")
            sb.append("_")
            sb.append(score)
            sb.append("_")
            sb.append("0")
            // State 3 rows keep only the "<modify_time>|" prefix, and the score is dropped.
            val str = if (status == 3) "$modifyTime|" else sb.toString()

            // Rows with the same lesson and uwid share a key, so the last row read wins.
            cdata.put("wrongset_${lessonId!!.replace("_", "#")}_$uwid", str)
            it.moveToNext()
        }
    }
}
