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
        if (parentUwid == null || parentUwid.length() == 0) {
            Object daoTranslationHistory = DefaultHolder.instance;
            WordPageFragment wordPageFragment = this.fragment;
            Integer num = 0;
            DictDataRepo.WordTranslationHistoryInfo wordTranslationHistoryInfo = wordPageFragment.getTranslationHistory();
            if (wordTranslationHistoryInfo != null) {
                num = wordTranslationHistoryInfo.getTpdid();
            }
            Integer positionValue = Integer.valueOf(position);
            synchronized (daoTranslationHistory) {
                DaoTranslationHistoryImplHolder.dao.saveIndicatorPosition(num, positionValue);
            }
        }
        WordPageFragment wordPageFragment2 = this.fragment;
        List list = wordPageFragment2.getWordIndicatorAdapter().getData();
        DictDataRepo.WordIndicatorInfo wordIndicatorInfo3 = list != null ? (DictDataRepo.WordIndicatorInfo) list.get(this.fragment.getLastIndex()) : null;
        if (wordIndicatorInfo3 != null) {
            wordIndicatorInfo3.setSelect(false);
        }
        this.fragment.getWordIndicatorAdapter().notifyItemChanged(this.fragment.getLastIndex());
        wordPageFragment2.setLastIndex(position);
        List list2 = wordPageFragment2.getWordIndicatorAdapter().getData();
        DictDataRepo.WordIndicatorInfo wordIndicatorInfo4 = list2 != null ? (DictDataRepo.WordIndicatorInfo) list2.get(position) : null;
        if (wordIndicatorInfo4 != null) {
            wordIndicatorInfo4.setSelect(true);
        }
        this.fragment.getWordIndicatorAdapter().notifyItemChanged(position);
        WordPageFragment wordPageFragment3 = this.fragment;
        String uwid = wordIndicatorInfo.getUwid();
        wordPageFragment3.setCurrentUwid(uwid);
        wordPageFragment3.initData2();
    }
}
