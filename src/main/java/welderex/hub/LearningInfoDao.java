/*
 * Writes, deletes and queries rows of table_learning_info for the currently logged-in user, keyed
 * by source and uwid. Saving sets status 1 on the row matching user, source, uwid and a zero_time
 * derived from the clock, with state 1 when the row is new and state 2 when it already existed.
 * Exceptions raised during database work are logged with the study DAO's tag and swallowed, so a
 * failure shows only as no change, an empty list or false. The save path locks on the shared
 * DaoCommonStudyImpl instance; the other methods run without that lock.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;

import org.sqlite.database.sqlite.SQLiteDatabase;

import cn.telleto.android.digitize.repo.database.impl.DaoCommonStudyImpl;
import cn.telleto.android.digitize.repo.database.impl.DaoCommonStudyImplHolder;

public abstract class LearningInfoDao {
    public static void saveLearningInfo(String source, String uwid) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(uwid, "uwid");
        DaoCommonStudyImpl impl = DaoCommonStudyImplHolder.impl;
        String id = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        // Holding this lock keeps the existence check and the following write together against
        // other code that locks the same instance.
        synchronized (impl) {
            Intrinsics.checkNotNullParameter(id, "uid");
            Cursor cursor = null;
            try {
                AppContextHolder.get();
                SQLiteDatabase database = DatabaseProvider.getDatabase(true);
                WelderexAppEnvApi.Companion envApi = WelderexAppEnvApi.Companion;
                long ts = envApi.getTs();
                // The zero_time value is getZeroTime of the current time divided by 1000. It is
                // part of the row key, so saving a uwid again with the same zero_time updates the
                // row, while a different zero_time adds a new row.
                long zeroTime = envApi.getZeroTime(System.currentTimeMillis()) / 1000;
                if (database != null) {
                    cursor = database.rawQuery("select * from table_learning_info where uid=? and source=? and zero_time=? and uwid=?;", new String[]{id, source, String.valueOf(zeroTime), uwid});
                }
                WelderexAppDBApi.Companion dbApi = WelderexAppDBApi.Companion;
                if (!dbApi.isCursorNotEmpty(cursor)) {
                    dbApi.closeCursor(cursor);
                    if (database != null) {
                        // Runs when no row matched. Because this is replace into, a row clashing
                        // with the table's unique constraints is replaced instead of raising an
                        // error.
                        database.execSQL("replace into table_learning_info(uid,source,uwid,status,zero_time,state,modify_time) VALUES(?,?,?,?,?,?,?);", new Object[]{id, source, uwid, 1, Long.valueOf(zeroTime), 1, ts});
                    }
                } else {
                    Intrinsics.checkNotNull(cursor);
                    cursor.moveToFirst();
                    if (database != null) {
                        // An existing row keeps its other columns; only status, modify_time and
                        // state (set to 2) change.
                        database.execSQL("update table_learning_info SET status=?, modify_time=?, state=? where uid=? and source=? and zero_time=? and uwid=?;", new Object[]{1, ts, 2, id, source, Long.valueOf(zeroTime), uwid});
                    }
                    dbApi.closeCursor(cursor);
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(DaoCommonStudyImplHolder.tag.getValue(), e);
            } finally {
                // Closes the cursor again here so that a cursor left open by an exception is
                // released too.
                WelderexAppDBApi.Companion.closeCursor(cursor);
            }
        }
    }

    public static void deleteLearningInfo(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        DaoCommonStudyImpl impl = DaoCommonStudyImplHolder.impl;
        String uid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        Intrinsics.checkNotNullParameter(uid, "uid");
        try {
            AppContextHolder.get();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                // Removes the user's rows for this source across all zero_time values and uwids.
                database.execSQL("delete from table_learning_info where uid=? and source=?;", new String[]{uid, source});
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(DaoCommonStudyImplHolder.tag.getValue(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(null);
        }
    }

    /**
     * Returns null for a null source. Otherwise the list is empty when there is no database, no
     * row, or an error.
     */
    public static ArrayList getLearnedUwids(String source) {
        Cursor cursor = null;
        if (source == null) {
            return null;
        }
        DaoCommonStudyImpl impl = DaoCommonStudyImplHolder.impl;
        String id = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        Intrinsics.checkNotNullParameter(id, "uid");
        ArrayList arrayList = new ArrayList();
        try {
            AppContextHolder.get();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                // distinct keeps one entry per uwid even though a uwid can have one row per
                // zero_time. Ordering by modify_time ascending puts older entries first.
                cursor = database.rawQuery("select distinct uwid from table_learning_info where uid=? and source=? order by modify_time asc;", new String[]{id, source});
            }
            if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                Intrinsics.checkNotNull(cursor);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String uwid = cursor.getString(0);
                    // A null uwid fails here; the exception is caught and logged, and the list
                    // keeps the entries read before that row.
                    Intrinsics.checkNotNull(uwid);
                    arrayList.add(uwid);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(DaoCommonStudyImplHolder.tag.getValue(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return arrayList;
    }

    /** The uwids learned from [source] (as getLearnedUwids; the name its Kotlin callers use). */
    public static ArrayList<String> getUwidsBySource(String source) {
        return getLearnedUwids(source);
    }

    /**
     * Returns false for null arguments, a missing database, no row, or a query error. Unlike the
     * save lookup, it matches rows with any zero_time.
     */
    public static boolean hasLearningInfo(String source, String uwid) {
        if (source == null || uwid == null) {
            return false;
        }
        DaoCommonStudyImpl impl = DaoCommonStudyImplHolder.impl;
        String id = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        Intrinsics.checkNotNullParameter(id, "uid");
        Cursor cursor = null;
        try {
            AppContextHolder.get();
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                cursor = database.rawQuery("select * from table_learning_info where uid=? and source=? and uwid=?;", new String[]{id, source, uwid});
            }
            // The result is computed before finally runs, so the cursor is closed only after its
            // emptiness has been read.
            return WelderexAppDBApi.Companion.isCursorNotEmpty(cursor);
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(DaoCommonStudyImplHolder.tag.getValue(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return false;
    }
}
