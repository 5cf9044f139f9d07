/*
 * Puts the int in the first column of the cursor's first row into the caller's count ref.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import kotlin.jvm.internal.Ref

internal class DaoChallengeImplGetPkMistakeHistoryCountCallback(private val count: Ref.IntRef) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()
        count.element = cursor.getInt(0)
    }
}
