/*
 * Each constructor fixes one of two listener kinds by setting one fragment field and leaving the
 * other null. onItemClick checks its fragment and does nothing without it, while onItemChildClick
 * reads the clipboard fragment directly, so an instance built for search history must only be
 * registered for row clicks. On delete, the state change is written to the database under the
 * DAO's lock first. Only if that throws nothing is the row removed from the fragment's adapter and
 * the deleted key reported as the activity result.
 */
package welderex.hub;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.module.base.fragment.BaseFragment;
import cn.telleto.android.digitize.module.dict.ui.SearchHistoryFragment;
import cn.telleto.android.digitize.module.set.ui.WebBrowserHistoryFragment;
import cn.telleto.android.digitize.pojo.ClipBoardHistoryInfo;
import cn.telleto.android.digitize.repo.database.impl.DaoClipBoardImpl;
import cn.telleto.android.digitize.repo.database.impl.DaoClipBoardImplHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.log.api.WelderexLogApi;

import org.sqlite.database.sqlite.SQLiteDatabase;

import kotlin.text.StringsKt;

/**
 * Handles clicks in the history lists. In the clipboard history (WebBrowserHistoryFragment, child
 * clicks) tapping the content returns the entry to the calling activity, and tapping delete marks
 * the entry as deleted. In the word search history (SearchHistoryFragment, row clicks) a tapped
 * row opens the word page of its uwid.
 */
public final class HistoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public final WebBrowserHistoryFragment historyFragment;

    public final SearchHistoryFragment searchFragment;

    public HistoryItemClickListener(final WebBrowserHistoryFragment webFragment) {
        historyFragment = webFragment;
        searchFragment = null;
    }

    public HistoryItemClickListener(final SearchHistoryFragment fragment) {
        historyFragment = null;
        searchFragment = fragment;
    }

    /** A word search history row: the page of its uwid opens. */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null adapter or a null item at the position ends the call; otherwise the item,
        // whatever its type, becomes the uwid through String.valueOf.
        Object uwid = adapter != null ? adapter.getItem(position) : null;
        if (searchFragment == null || uwid == null) {
            return;
        }
        BaseFragment.navigateToWord(searchFragment, String.valueOf(uwid));
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The fragment's own adapter is used, not the adapter argument; with no adapter yet, the
        // click is ignored.
        BaseQuickAdapter historyAdapter = historyFragment.adapter;
        if (historyAdapter != null) {
            MultiItemEntity data = (MultiItemEntity) historyAdapter.getItem(position);
            // Items of any other type are ignored.
            if (data != null && data instanceof ClipBoardHistoryInfo) {
                Integer viewId;
                // With a null view, viewId stays null and neither id below matches, so nothing
                // happens.
                if (view != null) {
                    viewId = view.getId();
                } else {
                    viewId = null;
                }

                if (viewId != null && viewId.intValue() == R.id.layout_web_broswer_content) {
                    Intent intent = new Intent();
                    ClipBoardHistoryInfo trans = (ClipBoardHistoryInfo) data;
                    String title = trans.getTitle();
                    // A blank or null title still sets RESULT_OK, but the intent then
                    // carries no extras.
                    if (title != null && !StringsKt.isBlank(title)) {
                        intent.putExtra("extra_content", trans.getTitle());
                        intent.putExtra("extra_info_id", trans.getMd5Key());
                    }

                    // The result is set only while the fragment still has an activity, but
                    // finishHostActivity runs either way.
                    Activity activity = historyFragment.getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, intent);
                    }

                    historyFragment.finishHostActivity();
                    return;
                }

                if (viewId != null && viewId.intValue() == R.id.history_item_delete) {
                    historyFragment.getViewModel();
                    ClipBoardHistoryInfo info = (ClipBoardHistoryInfo) data;
                    String md5key = info.getMd5Key();
                    // An entry without an md5 key cannot be matched in the table, so nothing is
                    // written, removed or reported.
                    if (md5key != null) {
                        DaoClipBoardImpl dao = DaoClipBoardImplHolder.dao;
                        String uid = WelderexAppAccountApi.Companion.getCurrentLoginUserUid();
                        // The update holds the shared DAO object's monitor, so it does not
                        // interleave with other code that locks the same object.
                        synchronized (dao) {
                            try {
                                AppContextProvider.get();
                                SQLiteDatabase database = DatabaseProvider.getDatabase(true);
                                // If no database is returned the update is skipped, yet the row
                                // below is still removed and the result still set.
                                if (database != null) {
                                    // The row is kept and its state set to 3, matched on both the
                                    // current user's uid and the md5 key.
                                    database.execSQL("update table_clipboard_info set state=? where uid=? and md5_key=?",
                                            new Object[]{Integer.valueOf(3), uid, md5key});
                                }
                            } catch (Exception e) {
                                // On failure the call returns before touching the adapter or the
                                // result, so the list still shows the entry.
                                WelderexLogApi.INSTANCE.exception(DaoClipBoardImplHolder.tag.getValue(), e);
                                return;
                            }
                        }

                        BaseMultiItemQuickAdapter itemAdapter = historyFragment.adapter;
                        if (itemAdapter != null) {
                            // Removal is by position after the database step, so the position must
                            // still refer to the tapped item.
                            itemAdapter.remove(position);
                        }

                        Intent resultIntent = new Intent();
                        String deletedMd5 = info.getMd5Key();
                        // A blank key gives a RESULT_OK intent without extra_delete_md5.
                        if (deletedMd5 != null && !StringsKt.isBlank(deletedMd5)) {
                            resultIntent.putExtra("extra_delete_md5", info.getMd5Key());
                        }

                        Activity activity = historyFragment.getActivity();
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK, resultIntent);
                        }
                    }
                }
            }
        }
    }
}
