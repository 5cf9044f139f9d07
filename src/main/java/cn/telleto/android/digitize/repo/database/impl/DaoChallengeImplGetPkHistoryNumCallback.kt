/*
 * Stores the first column of the cursor's first row, read as an int, in the caller's IntRef.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import kotlin.jvm.internal.Ref

internal class DaoChallengeImplGetPkHistoryNumCallback(private val num: Ref.IntRef) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()
        num.element = cursor.getInt(0)
    }
}
