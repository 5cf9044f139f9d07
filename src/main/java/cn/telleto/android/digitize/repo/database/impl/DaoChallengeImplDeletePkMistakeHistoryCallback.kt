/*
 * Reads the first column of the cursor's first row as an int and stores it in the caller's IntRef.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import kotlin.jvm.internal.Ref

internal class DaoChallengeImplDeletePkMistakeHistoryCallback(private val state: Ref.IntRef) : (Cursor) -> Unit {
    override fun invoke(it: Cursor) {
        it.moveToFirst()
        state.element = it.getInt(0)
    }
}
