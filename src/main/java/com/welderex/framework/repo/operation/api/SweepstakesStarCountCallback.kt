/*
 * Moves the passed cursor to its first row and stores an int from column 0 into the shared IntRef
 * for the caller to read.
 */
package com.welderex.framework.repo.operation.api

import android.database.Cursor
import kotlin.jvm.internal.Ref

internal class SweepstakesStarCountCallback(
    val starCount: Ref.IntRef,
    val cursor: Cursor?
) : (Cursor) -> Unit {
    override fun invoke(autoCloseCursor: Cursor) {
        autoCloseCursor.moveToFirst()
        starCount.element = cursor!!.getInt(0)
    }
}
