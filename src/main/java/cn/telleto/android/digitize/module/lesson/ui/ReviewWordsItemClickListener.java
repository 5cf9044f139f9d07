/*
 * Handles taps on the iv_point child of a row in ReviewWordsListFragment's word list. For a
 * logged-in user it flips the row's WordIndexInfo level, redraws that row and saves the new level
 * by uwid through the favorite repository. For a guest it opens a dual-button sign-on dialog whose
 * listener is an OpenAccountDialogListener for the fragment.
 */
package cn.telleto.android.digitize.module.lesson.ui;

import android.view.View;

import cn.telleto.android.digitize.pojo.WordIndexInfo;
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welderex.framework.api.WelderexAppAccountApi;

import welderex.hub.AppDialogs;
import welderex.hub.FavoriteRepository;

/** iv_point 点击：已登录时切换单词掌握度 level（1 与 4 互换）并保存，未登录时提示登录。 */
public final class ReviewWordsItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final ReviewWordsListFragment fragment;

    public ReviewWordsItemClickListener(ReviewWordsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ReviewWordsListFragment inst = this.fragment;
        if (view.getId() == R.id.iv_point) {
            if (WelderexAppAccountApi.Companion.isLogin()) {
                // A negative position, a null adapter and an item that is not a WordIndexInfo each
                // end the click with no change.
                if (position >= 0) {
                    MultiItemEntity multiItemEntity = inst.wordAdapter != null ? inst.wordAdapter.getItem(position) : null;
                    if (multiItemEntity != null && multiItemEntity instanceof WordIndexInfo) {
                        WordIndexInfo wordIndexInfo = (WordIndexInfo) multiItemEntity;
                        // Any level of 1 or below becomes 4 and every other level becomes 1; for
                        // example 0 and 1 go to 4, while 2, 3 and 4 go to 1.
                        if (wordIndexInfo.getLevel() <= 1) {
                            wordIndexInfo.setLevel(4);
                        } else {
                            wordIndexInfo.setLevel(1);
                        }
                        BaseQuickAdapter wordAdapter = inst.wordAdapter;
                        if (wordAdapter != null) {
                            wordAdapter.notifyItemChanged(position);
                        }
                        // The row is redrawn even when uwid is null; only the save is skipped
                        // then, so the new level lives in memory alone.
                        String wordUwid = wordIndexInfo.getUwid();
                        if (wordUwid != null) {
                            String valueOf = String.valueOf(wordIndexInfo.getLevel());
                            FavoriteRepository favoriteRepository = DBCollectionApiHolder.helper;
                            favoriteRepository.saveFamiliarLevel(wordUwid, valueOf);
                        }
                    }
                }
            } else {
                AppDialogs.INSTANCE.showCommonDialogResDual(inst.getContext(), null, Integer.valueOf(R.string.add_collection_after_sign_on), R.string.sign_on_now, null, new OpenAccountDialogListener(inst));
            }
        }
    }
}
