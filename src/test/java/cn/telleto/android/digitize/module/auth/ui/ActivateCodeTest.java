package cn.telleto.android.digitize.module.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The activation-code page (nothing in the app starts it: the host starts it with its intent); activate.php / auth.php on a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class ActivateCodeTest {

    final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /** The code typed and sent: the activate.php request that carries it (other requests skipped), or null. */
    RecordedRequest activation(ActivateCodeActivity page, String code) throws Exception {
        ((EditText) page.findViewById(R.id.et_activate_code)).setText(code);
        AppDriver.tap(page, "btn_activate");
        for (int i = 0; i < 50; i++) {
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().contains("activate.php")) return r;
        }
        return null;
    }

    /** Whether the message [text] was shown (as a toast), waited for on the main looper. */
    static boolean toasted(String text) throws Exception {
        for (int i = 0; i < 60 && !ShadowToast.showedToast(text); i++) AppDriver.settle();   // the answer comes back off the main thread
        return ShadowToast.showedToast(text);
    }

    /**
     * An empty field sends nothing; a typed code goes to activate.php, "invalid" and "already used" answers show
     * their messages; a granted code (state 1, then its order in auth.php) shows the success dialog.
     */
    @Test
    public void aTypedCodeIsActivatedAndItsAnswerShown() throws Exception {
        long ettl = System.currentTimeMillis() / 1000 + 3600;
        java.util.concurrent.atomic.AtomicBoolean granted = new java.util.concurrent.atomic.AtomicBoolean();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().clone().readUtf8();
                if (path.contains("activate.php")) {
                    if (body.contains("\"BAD1\"")) return new MockResponse().setBody("{\"state\":0,\"msg\":\"Invalid code\"}");
                    if (body.contains("\"USED1\"")) return new MockResponse().setBody("{\"state\":4,\"msg\":\"Code already used\"}");
                    if (body.contains("\"GOOD1\"")) {
                        granted.set(true);                                   // the server grants the code's product
                        return new MockResponse().setBody("{\"state\":1}");
                    }
                }
                if (path.contains("auth.php") && granted.get()) {
                    return new MockResponse().setBody("{\"state\":1,\"orders\":[{\"grant\":\"5376768\",\"order_id\":\"c1\",\"ettl\":" + ettl + ",\"card\":\"GOOD1\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        // the full edition's price, as the app stores the server's prices (the success dialog lists the product by it)
        java.util.HashMap<String, String> dtypes = new java.util.HashMap<>(), prices = new java.util.HashMap<>();
        dtypes.put("5376768", "3001");
        prices.put("5376768", "{\"grant\":\"5376768\",\"dtype\":\"3001\",\"title\":\"Full edition\"}");
        welderex.hub.ModuleInfoStore.saveModulePrices(dtypes, prices);
        home.startActivity(new Intent(home, ActivateCodeActivity.class));
        ActivateCodeActivity page = (ActivateCodeActivity) AppDriver.next();
        assertNotNull(page);
        while (server.takeRequest(200, TimeUnit.MILLISECONDS) != null) { }   // the start's own requests

        AppDriver.tap(page, "btn_activate");                                  // nothing typed
        AppDriver.settle();
        for (RecordedRequest r; (r = server.takeRequest(500, TimeUnit.MILLISECONDS)) != null; ) {
            assertFalse(r.getPath(), r.getPath().contains("activate.php"));
        }

        RecordedRequest sent = activation(page, "BAD1");
        assertNotNull(sent);
        // a copy: the server queues the request before its dispatcher reads the same body
        assertEquals("BAD1", new JSONObject(sent.getBody().clone().readUtf8()).getString("code"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("Invalid code"));
        assertNotNull(activation(page, "USED1"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("Code already used"));

        assertNotNull(activation(page, "GOOD1"));
        Fragment dialog = null;
        for (int i = 0; i < 60 && dialog == null; i++) {
            AppDriver.settle();                                               // auth.php is asked off the main thread
            dialog = page.getSupportFragmentManager().findFragmentByTag("DialogPurchaseSuccess");
        }
        assertNotNull(dialog);
    }
}
