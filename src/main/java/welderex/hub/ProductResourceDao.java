/*
 * Reads and deletes product rows in the app's SQLite database. Loading queries by dtype, decodes
 * the first row's data blob as UTF-8 and pairs it with that row's md5. Deletion encodes each key
 * and removes the matching resource rows under one fixed dtype. Both methods initialise the API
 * first and log any exception under a shared tag instead of throwing it.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import cn.telleto.android.digitize.pojo.ProductResourceInfo;
import cn.telleto.android.digitize.repo.database.impl.DaoProductImplHolder;
import cn.telleto.android.digitize.repo.tool.StringToolHolder;

import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ProductResourceDao {
    public static ProductResourceInfo loadProductResourceInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "dtypeId");
        Cursor cursor = null;
        ProductResourceInfo productResourceInfo = null;
        try {
            ApiInitializer.initialize();
            // The database is requested with false here and with true for deletion. A null
            // database leaves the cursor null, so null is returned.
            SQLiteDatabase database = DatabaseHelper.getDatabase(false);
            if (database != null) {
                cursor = database.rawQuery("select md5,data from table_product_list_info where dtype=?;", new String[]{str});
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("data"));
                String string = cursor.getString(cursor.getColumnIndex("md5"));
                // A missing or empty blob leaves the result null. An empty decoded string returns
                // null at once, and finally still closes the cursor.
                if (blob != null && blob.length != 0) {
                    String data = new String(blob, java.nio.charset.StandardCharsets.UTF_8);
                    if (data.length() == 0) {
                        return null;
                    }
                    productResourceInfo = new ProductResourceInfo();
                    productResourceInfo.setMd5(string);
                    productResourceInfo.setDtypeId(str);
                    productResourceInfo.setData(data);
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(getLogTag(), e);
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }
        return productResourceInfo;
    }

    public static String getLogTag() {
        return (String) DaoProductImplHolder.tag.getValue();
    }

    /**
     * Synchronized on the instance, so concurrent deletions run one at a time. It returns false
     * only when an exception is caught.
     */
    public final synchronized boolean deleteResources(String[] strArr) {
        try {
            ApiInitializer.initialize();
            SQLiteDatabase database = DatabaseHelper.getDatabase(true);
            ArrayList arrayList = new ArrayList();
            for (String str : strArr) {
                // Each raw key goes through StringTool.encodeKey before the IN clause is built, so
                // rows are matched on the encoded values.
                arrayList.add(StringTool.encodeKey(str));
            }
            String deleteSql = "delete from table_product_res_info where dtype=? and key in " + DatabaseHelper.buildInClause(arrayList) + ";";
            if (database != null) {
                database.execSQL(deleteSql, new String[]{"21003"});
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(getLogTag(), e);
            return false;
        }
        return true;
    }
}
