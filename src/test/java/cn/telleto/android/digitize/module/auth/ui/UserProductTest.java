/*
 * Checks that the purchases page lists every order in the auth.php answer, whether the order's
 * grant equals its product's dtype or not. The test stores two products in ModuleInfoStore through
 * storeProduct and points the app's server host at a MockWebServer. It then starts
 * UserProductActivity and polls its adapter until both orders arrive. Last, it lays the window out
 * at phone size and checks that the first row has a height. After each test the server is shut
 * down and AppDriver.endProcess is called.
 */
package cn.telleto.android.digitize.module.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welderex.framework.api.WelderexAppEnvApi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welderex.hub.ModuleInfoStore;

/** My purchases (nothing in the app starts the page: the host starts it with its intent); the orders come from auth.php on a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class UserProductTest {

    /**
     * The app's server host is set to this server's url, so requests built on that host reach the
     * dispatcher below.
     */
    final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /** One product as the app stores the server's module intro (by dtype) and price (by grant). */
    static void storeProduct(String dtype, String grant, String title) {
        // Four maps, two for each store call: saveModuleIntros takes grant by dtype and intro JSON
        // by dtype, and saveModulePrices takes dtype by grant and price JSON by grant. For
        // example, storeProduct("3101", "6101001", "Reading") maps 3101 to 6101001 and 6101001
        // back to 3101.
        HashMap<String, String> grants = new HashMap<>(), intros = new HashMap<>(), dtypes = new HashMap<>(), prices = new HashMap<>();
        grants.put(dtype, grant);
        // The arguments are spliced into the JSON text unescaped, so they must not contain a
        // double quote or a backslash.
        intros.put(dtype, "{\"dtype\":\"" + dtype + "\",\"grant\":\"" + grant + "\",\"id\":\"" + dtype + "\",\"title\":\"" + title + "\",\"category\":\"2\"}");
        ModuleInfoStore.saveModuleIntros(grants, intros);
        dtypes.put(grant, dtype);
        prices.put(grant, "{\"grant\":\"" + grant + "\",\"dtype\":\"" + dtype + "\",\"title\":\"" + title + "\",\"price\":\"12.5\",\"isFree\":0}");
        ModuleInfoStore.saveModulePrices(dtypes, prices);
    }

    /** Two bought products, one sold under its own dtype and one under another grant: both are listed. */
    @Test
    public void boughtProductsAreListedWhateverTheirGrant() throws Exception {
        // A Unix time in seconds, 3600 ahead of now: a clock at 1700000000 gives 1700003600, so
        // both orders carry a time in the future.
        long ettl = System.currentTimeMillis() / 1000 + 3600;
        AtomicBoolean opened = new AtomicBoolean();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Until opened is set, auth.php gets a 404 like any other path. Requests made
                // while the home screen starts therefore see no orders, because the products are
                // not stored yet.
                if (request.getPath().contains("auth.php") && opened.get()) {
                    // The first order's grant 3102 is also its product's dtype. The second order's
                    // grant 6101001 belongs to dtype 3101, so the page must map it through the
                    // stored prices.
                    return new MockResponse().setBody("{\"state\":1,\"orders\":["
                            + "{\"grant\":\"3102\",\"order_id\":\"o2\",\"ettl\":" + ettl + ",\"cert\":\"c2\"},"
                            + "{\"grant\":\"6101001\",\"order_id\":\"o1\",\"ettl\":" + ettl + ",\"cert\":\"c1\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        storeProduct("3101", "6101001", "Reading");
        storeProduct("3102", "3102", "Writing");
        // Set only after both products are stored, just before the purchases page starts.
        opened.set(true);
        home.startActivity(new Intent(home, UserProductActivity.class));
        Activity page = AppDriver.next();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recycle_view)).getAdapter();
        // Up to 20 settle rounds, stopping as soon as two items are listed; if they never arrive,
        // the assertion below fails.
        for (int i = 0; i < 20 && adapter.getData().size() < 2; i++) {
            AppDriver.settle();                                                 // auth.php is asked off the main thread
        }
        List<?> listed = adapter.getData();
        // Compared as sets, so the order of the rows does not matter; the adapter's items must
        // equal the two grant strings.
        assertEquals(new HashSet<>(Arrays.asList("3102", "6101001")), new HashSet<>(listed));
        View root = page.getWindow().getDecorView();                        // on a phone window the list draws its rows
        // Exact 480 by 800 measure and layout make the RecyclerView create its rows; without them
        // getChildAt(0) below would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertTrue(((RecyclerView) page.findViewById(R.id.recycle_view)).getChildAt(0).getHeight() > 0);
    }
}
