/*
 * Static helpers for the app's pages: database reads of member group ids and user rows, a text-tag
 * converter, access to the application object, creation of a collection fragment with its
 * arguments, a VM-name check, and getters for view-model tags. Both database readers follow one
 * pattern. They get a database, run a parameterized query, read the rows, log exceptions instead
 * of throwing, and close the cursor in finally even when the cursor is null.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.module.collection.ui.CollectionWordMainFragment;
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel;
import cn.telleto.android.digitize.module.index.vm.IndexViewModel;
import cn.telleto.android.digitize.pojo.UInfo;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;


import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Static helpers the app's pages share (member groups, user rows, the application, text tags, tags
 * of view models). The library roles R8 merged in here (ChipsLayoutManager's span arranger,
 * protobuf-lite's message-info factory, Play services' module versions, Glide's request-manager
 * factory, ML Kit's text-line converter, an identity byte[] function) are dropped:
 * DROPPED-KINDS.md.
 */
public final class MlHelper {

    /**
     * Returns the group ids of the current login user for the given type, skipping rows whose
     * state is "3". The list is empty when the database is missing, nothing matches, or the read
     * fails.
     */
    public static ArrayList getMineGroupIds(String type) {
        Intrinsics.checkNotNullParameter(type, "dtype");
        String currentLoginUserUid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        // This null check sits outside the try, so a null current user uid throws to the caller
        // before any query runs.
        Intrinsics.checkNotNullParameter(currentLoginUserUid, "member_id");
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            AppContextHolder.get();
            // A null database leaves the cursor null, so the read loop is skipped and an empty
            // list is returned.
            SQLiteDatabase database = DatabaseProvider.getDatabase(false);
            if (database != null) {
                cursor = database.rawQuery("SELECT group_id FROM table_member_info WHERE dtype=? and member_id=? and state!=?;",
                        new String[]{type, currentLoginUserUid, "3"});
            }

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    arrayList.add(cursor.getString(cursor.getColumnIndex("group_id")));
                    cursor.moveToNext();
                }
            }
            // The row count is logged through the error call even on success.
            WelderexLogApi.INSTANCE.error(CollectionDao.getTag(),
                    "getMineGroupIds: " + arrayList.size());
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(CollectionDao.getTag(), e);
            // Clearing drops ids read before the failure, so the caller never receives a partial
            // list.
            arrayList.clear();
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }

        return arrayList;
    }

    /**
     * Returns the head and name from the first row for this user id. It returns null for an empty
     * or null id, no matching row, or a failed read. The lookup holds the lock on
     * CollectionDao.INSTANCE, so it is serialized with other code locking that object.
     */
    public static UInfo queryUserInfo(String userId) {
        synchronized (CollectionDao.INSTANCE) {
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            Cursor cursor = null;
            UInfo userInfo = null;
            try {
                AppContextHolder.get();
                SQLiteDatabase database = DatabaseProvider.getDatabase(false);
                if (database != null) {
                    cursor = database.rawQuery("select * from table_user_desc where user_id=?;",
                            new String[]{userId});
                }
                if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                    // Only the first row is read; any further rows for the same id are ignored.
                    cursor.moveToFirst();
                    UInfo userInfo2 = new UInfo();
                    userInfo2.setUser_id(userId);
                    userInfo2.setHead(cursor.getString(cursor.getColumnIndex("head")));
                    userInfo2.setName(cursor.getString(cursor.getColumnIndex("name")));
                    userInfo = userInfo2;
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception(CollectionDao.getTag(), e);
            } finally {
                WelderexAppDBApi.Companion.closeCursor(cursor);
            }
            return userInfo;
        }
    }

    /**
     * Converts [small] and [/small] markers into HTML small tags; a null input gives an empty
     * string.
     */
    public static String convertSmallTags(String text) {
        if (text == null) {
            return "";
        }
        return text
                .replace("[small]", "<small>")
                .replace("", "")
                .replace("[/small]", "</small>");
    }

    public static AppBaseApplication getApplication() {
        AppBaseApplication application = AppBaseApplication.application;
        // If the application has not been assigned yet, this throws Kotlin's
        // uninitialized-property exception instead of returning null.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        return application;
    }

    /**
     * Creates the fragment and attaches its arguments. name must be non-null, gtype may be null,
     * and a null itemType is stored as 1.
     */
    public static CollectionWordMainFragment newCollectionFragmentPrivate(
            int itemId,
            String name,
            Integer itemType,
            String gtype) {
        Intrinsics.checkNotNullParameter(name, "name");
        CollectionWordMainFragment collectionWordMainFragment = new CollectionWordMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_item_id", itemId);
        bundle.putString("extra_item_name", name);
        bundle.putString("extra_gtype", gtype);
        bundle.putInt("extra_item_type", itemType != null ? itemType : 1);
        collectionWordMainFragment.setArguments(bundle);
        return collectionWordMainFragment;
    }

    /**
     * True only when the java.vm.name property equals "Dalvik"; a missing property gives false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static String getBaseDownloadValue() {
        return BaseDownloadViewModel.Companion.getTAG();
    }

    /**
     * Returns the tag from WordSearchViewModel's companion; the argument is not read.
     */
    public static String getWordSearchValue(MlHelper helper) {
        return WordSearchViewModel.Companion.getTAG();
    }

    public static String getIndexValue() {
        return IndexViewModel.Companion.getTAG();
    }
}
