/*
 * Runs three SQLite operations scoped to the logged-in user's uid. One deletes that user's rows
 * from table_history. One reads query/mode pairs from table_jycc_history into a JSON array. One
 * pages distinct uwid values from table_history. Each method fetches the uid from the account API
 * and gets the database from DatabaseProvider, passing true for the delete and false for the
 * reads; when that returns null, the SQL is skipped. Failures are logged under HistoryDao's tag
 * and swallowed, so callers get an empty or partial result instead of an exception.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;


import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * 历史记录数据库操作工具类，提供清空历史、查询 JYCC 历史和分页查询条目标识的方法。
 */
public final class HistoryDbUtils {
    /**
     * 删除当前用户在历史记录表中的全部记录。
     */
    public static void clearHistory() {
        HistoryDao dao = HistoryDbUtilsHolder.instance;
        String currentLoginUserUid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        // The delete holds the shared HistoryDao instance's monitor, so it excludes other code
        // that synchronizes on that instance. The two read methods take no lock.
        synchronized (dao) {
            Intrinsics.checkNotNullParameter(currentLoginUserUid, "uid");
            try {
                SQLiteDatabase database = DatabaseProvider.getDatabase(true);
                if (database != null) {
                    // The uid is bound as a ? parameter, not spliced into the SQL. A null database
                    // means nothing is deleted and no error is reported.
                    database.execSQL("DELETE FROM table_history where uid=?;", new String[]{currentLoginUserUid});
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(HistoryDao.logTag(), e);
            }
        }
    }

    /**
     * 按模式查询当前用户的 JYCC 历史记录，mode 为 "all" 时查询全部模式。
     */
    public static JSONArray queryJyccHistory(String mode) {
        HistoryDao dao = HistoryDbUtilsHolder.instance;
        String currentLoginUserUid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        Intrinsics.checkNotNullParameter(currentLoginUserUid, "uid");
        JSONArray array = new JSONArray();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            // A null mode throws here, inside the try, so it is logged and an empty array is
            // returned.
            if (mode.equals("all")) {
                if (database != null) {
                    cursor = database.rawQuery("select query,mode from table_jycc_history where uid=? order by query_time DESC;",
                            new String[]{currentLoginUserUid});
                }
            } else if (database != null) {
                // Rows come newest first by query_time, and each becomes an object with "query"
                // and "mode" keys, e.g. {"query":"abc","mode":"m1"}.
                cursor = database.rawQuery("select query,mode from table_jycc_history where uid=? and mode=? order by query_time DESC;",
                        new String[]{currentLoginUserUid, mode});
            }
            if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String query = cursor.getString(0);
                    // A NULL column makes this check throw. The catch below then leaves the array
                    // holding only the rows read before it.
                    Intrinsics.checkNotNullExpressionValue(query, "getString(...)");
                    String queryMode = cursor.getString(1);
                    Intrinsics.checkNotNullExpressionValue(queryMode, "getString(...)");
                    JSONObject object = new JSONObject();
                    object.put("query", query);
                    object.put("mode", queryMode);
                    array.put(object);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(HistoryDao.logTag(), e);
        } finally {
            // The cursor is closed on every path, including after an exception.
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return array;
    }

    /**
     * 分页查询当前用户最近浏览条目的唯一标识列表（UWID），gtype 为 null 时使用 "21003"。
     */
    public static ArrayList<String> queryRecentUwids(int offset, int limit, String gtype) {
        HistoryDao dao = HistoryDbUtilsHolder.instance;
        String currentLoginUserUid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        if (gtype == null) {
            // Only a null gtype is replaced; an empty string is used as given.
            gtype = "21003";
        }
        Intrinsics.checkNotNullParameter(currentLoginUserUid, "uid");
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                // Rows with state '3' are excluded. Limit and offset are bound as strings: offset
                // 20 with limit 10 returns the 21st to 30th results in modify_time descending
                // order.
                cursor = database.rawQuery("select distinct uwid from table_history where uid=? and state!=? and gtype=? order by modify_time DESC limit ? offset ?",
                        new String[]{currentLoginUserUid, "3", gtype, String.valueOf(limit), String.valueOf(offset)});
            }
            if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String uwid = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(uwid, "getString(...)");
                    // Empty uwids are dropped, and so are uwids that EntryCacheUtils.hasEntry
                    // rejects for this gtype. A page can therefore hold fewer than limit items
                    // even when more rows exist.
                    if (uwid.length() != 0) {
                        HashMap entries = EntryCache.entries;
                        if (EntryCacheUtils.hasEntry(uwid, gtype)) {
                            list.add(uwid);
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(HistoryDao.logTag(), e);
            // On any failure the partial page is discarded, so the caller gets an empty list.
            list.clear();
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return list;
    }
}
