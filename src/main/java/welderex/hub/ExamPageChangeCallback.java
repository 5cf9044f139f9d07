/*
 * Drives the word exam activity from ViewPager2 page events, reading and writing its view model
 * and binding. While the pager settles, swiping is blocked, and when scrolling comes to rest the
 * quiz at the view model's current index is rechecked. Selecting a page either opens the result
 * share or pushes that quiz's phase, index and save result into the view model. For phases 1 and 2
 * it may show a guide overlay, limited by a stored per-phase counter and the activity's page-state
 * map.
 */
package welderex.hub;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.module.exam.activity.WordExamActivity;
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel;
import cn.telleto.android.digitize.pojo.ExamQuestionEntity;
import cn.telleto.android.digitize.pojo.ExamQuizInfo;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.log.api.WelderexLogApi;

import java.util.List;

import kotlin.reflect.KProperty;


public final class ExamPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Host activity; every callback reads its view model and binding, and onPageSelected also uses
     * its page-state map.
     */
    public final WordExamActivity activity;

    public ExamPageChangeCallback(WordExamActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        WelderexLogApi.INSTANCE.info(activity.getLogTag(), "onPageScrollStateChanged:" + state);

        // block user swiping while the pager is settling
        activity.getDataBinding().vpExamPages.setUserInputEnabled(state != 2);
        // State 0 is ViewPager2's idle state. A null currentIndex counts as page 0, and the index
        // goes straight into get on questionList, so it must lie inside the list; a null list
        // yields no quiz and no check.
        if (state == 0) {
            Number data = activity.getViewModel().currentIndex.getValue();
            if (data == null) {
                data = 0;
            }

            int pageIndex = data.intValue();
            List quizList = (List) activity.getViewModel().questionList.getValue();
            ExamQuizInfo quiz = quizList != null ? (ExamQuizInfo) quizList.get(pageIndex) : null;
            if (quiz != null) {
                activity.checkQuizFinished(quiz);
            }
        }
    }

    public void onPageSelected(int position) {
        super.onPageSelected(position);

        List quizList = (List) activity.getViewModel().questionList.getValue();
        ExamQuizInfo quiz = quizList != null ? (ExamQuizInfo) quizList.get(position) : null;
        if (quiz != null) {
            // Phases above 5 only open the result share, so with phase 6 nothing in the view model
            // changes, while phase 5 takes the else branch.
            if (quiz.getPhase() > 5) {
                activity.openResultShare();
            } else {
                // displayMode is set at once, while currentIndex and saveResult are posted and
                // reach observers later on the main thread.
                activity.getViewModel().displayMode.set(quiz.getPhase());
                activity.getViewModel().currentIndex.postValue(position);
                activity.getViewModel().saveResult.postValue(quiz);
                activity.checkQuizFinished(quiz);
                // Only a phase 1 quiz without a loaded question entity fetches its question, by
                // phase and the uwid as a string; a null result saves no progress.
                if (quiz.getPhase() == 1 && quiz.getQuestionEntity() == null) {
                    ExamHomeViewModel viewModel = activity.getViewModel();
                    String uwid = String.valueOf(quiz.getUwid());
                    ExamQuestionEntity question = viewModel.getQuestion(quiz.getPhase(), uwid);
                    if (question != null) {
                        activity.getViewModel().saveQuestionProgress(true, question);
                    }
                }
            }

            if (quiz.getPhase() == 1 || quiz.getPhase() == 2) {
                int phase = quiz.getPhase();
                SparseIntArray pageCounts = activity.getPageStates();
                // The counter lives under a key built from the phase, e.g. 137_1 for phase 1, and
                // starts at 0.
                SharedPreferenceDelegate guideCounter = new SharedPreferenceDelegate("137_" + phase, 0);
                // The delegate reads and writes its own key; the property argument is not used.
                KProperty[] properties = new KProperty[1];
                // the guide of a phase is shown at most twice and once per page session
                if (((Number) guideCounter.getValue(properties[0])).intValue() < 2 && pageCounts.indexOfKey(phase) < 0) {
                    activity.getDataBinding().flExamGuideContent.setVisibility(View.VISIBLE);
                    activity.getDataBinding().ivExamGuide.setImageResource(phase == 1 ? R.drawable.ic_guide_course : R.drawable.ic_guide_course2);
                    // Later checks look only at whether pageCounts holds the phase key, not at the
                    // stored value. Trace: count 0 shows the guide, stores 0 and writes 1; another
                    // phase 1 page is blocked while the key stays; once it is gone, count 1 shows
                    // it again and writes 2; after that it never shows.
                    pageCounts.put(phase, ((Number) guideCounter.getValue(properties[0])).intValue());
                    int nextCount = ((Number) guideCounter.getValue(properties[0])).intValue() + 1;
                    guideCounter.setValue(nextCount, properties[0]);
                }
            }
        }
    }
}
