package welderex.hub;

import android.database.Cursor;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * DAO of table_user_tag (uid, type, tag, content): marks a user has got, e.g. that a hint or a red
 * point was already seen. A mark is there when a row for (uid, type, tag) exists.
 */
public final class DaoUserTagCompanion {

    /** True when the user has the mark (type, tag); false also when the database cannot be read. */
    public boolean hasTag(int type, int tag, String uid) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DatabaseProvider.openDatabase(true);
            cursor = db.rawQuery("select tag from table_user_tag where uid=? and type=? and tag=?;",
                    new String[]{uid, String.valueOf(type), String.valueOf(tag)});
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public boolean exists(int type, int tag, String uid) {
        return hasTag(type, tag, uid);
    }

    public boolean isUserTagged(int type, int tag, String uid) {
        return hasTag(type, tag, uid);
    }
}
