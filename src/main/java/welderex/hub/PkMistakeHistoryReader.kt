package welderex.hub

import android.database.Cursor

/** Collects the uwid of each mistake-history row, in the query's order. */
class PkMistakeHistoryReader(private val uwids: ArrayList<String>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        cursor.getString(cursor.getColumnIndexOrThrow("uwid"))?.let { uwids.add(it) }
    }
}
