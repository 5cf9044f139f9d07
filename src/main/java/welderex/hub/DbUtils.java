/*
 * Small SQLite helpers: get the shared helper's readable or writable database, run a drop and
 * optional create statement pair, close a transaction if one is open, and build an IN-clause list;
 * failures are logged with the database log tag rather than thrown.
 */
package welderex.hub;

import android.database.sqlite.SQLiteDatabase;

import com.welderex.framework.repo.db.api.DbLogTag;
import com.welderex.framework.repo.db.helper.DbOpenHelper;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;

public abstract class DbUtils {

    public static boolean executeSql(SQLiteDatabase db, String dropSql, String createSql) {
        if (db == null) return false;
        try {
            // The drop runs before the create, so a table can be rebuilt in one call; an empty
            // drop is skipped. If the create fails after the drop succeeded, the drop stays done
            // and false is returned.
            if (dropSql.length() != 0) db.execSQL(dropSql);
            if (createSql != null && createSql.length() != 0) db.execSQL(createSql);
            return true;
        } catch (Exception exception) {
            WelderexLogApi.INSTANCE.exception(DbLogTag.lazyTag.getValue(), exception);
            return false;
        }
    }

    public static void endTransaction(SQLiteDatabase database) {
        try {
            // Only ends a transaction that is still active, and logs any exception instead of
            // throwing.
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception exception) {
            WelderexLogApi.INSTANCE.exception(DbLogTag.lazyTag.getValue(), exception);
        }
    }

    public static SQLiteDatabase getDatabase(boolean writable) {
        DbOpenHelper value = DbOpenHelper.getInstance();
        if (writable) {
            return value.getWritableDatabase();
        }
        return value.getReadableDatabase();
    }

    /** Builds an SQL list like ('a','b') from the non-empty ids. */
    public static String toInClause(ArrayList<String> ids) {
        StringBuilder builder;
        if (ids != null) {
            builder = new StringBuilder("(");
            for (String id : ids) {
                if (id != null && id.length() != 0) {
                    builder.append("'");
                    // single quotes are doubled so an id cannot close the literal
                    builder.append(id.replace("'", "''"));
                    builder.append("',");
                }
            }
            // drop the trailing comma, if any id was added
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.deleteCharAt(builder.length() - 1);
            }
            builder.append(")");
        } else {
            builder = null;
        }
        if (builder != null) {
            return builder.toString();
        }
        return null;
    }
}
