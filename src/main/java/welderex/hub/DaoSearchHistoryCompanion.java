package welderex.hub;

import android.content.ContentValues;

import org.sqlite.database.sqlite.SQLiteDatabase;

/** DAO of table_jycc_history (query, mode, uid, query_time): the user's searches, newest first. */
public final class DaoSearchHistoryCompanion {

    /** Records the search; a search made before moves to the top with the new time. */
    public void insertSearchHistory(String uid, String query, String mode) {
        try {
            SQLiteDatabase db = DatabaseProvider.openDatabase(false);
            ContentValues values = new ContentValues();
            values.put("query", query);
            values.put("mode", mode);
            values.put("uid", uid);
            values.put("query_time", System.currentTimeMillis());
            db.insertWithOnConflict("table_jycc_history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ignored) {
        }
    }

    /** Deletes the searches of [uid] made in [mode]. */
    public void deleteHistory(String uid, String mode) {
        try {
            SQLiteDatabase db = DatabaseProvider.openDatabase(false);
            db.execSQL("delete from table_jycc_history where uid=? and mode=?", new Object[]{uid, mode});
        } catch (Exception ignored) {
        }
    }
}
