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

    private static final String HOME = " cn.telleto.android.digitize.module.home.ui.MainActivity ";
}
