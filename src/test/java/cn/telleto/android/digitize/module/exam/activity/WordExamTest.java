package cn.telleto.android.digitize.module.exam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word exam (memorize review): a plan with no words to test goes straight to its result page. */
@RunWith(RobolectricTestRunner.class)
public class WordExamTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void anExamWithNoWordsOpensItsResultPage() throws Exception {
        Activity home = AppDriver.home();
        // what the memorize review starts (StudyReviewFragmentSplit) for a book with no plan words
        Intent intent = new Intent(home, WordExamActivity.class)
                .putExtra("extra_book_id", "no_plan_book").putExtra("extra_study_new", "review");
        WordExamActivity exam = Robolectric.buildActivity(WordExamActivity.class, intent).setup().get();
        AppDriver.settle();
        assertEquals(1, exam.getPagerAdapter().getItemCount());              // only the end marker
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamResultShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("no_plan_book", next.getStringExtra("extra_book_id"));
        assertTrue(exam.isFinishing());
    }
}
