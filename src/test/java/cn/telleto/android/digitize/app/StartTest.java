package cn.telleto.android.digitize.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;
import cn.telleto.android.digitize.module.init.ui.InitActivity;
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity;
import cn.telleto.android.digitize.pojo.WordExtraInfo;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: declining the policy goes on as the start's handler leads, without consent; agreeing stores it; the
 * survey's choices; the app's own links given to the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @After
    public void restore() throws Exception {
        AppDriver.endProcess();
    }

    /** Declined, the start goes on through the guide page and the survey to the home screen and sends nothing; agreed later, the consent is kept. */
    @Test
    public void decliningThePolicyGoesOnWithoutConsentAndSendsNothing() throws Exception {
        MockWebServer server = new MockWebServer();
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        String[][] decline = {{"InitActivity", "android:id/button2"}, AppDriver.TAPS[1], AppDriver.TAPS[2]};
        List<String> refused = AppDriver.run(decline, 6);
        assertTrue(String.join("\n", refused), refused.stream().anyMatch(line -> line.contains(HOME)));
        assertFalse(WelderexAppEnvApi.isAgreeWelderexProtocol());
        assertEquals(0, server.getRequestCount());
        server.shutdown();

        List<String> agreed = AppDriver.run(AppDriver.TAPS, 6);
        assertTrue(String.join("\n", agreed), agreed.stream().anyMatch(line -> line.contains(HOME)));
        assertTrue(WelderexAppEnvApi.isAgreeWelderexProtocol());
    }

    /** The survey's chips show the roles, stages and grades; a parent of a pupil picks all three and confirms: home, the answers kept. */
    @Test
    public void surveyChipsShowTheirNamesAndTheChosenAnswersAreKept() throws Exception {
        AppDriver.run(new String[][] {AppDriver.TAPS[0], AppDriver.TAPS[1]}, 3);
        Activity survey = AppDriver.current;
        assertTrue(String.valueOf(survey), survey instanceof UserInfoCollectActivity);
        pick(survey, "学生家长");       // role: a pupil's parent, who is asked the school stage
        assertTrue(chip(survey, "学生家长").isChecked());
        pick(survey, "小学");           // stage: primary school, which asks the grade
        pick(survey, "三年级");
        AppDriver.tap(survey, "material_button");
        AppDriver.settle();
        assertEquals(HOME.trim(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        String kept = WelderexAppEnvApi.getUserTagData();
        assertTrue(kept, kept.contains("学生家长") && kept.contains("小学") && kept.contains("三年级"));
    }

    /** The shown survey chip whose text is [name]. */
    static CheckBox chip(Activity survey, String name) {
        ArrayList<View> found = new ArrayList<>();
        survey.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof CheckBox && view.isShown() && name.contentEquals(((CheckBox) view).getText())) {
                return (CheckBox) view;
            }
        }
        throw new AssertionError("no chip " + name);
    }

    /** The user taps the chip's row. */
    static void pick(Activity survey, String name) throws Exception {
        ((View) chip(survey, name).getParent()).performClick();
        AppDriver.settle();
    }

    /**
     * The word-page link, given to the launcher (which the manifest names for the app's links) as a new process
     * starts it after the first start (cold), and again while the home page is there (warm): each time the home page
     * opens the word page, and nothing else opens.
     */
    @Test
    public void wordPageLinkOpensItsPageColdAndWarm() throws Exception {
        AppDriver.home();                                            // the first start: consent, guide page, survey
        Field created = BaseActivity.class.getDeclaredField("mainPageCreated");
        created.setAccessible(true);
        created.setBoolean(null, false);                             // a new process: no home page yet
        assertEquals(LINK_OPENS, follow(link()));
        assertEquals(LINK_OPENS, follow(link()));                    // warm: the home page is there (quick launch)
    }

    /** The link handed to the application (the scheme handler) while the home page is there opens the word page. */
    @Test
    public void linkHandedToTheApplicationOpensTheWordPage() throws Exception {
        AppDriver.home();
        HashMap<String, Object> scheme = new HashMap<>();
        scheme.put("7", "hdswgxhzd://word_page?uwid=1001");
        BaseApplication.getInstance().handleOpenScheme(scheme);
        assertEquals(LINK_OPENS, follow(null));
    }

    /** The launcher's intent for the link, as the system resolves it from the manifest. */
    static Intent link() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("hdswgxhzd://word_page?uwid=1001")).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(InitActivity.class.getName(), info.activityInfo.name);
        return view.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
    }

    /** Starts [launch] (if any), then each activity the app starts in turn; the word page's uwid is checked. Returns their simple names. */
    static List<String> follow(Intent launch) throws Exception {
        List<String> opened = new ArrayList<>();
        if (launch != null) {
            Robolectric.buildActivity(InitActivity.class, launch).setup();
            for (int wait = 0; wait < 30 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; wait++) {
                AppDriver.settle();                                  // the launcher's background start
            }
        }
        AppDriver.settle();
        for (Activity page = AppDriver.next(); page != null; page = AppDriver.next()) {
            opened.add(page.getClass().getSimpleName());
            if (page instanceof WordPagesActivity) {
                assertEquals("1001", ((WordExtraInfo) page.getIntent().getParcelableExtra("extra_data")).getCrossSearch());
            }
        }
        return opened;
    }

    private static final List<String> LINK_OPENS = java.util.Arrays.asList("MainActivity", "WordPagesActivity");

    private static final String HOME = " cn.telleto.android.digitize.module.home.ui.MainActivity ";
}
