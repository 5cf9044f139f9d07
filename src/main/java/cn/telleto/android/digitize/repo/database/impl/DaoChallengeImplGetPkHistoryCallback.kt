/*
 * Walks every cursor row and tallies it by its status column into two caller-owned IntRefs: status
 * 1 counts as a success, and any other value counts as a failure.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import kotlin.jvm.internal.Ref

internal class DaoChallengeImplGetPkHistoryCallback(
        private val successCount: Ref.IntRef,
        private val failCount: Ref.IntRef
) : (Cursor) -> Unit {
    override fun invoke(it: Cursor) {
        it.moveToFirst()
        while (!it.isAfterLast) {
            val status = it.getInt(it.getColumnIndex("status"))
            // The refs are incremented, not reset, so any values already in them carry into the
            // totals.
            if (status == 1) {
                successCount.element++
            } else {
                failCount.element++
            }
            it.moveToNext()
        }
    }
}
