package cn.telleto.android.digitize.module.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel;
import cn.telleto.android.digitize.pojo.ScanHistoryInfo;
import cn.telleto.android.digitize.widgets.dialog.DialogBookScanGuide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The book scan from the home toolbar: the first scan shows the guide (its video on the guide page); the camera (a device, no
 * frames here) reads nothing, and the scan history page shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class BookScanTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void scanOpensWithItsGuideAndAnEmptyHistory() throws Exception {
        Activity home = AppDriver.home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.tap(home, "iv_toolbar_scan");
        Activity scan = AppDriver.next();
        assertEquals(BookScanPageActivity.class, scan.getClass());
        DialogBookScanGuide guide = (DialogBookScanGuide) ((BookScanPageActivity) scan).getSupportFragmentManager().findFragmentByTag("DialogBookScanGuide");
        assertNotNull(guide);
        guide.requireView().findViewById(R.id.iv_play_video).performClick();     // the guide plays on its own page
        Activity page = AppDriver.next();
        assertEquals(BookScanGuideActivity.class, page.getClass());
        assertEquals(page.getString(R.string.title_scan_guide), ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.GONE, scan.findViewById(R.id.tv_history_last).getVisibility());

        AppDriver.tap(scan, "ll_history_all");
        Activity history = AppDriver.next();
        assertEquals(BookScanHistoryActivity.class, history.getClass());
        assertEquals(history.getString(R.string.scan_history_empty), ((TextView) history.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void aStoredScanShowsInTheHistoryUntilItIsCleared() throws Exception {
        Activity home = AppDriver.home();
        TextScanViewModel.saveScanHistory(12);                            // as a recognised page is stored
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.tap(home, "iv_toolbar_scan");
        AppDriver.tap(AppDriver.next(), "ll_history_all");
        Activity history = AppDriver.next();
        ScanHistoryFragment rows = ((BookScanHistoryActivity) history).getHistoryFragment();
        assertEquals(1, rows.adapter.getData().size());
        assertEquals("12", ((ScanHistoryInfo) rows.adapter.getData().get(0)).getPage());
        View root = history.getWindow().getDecorView();                     // on a phone window the list draws the row
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertTrue(((RecyclerView) history.findViewById(R.id.recycleView)).getChildAt(0).getHeight() > 0);
        AppDriver.tap(history, "tv_toolbar_right1");                     // "clear all"
        AppDriver.tap(history, "dialog_confirm_btn");
        AppDriver.settle();
        assertEquals(0, rows.adapter.getData().size());
    }

    /** The last scanned page's word list: a row bound to a word the dictionary lacks, after a found word, shows nothing of it. */
    @Test
    public void aRecycledRowKeepsNothingOfTheWordBefore() throws Exception {
        Activity home = AppDriver.home();
        cn.telleto.android.digitize.module.home.ui.DictionaryTabTest.lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\"}");
        cn.telleto.android.digitize.module.home.ui.DictionaryTabTest.lexicon("swg_xhzd.mark", "xhzd_page_144",
                "{\"data\":[{\"alpha\":\"h\",\"uwid\":\"1001\",\"word\":\"好\"},{\"alpha\":\"h\",\"uwid\":\"1009\",\"word\":\"号\"}]}");
        TextScanViewModel.saveScanHistory(12);                            // page 12 is kept under xhzd_page_144
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.tap(home, "iv_toolbar_scan");
        AppDriver.tap(AppDriver.next(), "tv_history_last");
        Activity page = AppDriver.next();
        BaseQuickAdapter<?, BaseViewHolder> words = (BaseQuickAdapter<?, BaseViewHolder>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(3, words.getItemCount());                           // the header h, then 好 and the word not in the dictionary
        BaseViewHolder row = words.createViewHolder((RecyclerView) page.findViewById(R.id.recyclerView), words.getItemViewType(1));
        words.bindViewHolder(row, 1);
        assertEquals("好", ((TextView) row.getView(R.id.tv_key)).getText().toString());
        words.bindViewHolder(row, 2);                                     // the same row, recycled
        assertEquals("", ((TextView) row.getView(R.id.tv_key)).getText().toString());
        assertFalse(row.getView(R.id.tv_key).hasOnClickListeners());
    }

    /** Turning the device twice leaves one scan fragment (and one camera) on the scan page. */
    @Test
    public void turningTheDeviceTwiceKeepsOneScanFragment() throws Exception {
        Activity home = AppDriver.home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.tap(home, "iv_toolbar_scan");
        BookScanPageActivity scan = (BookScanPageActivity) AppDriver.next();
        try {
            for (int turn = 0; turn < 2; turn++) {
                scan.onConfigurationChanged(new android.content.res.Configuration(scan.getResources().getConfiguration()));
                AppDriver.settle();
            }
            int scanners = 0;
            for (androidx.fragment.app.Fragment fragment : scan.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof QrCodeXFragment) scanners++;
            }
            assertEquals(1, scanners);
        } finally {
            // the preferences live on in the process: the guide is due again on the next first scan
            new cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate<>("042", false).setValue(false, null);
        }
    }
}
