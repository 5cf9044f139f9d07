package cn.telleto.android.digitize.module.exam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment;
import cn.telleto.android.digitize.module.exam.popup.ExamSettingBottomDialog;
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel;
import cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest;
import cn.telleto.android.digitize.pojo.ExamOptionEntity;
import cn.telleto.android.digitize.pojo.ExamQuestionEntity;
import cn.telleto.android.digitize.pojo.ExamQuizInfo;
import cn.telleto.android.digitize.pojo.FavoriteCategory;
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean;
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import welderex.hub.FavoriteRepository;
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
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    /** Writes one entry of an installed lexicon (files/lexicon/<name>/<key>), as a downloaded one lies. */
    static void lexicon(String name, String key, String text) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lexicon/" + name);
        dir.mkdirs();
        Files.write(new File(dir, key).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A signed-in user's word book: the favourites category holding 好 (uwid 1001), which the server
     * gave the id 50002 (book 60000 + 50002), with a plan of new words and choice questions only.
     */
    static String wordBook() throws Exception {
        return wordBook("u1");
    }

    /** The word book of the user [uid] (the tables live on from test to test of the class). */
    static String wordBook(String uid) throws Exception {
        return wordBook(uid, new String[][] {{"1001", "好", "hǎo"}});
    }

    /** The word book of the user [uid] holding [entries] (uwid, word, pinyin), each with its choice question. */
    static String wordBook(String uid, String[][] entries) throws Exception {
        AppAccountInfo user = new AppAccountInfo();
        user.setUid(uid);
        WelderexAppAccountApi.saveUserInfo(user);                               // as the sign-on page stores the user
        FavoriteCategory words = FavoriteRepository.INSTANCE.createCategory(1, "Words");
        for (String[] w : entries) {
            lexicon("swg_xhzd.dict", w[0], "{\"uwid\":\"" + w[0] + "\",\"word\":\"" + w[1] + "\",\"pinyin\":\"" + w[2] + "\"}");
            FavoriteRepository.INSTANCE.addCollectionWord(1, words.getFid(), w[0]);  // the word page's star
        }
        FavoriteRepository.INSTANCE.applySyncData(1, uid, new JSONObject(   // the favourites sync: the server's id
                "{\"scb\":{\"" + words.getFid() + "\":{\"_fid\":\"1700000000|50002\"}}}"));
        String book = "110002";
        ReviewCategoryChildBean plan = new ReviewCategoryChildBean();
        plan.setIndexkey(book);
        plan.setLimit(5);
        plan.setOrder(504);
        StudyRecordDao.INSTANCE.saveReviewPlan(plan);                           // the plan dialog's commit
        new SharedPreferenceDelegate<>("134_" + book, "").setValue("[2]", null);  // the quiz setting: choice questions
        for (String[] w : entries) {
            lexicon("swg_xhzd.quiz", w[0], "{\"uwid\":\"" + w[0] + "\",\"word\":\"" + w[1] + "\",\"questions\":{\"" + book + "\":[{\"type\":\"2\","
                    + "\"options\":[{\"id\":1,\"answer\":0,\"chdef\":\"坏\",\"endef\":\"bad\"},{\"id\":2,\"answer\":1,\"chdef\":\"好\",\"endef\":\"good\"}]}]}}");
        }
        return book;
    }

    @Test
    public void aWordBookExamAsksItsQuestionAndTheRightAnswerLeadsToTheResult() throws Exception {
        Activity home = AppDriver.home();
        String book = wordBook();
        Intent intent = new Intent(home, WordExamActivity.class)               // the review page's start of new words
                .putExtra("extra_book_id", book).putExtra("extra_study_new", "new");
        WordExamActivity exam = Robolectric.buildActivity(WordExamActivity.class, intent).setup().get();
        AppDriver.settle();
        for (int i = 0; i < 20 && exam.getPagerAdapter().getItemCount() != 2; i++) {
            AppDriver.settle();                                              // the questions are read off the main thread
        }
        assertEquals(2, exam.getPagerAdapter().getItemCount());              // the question, the end marker
        ExamTestSelectionFragment question = null;
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamTestSelectionFragment) question = (ExamTestSelectionFragment) f;
        }
        answerRight(question);                                               // the user picks "good"
        AppDriver.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();  // answered: the result page
        assertEquals(ExamResultShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(book, next.getStringExtra("extra_book_id"));
        Activity result = Robolectric.buildActivity(ExamResultShareActivity.class, next).setup().get();
        AppDriver.settle();
        TextView score = result.findViewById(R.id.tv_review_right_count);    // the score: one right answer
        assertEquals("1", score.getText().toString());
    }

    /** Taps the right option of the choice question [question]; returns its position. */
    static int answerRight(ExamTestSelectionFragment question) {
        List<?> items = question.getOptionAdapter().items;
        int right = ((ExamOptionEntity) items.get(0)).getAnswer() == 1 ? 0 : 1;
        optionRow(question, right).performClick();
        return right;
    }

    /** The row of the option at [position] of the choice question [question]. */
    static View optionRow(ExamTestSelectionFragment question, int position) {
        RecyclerView options = question.requireView().findViewById(R.id.rv_exam_selection_option);
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),  // laid out on a phone-sized
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));         // screen (the host does not
        options.layout(0, 0, 480, 800);                                                   // lay out pager pages)
        return options.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text shown by the option at [position] of [question]. */
    static TextView optionText(ExamTestSelectionFragment question, int position) {
        return (TextView) ((ViewGroup) optionRow(question, position)).getChildAt(0);
    }

    /**
     * Three words: their three choice questions show their options as "A. ..." / "B. ..." with their
     * Chinese definitions; each answered right in turn takes the right colour, and the exam ends on
     * the result page with the score 3.
     */
    @Test
    public void anExamOfThreeWordsEndsOnTheResultWithItsScore() throws Exception {
        Activity home = AppDriver.home();
        String book = wordBook("u3", new String[][] {{"1001", "好", "hǎo"}, {"1002", "人", "rén"}, {"1003", "大", "dà"}});
        Intent intent = new Intent(home, WordExamActivity.class).putExtra("extra_book_id", book).putExtra("extra_study_new", "new");
        WordExamActivity exam = Robolectric.buildActivity(WordExamActivity.class, intent).setup().get();
        AppDriver.settle();
        for (int i = 0; i < 20 && exam.getPagerAdapter().getItemCount() != 4; i++) {
            AppDriver.settle();                                              // the questions are read off the main thread
        }
        assertEquals(4, exam.getPagerAdapter().getItemCount());              // three questions, the end marker
        for (int q = 0; q < 3; q++) {
            String uwid = exam.getPagerAdapter().getQuizList().get(q).getUwid();
            ExamTestSelectionFragment question = null;
            for (int i = 0; i < 20 && question == null; i++) {               // the pager shows the next question after the answer
                for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ExamTestSelectionFragment && f.isResumed()
                            && uwid.equals(f.requireArguments().getString("extra_page_uwid"))
                            && !((ExamTestSelectionFragment) f).getOptionAdapter().items.isEmpty()) question = (ExamTestSelectionFragment) f;
                }
                if (question == null) AppDriver.settle();
            }
            for (int o = 0; o < 2; o++) {
                String chdef = ((ExamOptionEntity) question.getOptionAdapter().items.get(o)).getChdef();
                assertEquals((o == 0 ? "A. " : "B. ") + chdef, optionText(question, o).getText().toString());
            }
            int right = answerRight(question);
            assertEquals(exam.getColor(R.color.exam_selection_right_text), optionText(question, right).getCurrentTextColor());
            AppDriver.settle();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamResultShareActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(ExamResultShareActivity.class, next).setup().get();
        AppDriver.settle();
        assertEquals("3", ((TextView) result.findViewById(R.id.tv_review_right_count)).getText().toString());
    }

    /** A saved answer moves the exam from a question to the next page; on the end page it stays. */
    @Test
    public void aSavedAnswerMovesOnToTheNextPageUpToTheEnd() throws Exception {
        ExamHomeViewModel vm = new ExamHomeViewModel();
        vm.questionList.setValue(new ArrayList<>(Arrays.asList(new ExamQuizInfo(2, "1001"), new ExamQuizInfo(2, "1002"), new ExamQuizInfo())));
        vm.saveAndAdvance(true, new ExamQuestionEntity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) vm.currentIndex.getValue());
        vm.currentIndex.setValue(2);                                         // the end page
        vm.saveAndAdvance(true, new ExamQuestionEntity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) vm.currentIndex.getValue());
    }

    @Test
    public void anExamWithNoWordsOpensItsResultPage() throws Exception {
        Activity home = AppDriver.home();
        // what the memorize review starts (StudyReviewFragmentSplit) for a book with no plan words
        Intent intent = new Intent(home, WordExamActivity.class)
                .putExtra("extra_book_id", "no_plan_book").putExtra("extra_study_new", "review");
        WordExamActivity exam = Robolectric.buildActivity(WordExamActivity.class, intent).setup().get();
        AppDriver.settle();
        for (int i = 0; i < 20 && !exam.isFinishing(); i++) {
            AppDriver.settle();                                              // the questions are read off the main thread
        }
        assertEquals(1, exam.getPagerAdapter().getItemCount());              // only the end marker
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamResultShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("no_plan_book", next.getStringExtra("extra_book_id"));
        assertTrue(exam.isFinishing());
    }

    /** The exam's settings sheet (its settings button): English chosen there, the question's options take English definitions. */
    @Test
    public void theLanguageChosenInTheSettingsSheetIsTheOptionsLanguage() throws Exception {
        Activity home = AppDriver.home();
        String book = wordBook("u2");
        Intent intent = new Intent(home, WordExamActivity.class).putExtra("extra_book_id", book).putExtra("extra_study_new", "new");
        WordExamActivity exam = Robolectric.buildActivity(WordExamActivity.class, intent).setup().get();
        AppDriver.settle();
        for (int i = 0; i < 20 && exam.getPagerAdapter().getItemCount() != 2; i++) {
            AppDriver.settle();                                              // the questions are read off the main thread
        }
        exam.findViewById(R.id.iv_exam_setting).performClick();
        ExamSettingBottomDialog sheet = exam.getSettingDialog();
        sheet.binding.chipExamLangEn.performClick();                          // English definitions
        sheet.binding.tvExamSettingFinish.performClick();                      // done: the sheet closes and keeps the choice
        AppDriver.settle();
        ExamTestSelectionFragment question = ActivateTabTest.find(exam.getSupportFragmentManager(), ExamTestSelectionFragment.class);
        assertEquals(8, question.getOptionAdapter().languageType);
        String endef = ((ExamOptionEntity) question.getOptionAdapter().items.get(0)).getEndef();
        assertEquals("A. " + endef, optionText(question, 0).getText().toString());   // "bad" or "good"
        assertEquals(8, exam.getViewModel().loadExamSettings().getDefLang());  // the next exam of the book too
    }
}
