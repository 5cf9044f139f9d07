/*
 * Handles child-view clicks on the review card list of a ReviewStudyActivity. The clicked position
 * is resolved to a DictWord through the activity's card adapter. Only a click on the card's detail
 * view, with a word whose uwid is set, opens the word page. Every other case does nothing.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.lesson.ui.ReviewStudyActivity;
import cn.telleto.android.digitize.pojo.DictWord;
import cn.telleto.android.digitize.pojo.WordExtraInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReviewCardClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ReviewStudyActivity activity;

    public ReviewCardClickListener(ReviewStudyActivity reviewStudyActivity) {
        this.activity = reviewStudyActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ReviewStudyActivity reviewStudyActivity = this.activity;
        BaseQuickAdapter reviewAdapter = reviewStudyActivity.getCardAdapter();
        if (reviewAdapter != null) {
            DictWord dictWord = (DictWord) reviewAdapter.getItem(i);
            // A missing adapter, item or uwid ends the click with no effect.
            if (dictWord != null && dictWord.getUwid() != null) {
                if (view != null && view.getId() == R.id.tv_review_card_detail) {
                    reviewStudyActivity.openWordPageWithInfo(new WordExtraInfo(dictWord.getUwid()));
                    return;
                }
                if (view != null) {
                    view.getId();
                }
            }
        }
    }
}
