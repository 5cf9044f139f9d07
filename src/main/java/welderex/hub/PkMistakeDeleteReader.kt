package welderex.hub

import android.database.Cursor
import kotlin.jvm.internal.Ref

/** Reads the sync state of the mistake-history row about to be deleted (-1 stays when none). */
class PkMistakeDeleteReader(private val state: Ref.IntRef) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        state.element = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
    }
}
