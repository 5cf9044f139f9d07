/*
 * Robolectric tests that drive the robot chat page from the home screen and check its bubble list.
 * open() taps the home entry and takes the started chat activity. ask() types a question, commits
 * it and then polls until the current pager page ends with a robot answer or the purchase dialog
 * is shown. The tests cover a single answer and its layout, the purchase prompt on the third new
 * word, clearing the chat, and reloading saved records written straight into the database.
 * AppDriver.endProcess runs after every test.
 */
package cn.telleto.android.digitize.module.robot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.pojo.ChatRobotInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The robot chat (the home page's assistant): a question gets the robot's answer; free uses are counted. */
@RunWith(RobolectricTestRunner.class)
public class RobotChatTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /**
     * Each test starts from a fresh home page; the cast fails at once if the tap started anything
     * other than the chat activity.
     */
    private RobotChatActivity open() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_word_robot");
        AppDriver.settle();
        return (RobotChatActivity) AppDriver.next();
    }

    private static RobotChatListFragment ask(RobotChatActivity chat, String question) throws Exception {
        ((EditText) chat.findViewById(cn.telleto.android.digitize.swg_xhzd_21003.R.id.search_view)).setText(question);
        AppDriver.tap(chat, "btn_commit");
        AppDriver.settle();
        // The question goes to whichever pager page is current, so that page's fragment is the one
        // whose adapter receives the new bubbles.
        RobotChatListFragment page = (RobotChatListFragment) chat.getPagerAdapter().fragments.get(chat.getBinding().viewPager.getCurrentItem());
        // The loop waits at most 20 rounds and ends early on either outcome: an answer as the last
        // bubble, or the purchase dialog. It never fails by itself, so a missing answer shows up
        // in the caller's assertions.
        for (int i = 0; i < 20 && !(page.getAdapter().getData().get(page.getAdapter().getData().size() - 1) instanceof ChatRobotInfo)
                && chat.getSupportFragmentManager().findFragmentByTag("DialogPurchase") == null; i++) {
            AppDriver.settle();                                          // the answer is built off the main thread
        }
        return page;
    }

    @Test
    public void aQuestionGetsTheRobotsAnswerAfterTheUsersBubble() throws Exception {
        RobotChatActivity chat = open();
        RobotChatListFragment page = ask(chat, "好");
        List<?> bubbles = page.getAdapter().getData();
        // The bubble list's text is the failure message, so a short list shows what it did hold.
        assertTrue(bubbles.toString(), bubbles.size() >= 3);           // intro, the question, the answer
        Object answer = bubbles.get(bubbles.size() - 1);
        assertTrue(answer instanceof ChatRobotInfo);
        assertNotNull(((ChatRobotInfo) answer).getChatTextContent());
        View root = chat.getWindow().getDecorView();                        // on a phone window the chat draws its bubbles
        // Measuring and laying out at an exact 480 x 800 makes the RecyclerView create its
        // children, so a first bubble with a nonzero height proves that it was drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertTrue(((RecyclerView) page.requireView().findViewById(R.id.rv_robot_chat_list)).getChildAt(0).getHeight() > 0);
    }

    @Test
    public void aThirdNewWordInADayShowsThePurchasePromptInsteadOfAnAnswer() throws Exception {
        RobotChatActivity chat = open();
        // The first two distinct words use up the free answers; because ask() also stops on the
        // purchase dialog, the third call returns as soon as the prompt appears.
        ask(chat, "山");
        ask(chat, "水");
        List<?> bubbles = ask(chat, "火").getAdapter().getData();
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("DialogPurchase"));
        assertFalse(bubbles.get(bubbles.size() - 1) instanceof ChatRobotInfo);  // the question stays unanswered
    }

    @Test
    public void clearingTheChatLeavesOnlyTheIntroBubble() throws Exception {
        RobotChatActivity chat = open();
        ask(chat, "好");
        AppDriver.tap(chat, "tv_toolbar_right1");                       // "clear all"
        AppDriver.tap(chat, "dialog_confirm_btn");
        AppDriver.settle();
        // The list is read again from the current page after the confirm dialog, since clearing
        // changes that page's adapter data.
        RobotChatListFragment page = (RobotChatListFragment) chat.getPagerAdapter().fragments.get(chat.getBinding().viewPager.getCurrentItem());
        List<?> bubbles = page.getAdapter().getData();
        assertEquals(bubbles.toString(), 1, bubbles.size());             // the page's intro
        assertEquals(146, ((ChatRobotInfo) bubbles.get(0)).getInputType());
    }

    /** More than 200 saved records, the newest typed with a brace: the reopened chat lists the newest 200, oldest first. */
    @Test
    public void theChatShowsTheNewestRecordsAndOneTypedWithABrace() throws Exception {
        Activity home = AppDriver.home();
        // The rows are stored under the current account's uid, the same account the chat page
        // opened below belongs to.
        String uid = com.welderex.framework.api.WelderexAppAccountApi.getCurrentLoginUserUid();
        // i runs from 0 to 200, giving 201 rows with modify_time from 1000 to 1200. Row 200
        // ("a{b", time 1200) is the newest and "w0" (time 1000) is the oldest, so a newest-200
        // window keeps "w1" through "w199" plus "a{b".
        for (int i = 0; i <= 200; i++) {                                   // as the chat saves each question
            com.welderex.framework.repo.db.api.DbApiRegistry.getDatabase(true).execSQL(
                    "replace into table_robot_chat_info(uid,searchKey,chatType,inputType,modify_time,state) values (?,?,?,?,?,?)",
                    new Object[] {uid, i == 200 ? "a{b" : "w" + i, "3", "146", 1000 + i, 2});
        }
        AppDriver.tap(home, "chinese_word_robot");
        AppDriver.settle();
        RobotChatActivity chat = (RobotChatActivity) AppDriver.next();
        RobotChatListFragment page = null;
        // Only the page whose chat type is 3 matches the chatType written into the rows above.
        for (Object f : chat.getPagerAdapter().fragments) if (((RobotChatListFragment) f).getChatType() == 3) page = (RobotChatListFragment) f;
        List<String> asked = new java.util.ArrayList<>();
        // The loop waits up to 60 rounds for the braced query to appear. The list is emptied and
        // refilled each pass, so it reflects the adapter's current data rather than piling up
        // repeats.
        for (int i = 0; i < 60 && !asked.contains("a{b"); i++) {
            AppDriver.settle();                                          // the replies are built off the main thread
            asked.clear();
            for (Object b : page.getAdapter().getData()) {
                if (b instanceof cn.telleto.android.digitize.pojo.ChatUserInfo) asked.add(((cn.telleto.android.digitize.pojo.ChatUserInfo) b).getChatTextContent());
            }
        }
        // Oldest first means the newest record, "a{b", comes last and "w1" comes first, while "w0"
        // falls outside the window.
        assertEquals("a{b", asked.get(asked.size() - 1));
        assertEquals("w1", asked.get(0));
    }
}
