/*
 * Merges the rows of the given cursor into the history of the user identified by uid. For each row
 * it looks up a matching uid, lesson_id and uwid through the shared db ref, and inserts the row's
 * state and modify_time only when the lookup finds nothing. sql, cursorUid and db are caller-owned
 * refs, so when invoke returns, sql holds the delete statement and cursorUid holds the last lookup
 * cursor, already closed. While db holds null, the safe calls skip every lookup, insert and
 * delete, and the loop only walks the cursor.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import kotlin.jvm.internal.Ref
import org.sqlite.database.sqlite.SQLiteDatabase

internal class DaoChallengeImplUpdatePkMistakeHistoryToUserCallback(
        private val sql: Ref.ObjectRef<String>,
        private val cursorUid: Ref.ObjectRef<Cursor?>,
        private val db: Ref.ObjectRef<SQLiteDatabase?>,
        private val uid: String
) : (Cursor) -> Unit {
    // Copies each row the user does not have yet, then deletes the rows stored under uid 0
    override fun invoke(cursor: Cursor) {
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val lessonId = cursor.getString(cursor.getColumnIndex("lesson_id"))
            val uwid = cursor.getString(cursor.getColumnIndex("uwid"))
            val mState = cursor.getInt(cursor.getColumnIndex("state"))
            val modifyTime = cursor.getLong(cursor.getColumnIndex("modify_time"))
            sql.element = "select * from table_mistake_history_info where uid=? and lesson_id=? and uwid=?;"
            // Each lookup cursor is parked in cursorUid and closed at the end of its pass, whether
            // or not an insert ran.
            cursorUid.element = db.element?.rawQuery(sql.element, arrayOf(uid, lessonId, uwid))
            if (!WelderexAppDBApi.isCursorNotEmpty(cursorUid.element)) {
                sql.element = "replace into table_mistake_history_info (uid,lesson_id,uwid,state,modify_time) values (?,?,?,?,?);"
                db.element?.execSQL(sql.element, arrayOf(uid, lessonId, uwid, mState, modifyTime))
            }

            WelderexAppDBApi.closeCursor(cursorUid.element)
            cursor.moveToNext()
        }
        // The delete runs once, after every row of the cursor has been walked.
        sql.element = "delete from table_mistake_history_info where uid=?;"
        db.element?.execSQL(sql.element, arrayOf(0))
    }
}
