/*
 * Copies the answer column of the cursor's first row into the caller's ObjectRef, so the value
 * outlives this callback.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import kotlin.jvm.internal.Ref

internal class DaoChallengeImplGetPkMistakeAnswerCallback(private val answer: Ref.ObjectRef<String>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()
        answer.element = cursor.getString(cursor.getColumnIndex("answer"))
    }
}
