/*
 * Appends the first column of every cursor row to uwidList, in cursor order. Duplicates are kept,
 * and earlier list contents are left in place.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor

internal class DaoChallengeImplGetPkMistakeHistoryCallback(private val uwidList: ArrayList<String>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            uwidList.add(cursor.getString(0))
            cursor.moveToNext()
        }
    }
}
