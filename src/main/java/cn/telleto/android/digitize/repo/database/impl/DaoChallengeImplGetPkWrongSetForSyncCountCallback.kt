/*
 * Counts rows per lesson_id into countHash, adding to any counts already there. For example, two
 * rows for lesson L on top of an existing 3 leave L mapped to 5.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor

internal class DaoChallengeImplGetPkWrongSetForSyncCountCallback(
        private val countHash: HashMap<String, Int>
) : (Cursor) -> Unit {
    override fun invoke(it: Cursor) {
        it.moveToFirst()
        while (!it.isAfterLast) {
            val lessonId = it.getString(it.getColumnIndex("lesson_id"))
            val count = countHash[lessonId] ?: 0
            countHash[lessonId!!] = count + 1
            it.moveToNext()
        }
    }
}
