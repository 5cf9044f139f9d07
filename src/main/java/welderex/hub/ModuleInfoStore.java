/*
 * Persists and reads app module metadata. Rows of table_app_module_info are keyed by dtype and
 * hold a grant plus intro_data and price_data JSON, and table_product_res_info holds resource
 * blobs keyed by dtype and a hashed key. Single-value lookups go through ModuleInfoRepository and
 * are turned into HomeModuleInfo objects with Gson, while list and blob queries read the database
 * from DatabaseProvider.getDatabase(false). The two save methods pass true, write inside one
 * transaction and share a lock on ModuleInfoRepository.class. Every method logs and swallows
 * exceptions and answers with null or an empty list.
 */
package welderex.hub;

import android.database.Cursor;

import cn.telleto.android.digitize.pojo.HomeModuleInfo;

import com.google.gson.Gson;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.framework.repo.db.api.DbApiRegistry;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.Pair;

import org.sqlite.database.sqlite.SQLiteDatabase;

public abstract class ModuleInfoStore {

    /**
     * Returns the stored row for dtype with introInfo and priceInfo parsed from its intro_data and
     * price_data JSON; a null gson makes it build its own. Returns null when the repository has no
     * row, and also when either parse throws even though a row exists.
     */
    public static HomeModuleInfo loadModuleInfo(String dtype, Gson gson) {
        try {
            HomeModuleInfo homeModuleInfo = ModuleInfoRepository.findModuleInfo(dtype);
            if (homeModuleInfo != null) {
                Gson introGson;
                if (gson == null) {
                    introGson = new Gson();
                } else {
                    introGson = gson;
                }
                homeModuleInfo.setIntroInfo(introGson.fromJson(homeModuleInfo.getIntro_data(), HomeModuleInfo.HomeModuleIntroInfo.class));
                if (gson == null) {
                    gson = new Gson();
                }
                homeModuleInfo.setPriceInfo(gson.fromJson(homeModuleInfo.getPrice_data(), HomeModuleInfo.HomeModulePriceInfo.class));
            }
            return homeModuleInfo;
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("nq2", e);
            return null;
        }
    }

    /**
     * Same parsing as loadModuleInfo; only the row comes from
     * ModuleInfoRepository.findModuleInfoFallback instead of findModuleInfo.
     */
    public static HomeModuleInfo loadModuleInfoFallback(String dtype, Gson gson) {
        try {
            HomeModuleInfo homeModuleInfo = ModuleInfoRepository.findModuleInfoFallback(dtype);
            if (homeModuleInfo != null) {
                Gson introGson;
                if (gson == null) {
                    introGson = new Gson();
                } else {
                    introGson = gson;
                }
                homeModuleInfo.setIntroInfo(introGson.fromJson(homeModuleInfo.getIntro_data(), HomeModuleInfo.HomeModuleIntroInfo.class));
                if (gson == null) {
                    gson = new Gson();
                }
                homeModuleInfo.setPriceInfo(gson.fromJson(homeModuleInfo.getPrice_data(), HomeModuleInfo.HomeModulePriceInfo.class));
            }
            return homeModuleInfo;
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("nq2", e);
            return null;
        }
    }

    /**
     * Lists the dtype of every row in table_app_module_info in cursor order, or an empty list when
     * the database is unavailable or the table is empty.
     */
    public static ArrayList<String> loadModuleTypes() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            AppContextHolder.get();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase db = DatabaseProvider.getDatabase(false);
            if (db != null) {
                cursor = db.rawQuery("select dtype from table_app_module_info", new String[0]);
            }
            if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list.add(cursor.getString(cursor.getColumnIndex("dtype")));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(ModuleInfoRepository.logTag(), e);
            // Cleared so that a failure part-way through the cursor yields an empty list instead
            // of a partial one.
            list.clear();
        } finally {
            // Runs on every path, so cursor reaches this call even when it is still null.
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return list;
    }

    /**
     * Like loadModuleTypes, but returns each distinct grant value once, so modules that share a
     * grant add one entry.
     */
    public static ArrayList loadModuleGrants() {
        ArrayList list = new ArrayList<>();
        Cursor cursor = null;
        try {
            AppContextHolder.get();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase db = DatabaseProvider.getDatabase(false);
            if (db != null) {
                cursor = db.rawQuery("select distinct grant from table_app_module_info", new String[0]);
            }
            if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list.add(cursor.getString(cursor.getColumnIndex("grant")));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(ModuleInfoRepository.logTag(), e);
            list.clear();
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return list;
    }

    /**
     * Parses only the intro_data JSON from ModuleInfoRepository.findIntroData; returns null when
     * no data is found or parsing throws.
     */
    public static HomeModuleInfo.HomeModuleIntroInfo loadModuleIntro(String dtype, Gson gson) {
        try {
            String introData = ModuleInfoRepository.findIntroData(dtype);
            if (introData != null) {
                if (gson == null) {
                    gson = new Gson();
                }
                return gson.fromJson(introData, HomeModuleInfo.HomeModuleIntroInfo.class);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("nq2", e);
        }
        return null;
    }

    /**
     * Same as loadModuleIntro, but reads from findDefaultIntroData and always parses with a new
     * Gson.
     */
    public static HomeModuleInfo.HomeModuleIntroInfo loadModuleIntroDefault(String dtype) {
        try {
            String introData = ModuleInfoRepository.findDefaultIntroData(dtype);
            if (introData != null) {
                return new Gson().fromJson(introData, HomeModuleInfo.HomeModuleIntroInfo.class);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("nq2", e);
        }
        return null;
    }

    /**
     * Price counterpart of loadModuleIntro: parses the JSON from findPriceData into a
     * HomeModulePriceInfo, or returns null on missing data or an error.
     */
    public static HomeModuleInfo.HomeModulePriceInfo loadModulePrice(String dtype, Gson gson) {
        try {
            String priceData = ModuleInfoRepository.findPriceData(dtype);
            if (priceData != null) {
                if (gson == null) {
                    gson = new Gson();
                }
                return gson.fromJson(priceData, HomeModuleInfo.HomeModulePriceInfo.class);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("nq2", e);
        }
        return null;
    }

    /**
     * Returns the data blob of the first row that matches dtype and the hashed key. Returns null
     * when either argument is null, no row matches, the database is unavailable or the query
     * throws.
     */
    public static byte[] loadProductResource(String dtype, String key) {
        byte[] data = null;
        Cursor cursor = null;
        if (dtype == null || key == null) {
            return null;
        }
        try {
            AppContextHolder.get();
            DbApiRegistry.INSTANCE.getClass();
            SQLiteDatabase db = DatabaseProvider.getDatabase(false);
            if (db != null) {
                // Keys are matched in hashed form, so key passes through HashUtils.hashKey and the
                // raw key never reaches the query.
                cursor = db.rawQuery("select data from table_product_res_info where dtype=? and key=?;", new String[]{dtype, HashUtils.hashKey(key)});
            } else {
                cursor = null;
            }
            if (cursor != null && cursor.getCount() > 0) {
                // Only the first row is read if several match.
                cursor.moveToFirst();
                data = cursor.getBlob(cursor.getColumnIndex("data"));
                if (data != null) {
                    int length = data.length;
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(ModuleInfoRepository.logTag(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return data;
    }

    /**
     * Reads md5 and data for key, with dtype fixed to "21003". The pair is (md5, data decoded with
     * java.nio.charset.StandardCharsets.UTF_8), and md5 may be null. Returns null for a null or empty key, no row, an
     * empty or null blob, or an error.
     */
    public static Pair loadProductResourceWithMd5(String key) {
        Cursor cursor = null;
        if (key != null && key.length() != 0) {
            try {
                AppContextHolder.get();
                DbApiRegistry.INSTANCE.getClass();
                SQLiteDatabase db = DatabaseProvider.getDatabase(false);
                if (db != null) {
                    // dtype is fixed here, so this reads only rows stored under that type; the key
                    // is hashed exactly as in loadProductResource.
                    cursor = db.rawQuery("select md5,data from table_product_res_info where dtype=? and key=?;", new String[]{"21003", HashUtils.hashKey(key)});
                } else {
                    cursor = null;
                }
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String md5 = cursor.getString(cursor.getColumnIndex("md5"));
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("data"));
                    if (blob != null && blob.length != 0) {
                        return new Pair<>(md5, new String(blob, java.nio.charset.StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(ModuleInfoRepository.logTag(), e);
                return null;
            } finally {
                WelderexAppDBApi.Companion.closeCursor(cursor);
            }
            return null;
        }
        return null;
    }

    /**
     * Writes intro JSON per dtype. For each key of intros, an existing row gets only its
     * intro_data replaced, while a new row is inserted with the grant that grants maps to that
     * dtype. Nothing is written when either map is empty, so intros cannot be saved without a
     * non-empty grants map. saveModulePrices takes the same lock on ModuleInfoRepository.class, so
     * the two never interleave.
     */
    public static void saveModuleIntros(HashMap grants, HashMap intros) {
        synchronized (ModuleInfoRepository.class) {
            if (!grants.isEmpty() && !intros.isEmpty()) {
                SQLiteDatabase db = null;
                try {
                    AppContextHolder.get();
                    DbApiRegistry.INSTANCE.getClass();
                    db = DatabaseProvider.getDatabase(true);
                    if (db != null) {
                        // If db is null no transaction starts, and every query and write below is
                        // skipped, so the loop runs without effect.
                        db.beginTransaction();
                    }
                    for (String dtype : (Set<String>) intros.keySet()) {
                        Cursor cursor;
                        if (db != null) {
                            cursor = db.rawQuery("select * from table_app_module_info where dtype=?;", new String[]{dtype});
                        } else {
                            cursor = null;
                        }
                        // The select is only an existence test; its cursor is closed in both
                        // branches before the write, so no cursor stays open across the loop.
                        if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                            WelderexAppDBApi.Companion.closeCursor(cursor);
                            if (db != null) {
                                db.execSQL("update table_app_module_info set intro_data=? where dtype=?;", new String[]{(String) intros.get(dtype), dtype});
                            }
                        } else {
                            WelderexAppDBApi.Companion.closeCursor(cursor);
                            if (db != null) {
                                // A dtype that is present in intros but not in grants passes a
                                // null grant argument to this insert.
                                db.execSQL("insert into table_app_module_info(dtype,grant,intro_data) VALUES(?,?,?);", new String[]{dtype, (String) grants.get(dtype), (String) intros.get(dtype)});
                            }
                        }
                    }
                    if (db != null) {
                        // Reached only when the whole loop ran without an exception; a failure
                        // skips this mark before commitTransaction runs in finally.
                        db.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    WelderexLogApi.INSTANCE.exception(ModuleInfoRepository.logTag(), e);
                } finally {
                    WelderexAppDBApi.Companion.commitTransaction(db);
                }
            }
        }
    }

    // The keys of both maps are grants; dtypes gives the module type stored for each grant.
    public static void saveModulePrices(HashMap dtypes, HashMap prices) {
        // Mirrors saveModuleIntros, but rows are found through dtypes.get(grant): an existing row
        // gets price_data and grant overwritten, and a missing one is inserted with dtype, grant
        // and price. A grant with no entry in dtypes queries and inserts with a null dtype
        // argument.
        synchronized (ModuleInfoRepository.class) {
            if (!dtypes.isEmpty() && !prices.isEmpty()) {
                SQLiteDatabase db = null;
                try {
                    AppContextHolder.get();
                    DbApiRegistry.INSTANCE.getClass();
                    db = DatabaseProvider.getDatabase(true);
                    if (db != null) {
                        db.beginTransaction();
                    }
                    for (String grant : (Set<String>) prices.keySet()) {
                        Cursor cursor;
                        if (db != null) {
                            cursor = db.rawQuery("select * from table_app_module_info where dtype=?", new String[]{(String) dtypes.get(grant)});
                        } else {
                            cursor = null;
                        }
                        if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                            WelderexAppDBApi.Companion.closeCursor(cursor);
                            if (db != null) {
                                db.execSQL("update table_app_module_info set price_data=?, grant=? where dtype=?;", new String[]{(String) prices.get(grant), grant, (String) dtypes.get(grant)});
                            }
                        } else {
                            WelderexAppDBApi.Companion.closeCursor(cursor);
                            if (db != null) {
                                db.execSQL("insert into table_app_module_info(dtype,grant,price_data) VALUES(?,?,?);", new String[]{(String) dtypes.get(grant), grant, (String) prices.get(grant)});
                            }
                        }
                    }
                    if (db != null) {
                        db.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    WelderexLogApi.INSTANCE.exception(ModuleInfoRepository.logTag(), e);
                } finally {
                    WelderexAppDBApi.Companion.commitTransaction(db);
                }
            }
        }
    }
}
