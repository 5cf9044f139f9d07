package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word page's stroke-order part: free once a day for a word, then the purchase offer. */
@RunWith(RobolectricTestRunner.class)
public class WordPageStrokeTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** An unpaid user sees a word's stroke order once a day; the second ask offers the purchase (once) instead. */
    @Test
    public void strokeOrderIsFreeOnceADayThenOffersThePurchase() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.svg", "好", "<svg>hao-strokes</svg>");
        WordPagesActivity page = DictionaryTabTest.openHao();
        String ask = "{\"type\":\"bihua\",\"uwid\":\"1001\",\"key\":\"好\"}";
        page.getPagerAdapter().getFragmentCache().get("1001").getJsInterface().tellNative(ask);
        AppDriver.settle();
        DialogFragment stroke = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("DialogBihuaWebShow");
        assertNotNull(stroke);
        stroke.requireView().findViewById(R.id.fab_close).performClick();  // the user closes it
        AppDriver.settle();
        page.getPagerAdapter().getFragmentCache().get("1001").getJsInterface().tellNative(ask);
        AppDriver.settle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("DialogBihuaWebShow"));
        assertEquals(1, purchasePrompts(page));                              // one prompt for the one refusal
    }

    /** The purchase dialogs the page shows. */
    public static long purchasePrompts(FragmentActivity page) {
        return page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogPurchase).count();
    }
}
