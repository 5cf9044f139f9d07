/*
 * Moves the visitor's rows (uid 0) in table_local_storage to the given uid inside one database
 * transaction. Any entry the target user already has for the same key and domain is kept.
 * transferLocalStorage does the whole merge in a single pass, and getCurrentUid supplies the uid
 * used when a failure is logged.
 */
package welderex.hub;

import android.database.Cursor;

import cn.telleto.android.digitize.repo.database.impl.DaoWebImplHolder;

import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.log.api.WelderexLogApi;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class LocalStorageMigrator {
    /*
        游客模式用户的uid为0
        需要在用户从游客变成登录用户后合并LocalStorage，即将游客的数据加进登录用户的对应数据中
     */
    public final synchronized void transferLocalStorage(String uid) {
        Cursor visitorCursor = null;
        SQLiteDatabase database = null;
        try {
            // The flag passed to acquireDatabase is true. When it returns null, the null checks
            // below skip every query and write, leaving only the cleanup in finally.
            database = DatabaseProvider.acquireDatabase(true);

            // The visitor rows are read before the transaction begins, with the uid bound as the
            // string "0".
            visitorCursor = database == null ? null : database.rawQuery("select * from table_local_storage where uid=?;", new String[]{"0"});
            if (database != null) {
                database.beginTransaction();
            }
            if (WelderexAppDBApi.Companion.isCursorNotEmpty(visitorCursor)){
                visitorCursor.moveToFirst();
                while(!visitorCursor.isAfterLast()){
                    String key = visitorCursor.getString(visitorCursor.getColumnIndex("key"));
                    String value = visitorCursor.getString(visitorCursor.getColumnIndex("value"));
                    String domain = visitorCursor.getString(visitorCursor.getColumnIndex("domain"));
                    Cursor cursor = null;
                    if (database != null){
                        // Checks whether the target user already holds this key under the same
                        // domain; only a miss leads to the insert, so logged-in values win over
                        // visitor ones. For example, visitor row (theme, dark, d1) while the user
                        // already has (theme, light, d1) leaves light in place.
                        cursor = database.rawQuery("select * from table_local_storage where uid = ? and key = ? and domain = ?;",new String[]{uid, key, domain});
                    }
                    if(!WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)){
                        if(database != null){
                            database.execSQL("replace into table_local_storage (uid,key,value,domain) values (?,?,?,?);",new Object[]{uid, key, value, domain});
                        }
                    }
                    // The probe cursor is closed before moving to the next visitor row, so at most
                    // one probe cursor is open at a time.
                    WelderexAppDBApi.Companion.closeCursor(cursor);
                    visitorCursor.moveToNext();
                }
                if (database != null) {
                    // Visitor rows are deleted only after every one has been copied or skipped,
                    // and only when at least one existed.
                    database.execSQL("delete from table_local_storage where uid=?;",new String[]{"0"});
                }
            }
            if (database != null) {
                // Reached only if nothing threw; on failure the success mark is never set before
                // commitTransaction runs in finally.
                database.setTransactionSuccessful();
            }
        } catch (Exception e) {
            // Failures are logged under the current uid rather than the target one, and they are
            // not rethrown.
            WelderexLogApi.INSTANCE.exception(getCurrentUid(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(visitorCursor);
            // commitTransaction is called on every exit path, receiving the database even when it
            // is null.
            WelderexAppDBApi.Companion.commitTransaction(database);
        }
    }

    /**
     * Casts the current tag value to String; a non-String value throws ClassCastException, and
     * null comes back as null.
     */
    public static String getCurrentUid() {
        Object tagValue = DaoWebImplHolder.tag.getValue();
        return (String) tagValue;
    }
}
