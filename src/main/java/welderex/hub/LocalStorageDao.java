/*
 * Keeps string key/value pairs in the SQLite table table_local_storage, with each row scoped by
 * the current login uid and a domain. Every method reads the uid first, so rows written under one
 * user are not returned for another. The two writers, putValue and removeValue, hold the monitor
 * of DaoWebImplHolder.dao and pass true to DatabaseProvider.getDatabase. The readers pass false
 * and take no lock. Failures are logged under the current uid and turned into a default result
 * instead of being thrown.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.text.TextUtils;

import cn.telleto.android.digitize.repo.database.impl.DaoWebImplHolder;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.framework.repo.db.api.DbApiRegistry;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sqlite.database.sqlite.SQLiteDatabase;

public abstract class LocalStorageDao {
    public static boolean putValue(String domain, String key, String value) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
        String uid = companion.getCurrentLoginUserUid();
        // Locking on the shared dao object serialises this write with removeValue; reads do not
        // take this lock, so they can run alongside it.
        synchronized (DaoWebImplHolder.dao) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            boolean isEmpty = TextUtils.isEmpty(key);
            // An empty key is rejected before any database work; an empty domain is still accepted
            // and stored.
            if (isEmpty) return false;
            try {
                AppContextHolder.getContext();
                DbApiRegistry.INSTANCE.getClass();
                SQLiteDatabase database = DatabaseProvider.getDatabase(true);
                if (database != null) {
                    // SQLite REPLACE removes a row only where the new one breaks a unique
                    // constraint on the table; without such a constraint on uid, domain and key,
                    // repeated puts would add rows instead of overwriting.
                    String statement = "replace into table_local_storage(uid,domain,key,value) values (?,?,?,?);";
                    database.execSQL(statement, new Object[]{uid, domain, key, value});
                }
                // Reports true even when getDatabase returned null and nothing was written.
                return true;
            } catch (Exception ignored) {
                WelderexLogApi.INSTANCE.exception(LocalStorageMigrator.getCurrentUid(), ignored);
                return false;
            }
        }
    }

    public static String getValue(String domain, String key) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
        String uid = companion.getCurrentLoginUserUid();
        LocalStorageMigrator localStorageMigrator = DaoWebImplHolder.dao;
        Intrinsics.checkNotNullParameter(uid, "uid");
        boolean isEmpty = TextUtils.isEmpty(key);
        // An empty key gives the same result as a missing row, so callers cannot tell an empty
        // stored value from no value.
        if (isEmpty) return "";
        Cursor cursor = null;
        try {
            AppContextHolder.getContext();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                String sql = "select value from table_local_storage where uid=? and domain=? and key=?;";
                String[] selectionArgs = new String[]{uid, domain, key};
                Cursor rawQuery = database.rawQuery(sql, selectionArgs);
                cursor = rawQuery;
            }
            String result = "";
            WelderexAppDBApi.Companion companion2 = WelderexAppDBApi.Companion;
            boolean isNotEmpty = companion2.isCursorNotEmpty(cursor);
            // If several rows match, moveToFirst takes whichever one the query returns first.
            if (isNotEmpty) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                String value = cursor.getString(0);
                // A SQL NULL value makes this check throw NullPointerException, which the catch
                // below turns into an empty string.
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                result = value;
            }
            return result;
        } catch (Exception ignored) {
            WelderexLogApi.INSTANCE.exception(LocalStorageMigrator.getCurrentUid(), ignored);
            return "";
        } finally {
            // Closing the cursor in finally runs after the normal return and after the error path.
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
    }

    /**
     * Returns only keys that begin with "kc_", case-sensitively (ignoreCase is false). Example:
     * keys kc_a, x and kc_b give ["kc_a","kc_b"]. A null or empty domain returns an empty array
     * without a query, because TextUtils.isEmpty treats null as empty.
     */
    public static JSONArray getKeyArray(String domain) {
        WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
        String uid = companion.getCurrentLoginUserUid();
        LocalStorageMigrator localStorageMigrator = DaoWebImplHolder.dao;
        Intrinsics.checkNotNullParameter(uid, "uid");
        JSONArray arr = new JSONArray();
        boolean isEmpty = TextUtils.isEmpty(domain);
        if (isEmpty) return arr;
        Cursor cursor = null;
        try {
            AppContextHolder.getContext();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                String sql = "select key from table_local_storage where uid=? and domain=?;";
                String[] selectionArgs = new String[]{uid, domain};
                Cursor rawQuery = database.rawQuery(sql, selectionArgs);
                cursor = rawQuery;
            }
            WelderexAppDBApi.Companion companion2 = WelderexAppDBApi.Companion;
            boolean isNotEmpty = companion2.isCursorNotEmpty(cursor);
            if (isNotEmpty) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                while (true) {
                    boolean isAfterLast = cursor.isAfterLast();
                    if (isAfterLast) break;
                    String columnName = "key";
                    // Rows whose key column is SQL NULL give null here and are skipped.
                    String columnValue = cursor.getString(cursor.getColumnIndex(columnName));
                    if (columnValue != null) {
                        boolean startsWith = StringsKt.startsWith(columnValue, "kc_", false);
                        if (startsWith) arr.put(columnValue);
                    }
                    cursor.moveToNext();
                }
            }
            return arr;
        } catch (Exception ignored) {
            WelderexLogApi.INSTANCE.exception(LocalStorageMigrator.getCurrentUid(), ignored);
            return arr;
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
    }

    /**
     * Unlike the key listings, this returns every key, not just the "kc_" ones. If two rows share
     * a key, the later row overwrites the earlier one. org.json removes a key when put is given a
     * null value, so rows with a NULL value do not appear.
     */
    public static JSONObject getAllValues(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
        String uid = companion.getCurrentLoginUserUid();
        LocalStorageMigrator localStorageMigrator = DaoWebImplHolder.dao;
        Intrinsics.checkNotNullParameter(uid, "uid");
        JSONObject result = new JSONObject();
        boolean isEmpty = TextUtils.isEmpty(domain);
        if (isEmpty) return result;
        Cursor cursor = null;
        try {
            AppContextHolder.getContext();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                String sql = "select key,value from table_local_storage where uid=? and domain=?;";
                String[] selectionArgs = new String[]{uid, domain};
                Cursor rawQuery = database.rawQuery(sql, selectionArgs);
                cursor = rawQuery;
            }
            WelderexAppDBApi.Companion companion2 = WelderexAppDBApi.Companion;
            boolean isNotEmpty = companion2.isCursorNotEmpty(cursor);
            if (isNotEmpty) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                while (true) {
                    boolean isAfterLast = cursor.isAfterLast();
                    if (isAfterLast) break;
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    boolean isEmpty0 = TextUtils.isEmpty(key);
                    // Empty or NULL keys are skipped because a JSON object cannot hold them as
                    // names.
                    if (!isEmpty0) result.put(key, value);
                    cursor.moveToNext();
                }
            }
            return result;
        } catch (Exception ignored) {
            WelderexLogApi.INSTANCE.exception(LocalStorageMigrator.getCurrentUid(), ignored);
            return result;
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
    }

    /**
     * Does the same filtering as getKeyArray but returns an ArrayList. The domain is checked for
     * null and emptiness directly, and empty keys are skipped before the "kc_" prefix test.
     */
    public static ArrayList getKeysWithPrefix(String domain) {
        WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
        String uid = companion.getCurrentLoginUserUid();
        LocalStorageMigrator localStorageMigrator = DaoWebImplHolder.dao;
        Intrinsics.checkNotNullParameter(uid, "uid");
        ArrayList keys = new ArrayList();
        if (domain == null || domain.length() == 0) return keys;
        Cursor cursor = null;
        try {
            AppContextHolder.getContext();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                String sql = "select key from table_local_storage where uid=? and domain=?;";
                String[] selectionArgs = new String[]{uid, domain};
                Cursor rawQuery = database.rawQuery(sql, selectionArgs);
                cursor = rawQuery;
            }
            WelderexAppDBApi.Companion companion2 = WelderexAppDBApi.Companion;
            boolean isNotEmpty = companion2.isCursorNotEmpty(cursor);
            if (isNotEmpty) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                while (true) {
                    boolean isAfterLast = cursor.isAfterLast();
                    if (isAfterLast) break;
                    String columnName = "key";
                    String key = cursor.getString(cursor.getColumnIndex(columnName));
                    boolean isEmpty = TextUtils.isEmpty(key);
                    if (!isEmpty) {
                        boolean startsWith = StringsKt.startsWith(key, "kc_", false);
                        if (startsWith) keys.add(key);
                    }
                    cursor.moveToNext();
                }
            }
            return keys;
        } catch (Exception ignored) {
            WelderexLogApi.INSTANCE.exception(LocalStorageMigrator.getCurrentUid(), ignored);
            return keys;
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
    }

    /**
     * Deletes under the same lock as putValue. An empty key makes this a no-op, and errors are
     * only logged, so callers get no signal of success.
     */
    public static void removeValue(String domain, String key) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
        String uid = companion.getCurrentLoginUserUid();
        synchronized (DaoWebImplHolder.dao) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            boolean isEmpty = TextUtils.isEmpty(key);
            if (isEmpty) return;
            try {
                AppContextHolder.getContext();
                DbApiRegistry.INSTANCE.getClass();
                SQLiteDatabase database = DatabaseProvider.getDatabase(true);
                if (database != null) {
                    String deleteSql = "delete from table_local_storage where uid=? and domain=? and key=?;";
                    database.execSQL(deleteSql, new Object[]{uid, domain, key});
                }
            } catch (Exception ignored) {
                WelderexLogApi.INSTANCE.exception(LocalStorageMigrator.getCurrentUid(), ignored);
            }
        }
    }
}
