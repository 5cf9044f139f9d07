/*
 * Robolectric tests for the offline package page reached through the Settings page. Without a
 * configured server, the page is expected to hide its list and show the retry layout. In the
 * second test the app's server host points at a MockWebServer that answers only cikubao.php with a
 * one-package JSON list. The row is then bound by hand and its download button clicked, and a
 * guest should get the purchase dialog. After every test the mock server is shut down and the
 * process is ended.
 */
package cn.telleto.android.digitize.module.set.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Offline packages (Settings, "offline download"): the list comes from the app server; downloads are for members. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /**
     * The method is package-visible and static so that other tests can reuse it. It asserts the
     * page type, using the activity's string as the failure message.
     */
    static Activity openOffline() throws Exception {
        Activity settings = SettingTest.openSettings();
        AppDriver.tap(settings, "tv_offline_download");
        Activity offline = AppDriver.next();
        assertTrue(String.valueOf(offline), offline instanceof OffLineCikuDownLoadActivity);
        return offline;
    }

    @Test
    public void withoutTheServerTheListOffersARetry() throws Exception {
        Activity offline = openOffline();
        // The loop polls up to 20 rounds for the list to become GONE and never fails by itself;
        // the two assertions below report the outcome.
        for (int i = 0; i < 20 && offline.findViewById(R.id.rv_offline_download).getVisibility() != View.GONE; i++) {
            AppDriver.settle();                                              // the list is asked for off the main thread
        }
        assertEquals(View.VISIBLE, offline.findViewById(R.id.layout_refresh_data).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.rv_offline_download).getVisibility());
    }

    @Test
    public void downloadingAPackageAsksAGuestToBuy() throws Exception {
        // The package's durl points at the mock server's own path, which the dispatcher answers
        // with 404. The test passes only if the purchase prompt comes before any download.
        String packages = "{\"state\":1,\"packages\":[{\"word\":\"Picture pack\",\"summary\":\"Pictures of the characters\","
                + "\"packagename\":\"swg_xhzd.image.adgz\",\"id\":\"swg_xhzd.image.adgz\",\"size\":\"2048\",\"v\":\"1.0.0\","
                + "\"durl\":\"" + server.url("/swg_xhzd.image.adgz") + "\"}]}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path containing cikubao.php gets the package list; every other request gets
                // 404.
                return request.getPath().contains("cikubao.php") ? new MockResponse().setBody(packages) : new MockResponse().setResponseCode(404);
            }
        });
        // The host is set before the page opens, so the list request the page makes after opening
        // reaches the mock server.
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity offline = openOffline();
        AppDriver.settle();
        RecyclerView list = offline.findViewById(R.id.rv_offline_download);
        // The loop waits up to 20 rounds for the single package row to arrive.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() != 1; i++) {
            AppDriver.settle();                                              // the list is asked for off the main thread
        }
        assertEquals(1, list.getAdapter().getItemCount());
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) list.getAdapter();
        // The holder is created and bound directly at position 0, so the row's views exist without
        // a layout pass.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        View download = row.getView(R.id.package_download_layout);
        download.setTag(0);       // the row's position, as a row shown in the list carries it
        download.performClick();
        AppDriver.settle();
        // No account is saved in this test, so the user is a guest and the click is expected to
        // show the purchase dialog.
        assertNotNull(((FragmentActivity) offline).getSupportFragmentManager().findFragmentByTag("DialogPurchase"));
    }
}
