package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.module.collection.ui.CollectionWordMainFragment;
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel;
import cn.telleto.android.digitize.module.index.vm.IndexViewModel;
import cn.telleto.android.digitize.pojo.UInfo;
import cn.telleto.android.digitize.repo.database.impl.CollectionDaoHolder;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;

import java.io.EOFException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Protocol;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class MlHelper implements SpanArranger, MessageInfoProvider, RequestTreeNode, ItemConverter,
        RequestManagerBuilder, ServiceComponent, ModuleVersions, PayloadTransformer {
    public static final MlHelper INSTANCE = new MlHelper();
    public static final MlHelper SECOND_INSTANCE = new MlHelper();

    public static ArrayList getMineGroupIds(String type) {
        Intrinsics.checkNotNullParameter(type, "dtype");
        String currentLoginUserUid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
        Intrinsics.checkNotNullParameter(currentLoginUserUid, "member_id");
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            DatabaseAccess.get();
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
            WelderexLogApi.INSTANCE.error(CollectionDao.getTag(),
                    "getMineGroupIds: " + arrayList.size());
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(CollectionDao.getTag(), e);
            arrayList.clear();
        } finally {
            WelderexAppDBApi.Companion.closeCursor(cursor);
        }

        return arrayList;
    }

    public static UInfo queryUserInfo(String userId) {
        synchronized (CollectionDaoHolder.dao) {
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            Cursor cursor = null;
            UInfo userInfo = null;
            try {
                DatabaseAccess.get();
                SQLiteDatabase database = DatabaseProvider.getDatabase(false);
                if (database != null) {
                    cursor = database.rawQuery("select * from table_user_desc where user_id=?;",
                            new String[]{userId});
                }
                if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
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

    @Override
    public void arrange(SpanLayout layout, LinkedList linkedList) {
        int availableWidth = SpaceCalculator.availableWidth(layout);
        LayoutCallbacks callbacks = layout.callbacks;
        int step = availableWidth / layout.spanCount;
        Iterator it = linkedList.iterator();
        int offset = step;
        while (it.hasNext()) {
            Rect rect = ((LayoutItem) it.next()).bounds;
            if (rect.right == callbacks.getRight()) {
                rect.left += callbacks.getRight() - rect.right;
                rect.right = callbacks.getRight();
                rect.left -= offset;
            } else {
                rect.right -= offset;
                offset += step;
                rect.left -= offset;
            }
        }
    }

    @Override
    public MessageSchemaDescriptor messageInfoFor(Class cls) {
        if (!o9.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (MessageSchemaDescriptor) o9.l(cls.asSubclass(o9.class)).i(3, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public boolean isSupported(Class cls) {
        return o9.class.isAssignableFrom(cls);
    }

    @Override
    public int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersionReader.getRemoteVersion(context, str, z);
    }

    @Override
    public int getLocalVersion(Context context, String str) {
        return ModuleVersionReader.getLocalVersion(context, str);
    }

    @Override
    public ImageRequestManager build(com.bumptech.glide.a_2 glide, LifecycleSource lifecycle, RequestTreeNode treeNode, Context context) {
        return new AppImageRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public Object convert(Object obj) {
        zzl line = (zzl) obj;
        zzf frame = line.c;
        String detail = line.h;
        List cornerPoints = TextGeometry.cornerPoints(frame);
        String text = line.f;
        String str2 = TextChecks.isNullOrEmpty(text) ? "" : text;
        Rect rect = TextGeometry.boundingBox(cornerPoints);
        String detail2 = TextChecks.isNullOrEmpty(detail) ? "" : detail;
        AbstractList elements = com.google.android.gms.internal.mlkit_vision_text_common.m.a(Arrays.asList(line.b), new BoundedPool(19));
        float f = line.g;
        float f2 = line.c.f;
        return new RecognizedLine(str2, rect, cornerPoints, detail2, elements, f);
    }

    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    /** Protocol names without HTTP/1.0. */
    public static ArrayList alpnProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList<>();
        for (Object o : protocols) {
            if ((Protocol) o != Protocol.HTTP_1_0) {
                filtered.add(o);
            }
        }
        ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(filtered, 10));
        for (Protocol protocol : (ArrayList<Protocol>) filtered) {
            names.add(protocol.toString());
        }
        return names;
    }

    /** Each protocol name prefixed by its length byte. */
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer2 buffer = new Buffer2();
        for (String name : (ArrayList<String>) alpnProtocolNames(protocols)) {
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray(buffer.size);
    }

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
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        return application;
    }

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

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static String getBaseDownloadValue() {
        return (String) BaseDownloadViewModel.TAG.getValue();
    }

    public static String getWordSearchValue(MlHelper helper) {
        return (String) WordSearchViewModel.TAG.getValue();
    }

    public static String getIndexValue() {
        return (String) IndexViewModel.TAG.getValue();
    }
}
