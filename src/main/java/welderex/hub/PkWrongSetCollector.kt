package welderex.hub

import android.database.Cursor

/**
 * Counts the wrong-set words of each lesson (rows not deleted locally); the package then carries
 * "worngset_count_<lesson_id>" = "<ts>|<count>" for each lesson.
 */
class PkWrongSetCollector(private val counts: HashMap<String, Any>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val lessonId = cursor.getString(cursor.getColumnIndexOrThrow("lesson_id")) ?: return
        counts[lessonId] = ((counts[lessonId] as? Int) ?: 0) + 1
    }
}
