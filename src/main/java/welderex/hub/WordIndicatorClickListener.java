/*
 * Runs when a word indicator item is chosen, at the given position. A top-level item first saves
 * its position under the current translation history id. Then the previous item is deselected and
 * the new one selected, and the adapter is notified for both. Next, lastIndex and the current uwid
 * move to the new item, and the fragment reloads its data. The fragment's lastIndex is the shared
 * state that links one call to the next.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.dict.ui.WordPageFragment;
import cn.telleto.android.digitize.pojo.DictDataRepo;
import cn.telleto.android.digitize.repo.database.impl.DaoTranslationHistoryImplHolder;

import java.util.List;

public final class WordIndicatorClickListener implements ViewBindCallback {

    public final WordPageFragment fragment;

    public WordIndicatorClickListener(WordPageFragment wordPageFragment) {
        this.fragment = wordPageFragment;
    }

    @Override
    public final void onItemBound(View view, int position, Object item) {
        DictDataRepo.WordIndicatorInfo wordIndicatorInfo = (DictDataRepo.WordIndicatorInfo) item;
        String parentUwid = wordIndicatorInfo.getParentUwid();
        // Only top-level entries, whose parent uwid is null or empty, save their position; child
        // entries skip to reselection.
        if (parentUwid == null || parentUwid.length() == 0) {
            Object daoTranslationHistory = DefaultHolder.instance;
            WordPageFragment wordPageFragment = this.fragment;
            // With no translation history, the position is saved under id 0.
            Integer tpdid = 0;
            DictDataRepo.WordTranslationHistoryInfo wordTranslationHistoryInfo = wordPageFragment.getTranslationHistory();
            if (wordTranslationHistoryInfo != null) {
                tpdid = wordTranslationHistoryInfo.getTpdid();
            }
            Integer positionValue = Integer.valueOf(position);
            // The save runs while holding the lock on DefaultHolder.instance, so it is serialized
            // with other code that locks that object.
            synchronized (daoTranslationHistory) {
                DaoTranslationHistoryImplHolder.dao.saveIndicatorPosition(tpdid, positionValue);
            }
        }
        WordPageFragment wordPageFragment2 = this.fragment;
        List lastData = wordPageFragment2.getWordIndicatorAdapter().getData();
        // The old index must be read before setLastIndex below overwrites it; for example, moving
        // from 2 to 4 clears item 2, selects item 4 and leaves lastIndex at 4.
        DictDataRepo.WordIndicatorInfo lastInfo = lastData != null ? (DictDataRepo.WordIndicatorInfo) lastData.get(this.fragment.getLastIndex()) : null;
        if (lastInfo != null) {
            lastInfo.setSelect(false);
        }
        // The adapter is notified even when the data list is null; choosing the current item
        // clears its flag and then sets it again, so it ends selected.
        this.fragment.getWordIndicatorAdapter().notifyItemChanged(this.fragment.getLastIndex());
        wordPageFragment2.setLastIndex(position);
        List currentData = wordPageFragment2.getWordIndicatorAdapter().getData();
        // get throws IndexOutOfBoundsException when position lies outside the list.
        DictDataRepo.WordIndicatorInfo selectedInfo = currentData != null ? (DictDataRepo.WordIndicatorInfo) currentData.get(position) : null;
        if (selectedInfo != null) {
            selectedInfo.setSelect(true);
        }
        this.fragment.getWordIndicatorAdapter().notifyItemChanged(position);
        WordPageFragment wordPageFragment3 = this.fragment;
        String uwid = wordIndicatorInfo.getUwid();
        // The new uwid is set before loadFragmentData runs, so it is in place for that call.
        wordPageFragment3.setCurrentUwid(uwid);
        wordPageFragment3.loadFragmentData();
    }
}
