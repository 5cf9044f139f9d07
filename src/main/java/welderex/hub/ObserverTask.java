/*
 * A LiveData Observer for StudyWordsIndexActivity, with behaviour chosen by kind. Kind 0 passes an
 * Integer to the progress bar. Any other kind builds the review pager adapter, connects the tabs
 * to the pager and hides the progress area. It then selects the page that matches tabMode and sets
 * the toolbar title with the word count.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.ActivityReviewWordsListBinding;
import cn.telleto.android.digitize.module.lesson.ui.StudyWordsIndexActivity;
import cn.telleto.android.digitize.module.lesson.vm.StudyWordsIndexViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.List;

public final class ObserverTask implements Observer {
    public final int kind;
    public final StudyWordsIndexActivity activity;

    public ObserverTask(StudyWordsIndexActivity studyWordsIndexActivity, int i) {
        this.kind = i;
        this.activity = studyWordsIndexActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                StudyWordsIndexActivity owner = this.activity;
                Integer it = (Integer) obj;
                int i = StudyWordsIndexActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActivityReviewWordsListBinding activityReviewWordsListBinding = (ActivityReviewWordsListBinding) owner.getBinding();
                // The value must be a non-null Integer; a null value fails here before the
                // progress bar is touched.
                Intrinsics.checkNotNull(it);
                activityReviewWordsListBinding.progressBar.setProgress(it.intValue());
                return;
            }
            default: {
                StudyWordsIndexActivity owner = this.activity;
                HashMap it = (HashMap) obj;
                int i = StudyWordsIndexActivity.DEFAULT_VALUE;
                // The adapter is built with the activity's sourceKey converted to a string.
                ReviewWordsPagerAdapter adapter = new ReviewWordsPagerAdapter(owner, String.valueOf(owner.sourceKey));
                // The adapter is stored on the activity first, so the next line reads this new
                // adapter from tabAdapter.
                owner.tabAdapter = adapter;
                ((ActivityReviewWordsListBinding) owner.getBinding()).wordsViewPager.setAdapter(owner.tabAdapter);
                ActivityReviewWordsListBinding activityReviewWordsListBinding = (ActivityReviewWordsListBinding) owner.getBinding();
                // TabLayoutMediator.attach requires the ViewPager2 to already have an adapter, so
                // this call must come after setAdapter.
                new TabLayoutMediator(activityReviewWordsListBinding.tabReviewWords, ((ActivityReviewWordsListBinding) owner.getBinding()).wordsViewPager, new DelegatingListener(owner, 12)).attach();
                ((ActivityReviewWordsListBinding) owner.getBinding()).llProgressContent.setVisibility(View.GONE);
                ((ActivityReviewWordsListBinding) owner.getBinding()).wordsViewPager.setCurrentItem(owner.tabMode.ordinal());
                TextView textView = ((ActivityReviewWordsListBinding) owner.getBinding()).includeToolbarLayout.tvToolbarTitle;
                String str = owner.sourceName;
                List list = owner.getViewModel().getUwidList();
                // When the view model has no uwid list yet, null is passed as the count argument.
                textView.setText(owner.getString(R.string.review_title_count, str, list != null ? Integer.valueOf(list.size()) : null));
                return;
            }
        }
    }
}
