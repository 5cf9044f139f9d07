/*
 * Collects the distinct, non-null paper_id values from all rows into info, in first-seen order.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor

internal class DaoChallengeImplGetPkPaperIdListCallback(private val info: ArrayList<String>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val paperId = cursor.getString(cursor.getColumnIndex("paper_id"))
            // The contains check scans the whole list on each row, so ids already in info before
            // the call are skipped as well.
            if (paperId != null && !info.contains(paperId)) {
                info.add(paperId)
            }
            cursor.moveToNext()
        }
    }
}
