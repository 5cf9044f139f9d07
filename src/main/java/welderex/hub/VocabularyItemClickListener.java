/*
 * Handles taps in the vocabulary list's right-hand adapter. It records a statistic label for the
 * current index type, then opens the word page for the tapped entry: by the entry's index in the
 * activity's key list when possible, and by its uwid otherwise.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.home.ui.VocabularyListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welderex.framework.api.WelderexAppResApi;
import com.welderex.framework.repo.io.api.StatisticBuilder;

import java.util.ArrayList;

public final class VocabularyItemClickListener extends OnItemClickListener {
    public final VocabularyListActivity activity;

    public VocabularyItemClickListener(VocabularyListActivity vocabularyListActivity) {
        this.activity = vocabularyListActivity;
    }

    @Override
    public final void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Negative positions are ignored; the label is recorded before the item is examined, so
        // taps on entries that open nothing are still counted.
        if (position >= 0) {


            VocabularyListActivity vocabularyListActivity = this.activity;
            WelderexAppResApi.Companion companion = WelderexAppResApi.Companion;
            StatisticBuilder.addLabel("app_312_" + companion.getStringByName(vocabularyListActivity.getIndexType()));
            BaseQuickAdapter rightAdapter = vocabularyListActivity.getRightAdapter();
            MultiItemEntity item = (MultiItemEntity) rightAdapter.getItem(position);
            if (item instanceof DictIndexBodyInfo) {
                String uwid = ((DictIndexBodyInfo) item).getUwid();
                if (uwid != null) {
                    ArrayList rightKeys = vocabularyListActivity.getRightKeys();
                    if (rightKeys != null && !rightKeys.isEmpty()) {
                        // With keys [a, b, c] and uwid b, index is 1: the whole key list becomes
                        // the uwid queue and the page opens at that index.
                        int index = rightKeys.indexOf(uwid);
                        if (index >= 0) {
                            companion.setUwidQueue(rightKeys);
                            BaseActivity.openWordPageByIndex(vocabularyListActivity, index);
                            return;
                        }
                    }
                    // Reached when the key list is null, empty or lacks this uwid; the page is
                    // opened by uwid with the fixed argument "6" and the queue left unchanged.
                    BaseActivity.openWordPageByUwid(vocabularyListActivity, uwid, "6");
                }
            }
        }
    }
}
