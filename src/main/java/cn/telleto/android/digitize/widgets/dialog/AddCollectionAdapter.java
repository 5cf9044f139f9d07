/*
 * Binds one FavoriteCategory folder per row in the add-to-collection dialog. Each row shows
 * whether the folder is the default (selectedFid) and whether the dialog's current entry is
 * already stored in it, found by a local database query. It also shows the name and item count,
 * and gets click listeners that hold this adapter and the dialog. setNewData refreshes the default
 * folder id before rows are bound. openCollection closes the dialog and opens the folder's page,
 * chosen by collection type.
 */
package cn.telleto.android.digitize.widgets.dialog;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.ItemAddCollectionBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter;
import cn.telleto.android.digitize.module.base.VBBaseViewHolder;
import cn.telleto.android.digitize.module.collection.ui.CollectionSentenceActivity;
import cn.telleto.android.digitize.module.collection.ui.CollectionWordActivity;
import cn.telleto.android.digitize.pojo.FavoriteCategory;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppDBApi;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.ActionClickListener;
import welderex.hub.AppContextHolder;
import welderex.hub.CollectClickListener;
import welderex.hub.DatabaseProvider;
import welderex.hub.DefaultFolderClickListener;
import welderex.hub.FavoriteDbUtil;
import welderex.hub.FavoriteRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class AddCollectionAdapter extends BaseViewBindingAdapter {
    public AddCollectionAdapter(DialogAddCollection dialogAddCollection) {
        super(new CollectionAdapterInflater());
        this.collectionDialog = dialogAddCollection;
    }

    public final DialogAddCollection collectionDialog;
    /**
     * Fid of the default folder, whose row shows the selected icon; it stays 0 until setNewData
     * runs.
     */
    public int selectedFid;

    /**
     * The adapter is used only for its context. Types 1 and 7 open the word page with that same
     * type. Any other type opens the sentence page with type 5, so a type of 3 yields
     * CollectionSentenceActivity with extra_item_type 5.
     */
    public static final void openCollection(DialogAddCollection dialogAddCollection, AddCollectionAdapter addCollectionAdapter, FavoriteCategory favoriteCategory) {
        dialogAddCollection.dismiss();
        int i = dialogAddCollection.getCollectionType();
        if (i == 1) {
            Intent intent = new Intent(addCollectionAdapter.mContext, (Class<?>) CollectionWordActivity.class);
            intent.putExtra("extra_item_type", 1);
            intent.putExtra("extra_item_id", favoriteCategory.getFid());
            intent.putExtra("extra_item_name", favoriteCategory.getName());
            dialogAddCollection.startActivity(intent);
        } else if (i == 7) {
            Intent intent2 = new Intent(addCollectionAdapter.mContext, (Class<?>) CollectionWordActivity.class);
            intent2.putExtra("extra_item_type", 7);
            intent2.putExtra("extra_item_id", favoriteCategory.getFid());
            intent2.putExtra("extra_item_name", favoriteCategory.getName());
            dialogAddCollection.startActivity(intent2);
        } else {
            Intent intent3 = new Intent(addCollectionAdapter.mContext, (Class<?>) CollectionSentenceActivity.class);
            intent3.putExtra("extra_item_type", 5);
            intent3.putExtra("extra_item_id", favoriteCategory.getFid());
            intent3.putExtra("extra_item_name", favoriteCategory.getName());
            dialogAddCollection.startActivity(intent3);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The holder must be a VBBaseViewHolder and the item a FavoriteCategory. A null item sets
        // nothing, so a recycled row keeps its earlier content.
        VBBaseViewHolder vBBaseViewHolder = (VBBaseViewHolder) baseViewHolder;
        FavoriteCategory favoriteCategory = (FavoriteCategory) obj;
        ViewDataBinding viewDataBinding = vBBaseViewHolder.getBinding();
        if (favoriteCategory != null) {
            WelderexLogApi.INSTANCE.info(BaseQuickAdapter.TAG, "info.fid = " + favoriteCategory.getFid() + "  info.dtype = " + favoriteCategory.getDtype() + "  info.name = " + favoriteCategory.getName());
            boolean isSelected = this.selectedFid == favoriteCategory.getFid();
            ItemAddCollectionBinding itemAddCollectionBinding = (ItemAddCollectionBinding) viewDataBinding;
            itemAddCollectionBinding.ivDefaultFid.setImageResource(isSelected ? R.drawable.ic_mo_selected : R.drawable.ic_mo_unselected);
            // The listener gets isSelected as computed at bind time, so it acts on the state this
            // row shows.
            itemAddCollectionBinding.ivDefaultFid.setOnClickListener(new DefaultFolderClickListener(this, isSelected, favoriteCategory, this.collectionDialog));
            DialogAddCollection dialogAddCollection = this.collectionDialog;
            View selectedView = vBBaseViewHolder.itemView.findViewById(R.id.iv_selected);
            ImageView imageView = (ImageView) selectedView;
            int fid = favoriteCategory.getFid();
            String uwid = dialogAddCollection.getCollectionUwid();
            // This stays false when the uwid is null or empty, so the row shows the not-added icon
            // and no query runs.
            boolean isAdded = false;
            // checks whether this entry is already stored in the folder
            if (uwid != null && uwid.length() != 0) {
                String uid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
                Cursor cursor = null;
                try {
                    AppContextHolder.getContext();
                    // With no database the query is skipped and the cursor stays null.
                    SQLiteDatabase database = DatabaseProvider.getDatabase(false);
                    if (database != null) {
                        // Rows whose state is 3 do not count. The entry is added only if another
                        // row exists for this user, folder and uwid.
                        cursor = database.rawQuery("select * from table_scb_word_new where uid=? and fid=? and uwid=? and state!=?;",
                                new String[]{uid, String.valueOf(fid), uwid, "3"});
                    }
                    if (WelderexAppDBApi.Companion.isCursorNotEmpty(cursor)) {
                        cursor.moveToFirst();
                        isAdded = true;
                    }
                } catch (Exception e) {
                    // Any failure is logged and leaves isAdded false, so the row renders as not
                    // added.
                    WelderexLogApi.INSTANCE.exception(FavoriteDbUtil.INSTANCE.getLogTag(), e);
                } finally {
                    // The cursor is closed on every path, including after an exception.
                    WelderexAppDBApi.Companion.closeCursor(cursor);
                }
            }
            imageView.setImageResource(isAdded ? R.drawable.ic_collect_selected : R.drawable.ic_collect_unselect);
            // The listener gets the same isAdded and holder that the icon was drawn from.
            imageView.setOnClickListener(new CollectClickListener(isAdded, favoriteCategory, this.collectionDialog, this, vBBaseViewHolder));
            DialogAddCollection dialogAddCollection2 = this.collectionDialog;
            View titleView = vBBaseViewHolder.itemView.findViewById(R.id.tv_title);
            TextView textView = (TextView) titleView;
            // The count text is the number followed by the num string, for example 12 and then
            // that suffix.
            View wordNumView = vBBaseViewHolder.itemView.findViewById(R.id.tv_word_num);
            ((TextView) wordNumView).setText(favoriteCategory.getNum() + dialogAddCollection2.getString(R.string.num));
            textView.setText(favoriteCategory.getName());
            // A tap on the whole row goes to ActionClickListener, separate from the two icon taps.
            itemAddCollectionBinding.collectionItem.setOnClickListener(new ActionClickListener(this.collectionDialog, this, favoriteCategory));
        }
    }

    @Override
    public final void setNewData(List list) {
        // Called with the dialog's collection type on every refresh, before super, so rows bound
        // by super.setNewData compare against the new default.
        this.selectedFid = FavoriteRepository.INSTANCE.ensureDefaultFid(this.collectionDialog.getCollectionType());
        super.setNewData(list);
    }
}
