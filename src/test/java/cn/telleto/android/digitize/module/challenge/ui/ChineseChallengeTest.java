package cn.telleto.android.digitize.module.challenge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.dict.ui.WordPageStrokeTest;
import cn.telleto.android.digitize.repo.database.impl.DaoChallengeImpl;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The character challenge: its web page asks the activity (onRequest) for the login state and the
 * exercises, and uploads the finished challenge's answers, which the app stores.
 */
@RunWith(RobolectricTestRunner.class)
public class ChineseChallengeTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void aFinishedChallengeStoresItsWrongWords() throws Exception {
        Activity home = AppDriver.home();
        // what the Games tab's challenge row starts (the row needs the challenge package installed)
        Intent intent = new Intent(home, ChineseChallengeActivity.class).putExtra("extra_module_dtype", "5041");
        ChineseChallengeActivity page = Robolectric.buildActivity(ChineseChallengeActivity.class, intent).setup().get();
        AppDriver.settle();

        JSONObject state = read(page.onRequest("https://localhost/api/getLoginState?t=1"));
        assertEquals(1, state.getInt("state"));
        assertEquals(0, state.getJSONObject("data").getInt("islogin"));

        String answers = "{\"pkresult\":1,\"exercise\":\"p7\",\"question_res\":[{\"uwid\":\"w1\",\"right\":1},{\"uwid\":\"w2\",\"right\":0}]}";
        page.onRequest("https://localhost/api/uploadQuestions?params=" + URLEncoder.encode(answers, "UTF-8"));
        assertEquals("[w2]", DaoChallengeImpl.getPkMistakeHistory("5042").toString());
    }

    /** The challenge's stroke order is free once a day for a character (unpaid); asked again, it offers the purchase once. */
    @Test
    public void strokeOrderAskedAgainOffersThePurchaseOnce() throws Exception {
        Activity home = AppDriver.home();
        Intent intent = new Intent(home, ChineseChallengeActivity.class).putExtra("extra_module_dtype", "5041");
        ChineseChallengeActivity page = Robolectric.buildActivity(ChineseChallengeActivity.class, intent).setup().get();
        AppDriver.settle();
        String ask = "{\"type\":\"bihua\",\"uwid\":\"1001\",\"key\":\"好\"}";
        page.getJsInterfaceLazy().getValue().tellNative(ask);
        AppDriver.settle();
        assertEquals(0, WordPageStrokeTest.purchasePrompts(page));
        page.getJsInterfaceLazy().getValue().tellNative(ask);
        AppDriver.settle();
        assertEquals(1, WordPageStrokeTest.purchasePrompts(page));
    }

    private static JSONObject read(InputStream in) throws Exception {
        assertTrue(in != null);
        return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
}
