/*
 * Reads and writes product and app resource rows in the SQLite database returned by
 * DatabaseProvider. It decodes lexicon dictionary entries into objects, integer lists and comma
 * lists, and writes and deletes encoded log rows in LogDatabase. The three save methods lock on
 * DaoProductImplHolder.dao, the two log methods lock on their own instance, and the reads take no
 * lock. Resource keys pass through HashUtils.hashKey on both the write path and the read path, so
 * the two must stay in step. Methods that catch exceptions log them through WelderexLogApi and
 * return null, false or nothing instead of rethrowing.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.telleto.android.digitize.app.BaseApplication;
import cn.telleto.android.digitize.module.home.fragment.ProductMainDetailFragment;
import cn.telleto.android.digitize.pojo.DictWord;
import cn.telleto.android.digitize.pojo.OffLinePackageInfo;
import cn.telleto.android.digitize.repo.database.impl.DaoProductImplHolder;
import cn.telleto.android.digitize.repo.dict.DictApi;
import cn.telleto.android.digitize.repo.system.ResourceBuilder;
import cn.telleto.android.digitize.repo.tool.KeyTool;

import com.google.gson.Gson;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.framework.repo.db.api.DbApiHolder;
import com.welderex.framework.repo.io.api.IoApi;
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.log.dao.LogDaoState;
import com.welderex.log.impl.LogDatabase;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class AppDbHelper {
    /**
     * The synchronized log methods lock on their own instance, so a call made through INSTANCE_ALT
     * and one made through INSTANCE can run at the same time.
     */
    public static final AppDbHelper INSTANCE_ALT = new AppDbHelper();

    public static final AppDbHelper INSTANCE = new AppDbHelper();

    /**
     * Returns the data blob stored for dtypeId and the hashed key, or null when there is no
     * database, no matching row, or an exception. The cursor is closed in finally on every path.
     */
    public static byte[] getResourceBytes(String dtypeId, String key) {
        Intrinsics.checkNotNullParameter(dtypeId, "dtypeId");
        Intrinsics.checkNotNullParameter(key, "key");
        ProductResourceDao dao = DaoProductImplHolder.dao;
        byte[] data = null;
        Cursor cursor = null;
        try {
            BaseApplication.Companion.getClass();
            AppContextHolder.getContext();
            DbApiHolder.INSTANCE.getClass();
            // Readers pass false here, while every writer in this class passes true.
            SQLiteDatabase db = DatabaseProvider.getDatabase(false);
            if (db != null) {
                Object keyTool = KeyTool.INSTANCE;
                // The key is hashed exactly as saveResourceData hashes it before storing, so a
                // lookup matches only if both sides use HashUtils.hashKey.
                cursor = db.rawQuery("select data from table_product_res_info where dtype=? and key=?;", new String[]{dtypeId, HashUtils.hashKey(key)});
            } else {
                cursor = null;
            }
            // Only the first matching row is read, even if the query returns several.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                data = cursor.getBlob(cursor.getColumnIndex("data"));
                if (data != null) {
                    int length = data.length;
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(ProductResourceDao.getLogTag(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return data;
    }

    // Builds "(a,b,c)" from the non-empty items, for use in an SQL "in" clause.
    public static String joinForSqlIn(ArrayList<String> items) {
        StringBuilder sb;
        String joined = null;
        if (items != null && !items.isEmpty()) {
            sb = MathUtilsKt.newBuilder("(");
            Iterator<String> it = items.iterator();
            while (it.hasNext()) {
                String next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "item");
                if (next.length() > 0) {
                    sb.append(next);
                    sb.append(",");
                }
            }
            // Removes the comma left after the last kept item. When no item was kept, the last
            // char is '(' and nothing is removed.
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append(")");
        } else {
            sb = null;
        }
        if (sb != null) {
            joined = sb.toString();
        }
        return joined;
    }

    /**
     * Supplies the tag used by addAppLog and removeAppLogs when they log.
     */
    public static String getLogTag() {
        return LogDaoState.logTag.getValue();
    }

    /**
     * True when table_app_res_info holds at least one row with dtype "21003", the dtype
     * saveAppResources writes. It gives false when there is no database or the query throws.
     */
    public static boolean hasAppResources() {
        boolean hasRows;
        ProductResourceDao dao = DaoProductImplHolder.dao;
        Cursor cursor = null;
        try {
            BaseApplication.Companion.getClass();
            AppContextHolder.getContext();
            DbApiHolder.INSTANCE.getClass();
            SQLiteDatabase db = DatabaseProvider.getDatabase(false);
            if (db != null) {
                cursor = db.rawQuery("select * from table_app_res_info where dtype=?;", new String[]{"21003"});
            }
            if (cursor != null && cursor.getCount() > 0) {
                hasRows = true;
            } else {
                hasRows = false;
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(ProductResourceDao.getLogTag(), e);
            hasRows = false;
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return hasRows;
    }

    /**
     * Drops everything up to and including the second tab, so "a\tb\tc\td" becomes "c\td". Text
     * with fewer than two tabs is returned unchanged.
     */
    public static String stripTabPrefix(String s) {
        int index1 = s.indexOf('\t', 0);
        int index2 = s.indexOf('\t', index1 + 1);
        if (index2 == -1 || index1 == -1) {
            return s;
        } else {
            String substring = s.substring(index2 + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
    }

    /**
     * Parses value as an int. A null or non-integer value is treated as Integer.MAX_VALUE, so it
     * returns false. For example, "100" gives true and "abc" gives false.
     */
    public static boolean isBeforeCutoff(String value) {
        int number;
        if (value != null) {
            Integer parsed = kotlin.text.StringsKt.toIntOrNull(value);
            if (parsed != null) {
                number = parsed.intValue();
                return number < 119184000;
            }
        }
        number = Integer.MAX_VALUE;
        return number < 119184000;
    }

    /**
     * Builds the fragment with its dtype and pay flag stored in the argument Bundle under
     * "product_dtype" and "product_need_show_pay".
     */
    public static ProductMainDetailFragment newProductDetailFragment(int dtype, boolean needShowPay) {
        ProductMainDetailFragment productMainDetailFragment = new ProductMainDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("product_dtype", dtype);
        bundle.putBoolean("product_need_show_pay", needShowPay);
        productMainDetailFragment.setArguments(bundle);
        return productMainDetailFragment;
    }

    /**
     * Looks up key's text, strips the tab prefix, then returns it as a String or parses it as JSON
     * into type. An empty key or a null dictionary gives null. On an exception it logs and returns
     * whatever result held at that point.
     */
    public static Object parseLexiconValue(Class type, Gson gson, String key, LexiconDictionary dictionary) {
        int length = key.length();
        Object result = null;
        if (length != 0 && dictionary != null) {
            try {
                String raw = dictionary.getText(key);
                if (raw != null && raw.length() != 0) {
                    String value = stripTabPrefix(raw);
                    // For String the stripped text is returned before the emptiness check, so
                    // "a\tb\t" yields "", not null.
                    if (type.equals(String.class)) {
                        return value;
                    }
                    if (!TextUtils.isEmpty(value)) {
                        // Uses the caller's Gson when given one; otherwise it creates a new Gson
                        // for this call.
                        if (gson == null) {
                            Object ioApi = IoApi.INSTANCE;
                            result = new Gson().fromJson(value, type);
                        } else {
                            result = gson.fromJson(value, type);
                        }
                        // A parsed DictWord also keeps the stripped JSON text it came from.
                        if (result instanceof DictWord) {
                            ((DictWord) result).setWordData(value);
                        }
                    }
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(DictApi.logTag.getValue(), e);
                return result;
            }
        }
        return result;
    }

    /**
     * Reads key's bytes from the dictionary chosen by dtype, fileSuffix and withBuiltIn, and
     * decodes them as integers. It returns null for an empty key, a missing dictionary or empty
     * data.
     */
    public static ArrayList<String> readIndexList(String key, String fileSuffix, String dtype, boolean withBuiltIn) {
        byte[] data;
        Intrinsics.checkNotNullParameter(dtype, "dtype");
        if (key != null && key.length() != 0) {
            Object resourceRef = ResourceBuilder.instance;
            SingletonProvider.systemRepo();
            LexiconDictionary dictWithBuiltIn = ResourceBuilder.getDictWithBuiltIn(dtype, fileSuffix, withBuiltIn);
            if (dictWithBuiltIn != null) {
                data = dictWithBuiltIn.getData(key);
            } else {
                data = null;
            }
            if (data != null && data.length != 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Each 4-byte big-endian group is one index entry.
                int length = data.length / 4;
                for (int i = 0; i < length; i++) {
                    int offset = i * 4;
                    // Masking each shifted byte cancels sign extension. Bytes 00 00 01 02 give
                    // 258, and FF FF FF FF gives -1, because the top bit makes the int negative.
                    arrayList.add(String.valueOf((data[offset] << 24 & -16777216) + (data[offset + 1] << 16 & 16711680) + (data[offset + 2] << 8 & 65280) + (data[offset + 3] & 255)));
                }
                return arrayList;
            }
        }
        return null;
    }

    public static ArrayList readIndexListByFlags(int flags, String key) {
        // Bit value 4 picks dtype "21003", otherwise "21136". For example, flags 5 gives "21003"
        // and flags 3 gives "21136". The built-in dictionary is not included.
        return readIndexList(key, ".index", (flags & 4) != 0 ? "21003" : "21136", false);
    }

    /**
     * Decodes key's bytes as UTF-8 and splits them on commas, keeping empty pieces, so "a,,b"
     * gives ["a","","b"]. A missing key or dictionary, missing or empty data, or an exception
     * gives null.
     */
    public static List<String> parseValueList(String key, LexiconDictionary dictionary) {
        List values;
        if (key == null || key.length() == 0 || dictionary == null) {
            return null;
        }
        WelderexLogApi.INSTANCE.info(DictApi.logTag.getValue(), "parserValueDataByKey(): ".concat(key));
        try {
            byte[] data = dictionary.getData(key);
            if (data != null) {
                String str = new String(data, StandardCharsets.UTF_8);
                if (str.length() != 0) {
                    values = kotlin.text.StringsKt.split(str, new String[]{","}, false, 0);
                    return values;
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(DictApi.logTag.getValue(), e);
        }
        values = null;
        return values;
    }

    /** The comma-separated values stored under [key] in the lexicon [dictionary] (see parseValueList). */
    public static List<String> queryList(String key, LexiconDictionary dictionary) {
        return parseValueList(key, dictionary);
    }

    /**
     * Writes each package as a row with dtype "21003" inside one transaction, under the lock
     * shared with the other save methods. A null or empty list does nothing.
     */
    public static void saveAppResources(List<OffLinePackageInfo> list) {
        synchronized (DaoProductImplHolder.dao) {
            SQLiteDatabase db = null;
            if (list != null) {
                if (!list.isEmpty()) {
                    try {
                        BaseApplication.Companion.getClass();
                        AppContextHolder.getContext();
                        DbApiHolder.INSTANCE.getClass();
                        db = DatabaseProvider.getDatabase(true);
                        if (db != null) {
                            // Running every replace in one transaction lets the batch be marked
                            // successful only once the whole loop finishes.
                            db.beginTransaction();
                        }
                        for (OffLinePackageInfo offLinePackageInfo : list) {
                            if (db != null) {
                                db.execSQL("replace into table_app_res_info(dtype,packagename,id,size,v) VALUES(?,?,?,?,?);", new String[]{"21003", offLinePackageInfo.getPackagename(), offLinePackageInfo.getId(), offLinePackageInfo.getSize(), offLinePackageInfo.getV()});
                            }
                        }
                        if (db != null) {
                            // Not reached if any execSQL throws, so a failing batch is never
                            // marked successful.
                            db.setTransactionSuccessful();
                        }
                    } catch (Exception e) {
                        WelderexLogApi.INSTANCE.exception(ProductResourceDao.getLogTag(), e);
                    } finally {
                        // Runs on both the success and the failure path. db is still null here if
                        // getDatabase threw or returned null.
                        WelderexAppDBApi.Companion.commitTransaction(db);
                    }
                }
            }
        }
    }

    /**
     * Empty data is ignored. The text is stored as bytes in StandardCharsets.UTF_8, and md5 may be
     * null. Failures are logged, not thrown.
     */
    public static void saveProductList(String dtypeId, String md5, String data) {
        Intrinsics.checkNotNullParameter(dtypeId, "dtypeId");
        Intrinsics.checkNotNullParameter(data, "data");
        // Takes the same lock as saveAppResources and saveResourceData, so writes from these three
        // methods never overlap.
        synchronized (DaoProductImplHolder.dao) {
            if (data.length() == 0) {
                return;
            }
            try {
                BaseApplication.Companion.getClass();
                AppContextHolder.getContext();
                DbApiHolder.INSTANCE.getClass();
                SQLiteDatabase db = DatabaseProvider.getDatabase(true);
                if (db != null) {
                    byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    db.execSQL("replace into table_product_list_info(dtype,md5,data) VALUES(?,?,?);", new Object[]{dtypeId, md5, bytes});
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(ProductResourceDao.getLogTag(), e);
            }
        }
    }

    /**
     * Null data is ignored. The key is stored hashed, the same way getResourceBytes hashes it to
     * look it up, and md5 is always stored as null.
     */
    public static void saveResourceData(String dtypeId, String key, byte[] data) {
        Intrinsics.checkNotNullParameter(dtypeId, "dtypeId");
        Intrinsics.checkNotNullParameter(key, "key");
        if (data == null) {
            return;
        }
        synchronized (DaoProductImplHolder.dao) {
            try {
                BaseApplication.Companion.getClass();
                AppContextHolder.getContext();
                DbApiHolder.INSTANCE.getClass();
                SQLiteDatabase db = DatabaseProvider.getDatabase(true);
                Object keyTool = KeyTool.INSTANCE;
                String hashedKey = HashUtils.hashKey(key);
                if (db != null) {
                    db.execSQL("replace into table_product_res_info(dtype,key,data,md5) VALUES(?,?,?,?);", new Object[]{dtypeId, hashedKey, data, null});
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(ProductResourceDao.getLogTag(), e);
            }
        }
    }

    /**
     * Null messages are ignored. If the previous write failed, an error line is logged, but the
     * insert is still attempted. Success clears LogDaoState.statusError and an exception sets it.
     */
    public synchronized void addAppLog(long timestamp, String logLevel, String message) {
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        if (message == null) {
            return;
        }
        if (LogDaoState.statusError) {
            WelderexLogApi.INSTANCE.eLog(getLogTag() + "->addAppLog() log database status exception");
        }
        try {
            // The second argument is built from the timestamp, for example 42 gives "42cth". A
            // null result skips the insert without touching the status flag.
            String encoded = LogEncoder.encode(message, timestamp + "cth");
            if (encoded == null) {
                return;
            }
            Object logDb = LogDatabase.INSTANCE;
            SQLiteDatabase db = LogDatabase.getDatabase(true);
            if (db != null) {
                db.execSQL("insert into table_framework_aus_0002 (ts,level,logData) VALUES(?,?,?);", new Object[]{Long.valueOf(timestamp), logLevel, encoded});
            }
            // Also reached when db is null, so the flag is cleared even though nothing was
            // inserted.
            LogDaoState.statusError = false;
        } catch (Exception e) {
            LogDaoState.statusError = true;
            WelderexLogApi.INSTANCE.exception(getLogTag(), e);
        }
    }

    /**
     * Deletes the log rows whose ts appears in timestamps. A null or empty list does nothing.
     */
    public synchronized void removeAppLogs(ArrayList<String> timestamps) {
        if (timestamps != null) {
            if (!timestamps.isEmpty()) {
                try {
                    Object logDb = LogDatabase.INSTANCE;
                    SQLiteDatabase db = LogDatabase.getDatabase(true);
                    // Items are pasted into the SQL unquoted, so ["10","20"] gives "delete from
                    // table_framework_aus_0002 where ts in (10,20);".
                    String sql = "delete from table_framework_aus_0002 where ts in " + joinForSqlIn(timestamps) + ";";
                    // Cleared before execSQL runs, and set again only if it throws.
                    LogDaoState.statusError = false;
                    if (db != null) {
                        db.execSQL(sql);
                    }
                } catch (Exception e) {
                    LogDaoState.statusError = true;
                    WelderexLogApi.INSTANCE.exception(getLogTag(), e);
                }
            }
        }
    }
}
