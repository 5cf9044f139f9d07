/*
 * Drives the app through AppDriver to the home screen, taps the toolbar's settings icon and
 * follows each activity the app then starts. One test goes on to the member centre and checks the
 * purchase page's VIP fragment text, the other goes to About and checks the policy document's URL.
 * Each test starts the app anew with home(), and endProcess() runs after each.
 */
package cn.telleto.android.digitize.module.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest;
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment;
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.policy.ui.WelderexPolicyDocumentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's own page (the settings icon of the home toolbar) and the member centre it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @After
    public void end() throws Exception {
        // Resets the application instance and the opened lexicons so the next test's home() starts
        // as a new process would.
        AppDriver.endProcess();
    }

    @Test
    public void memberCentreShowsThePurchasePage() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "iv_toolbar_setting");
        // next() builds the activity the tap started, or returns null, which then fails the
        // instanceof check with "null" as its message.
        Activity mine = AppDriver.next();
        assertTrue(String.valueOf(mine), mine instanceof UserMineInfoActivity);
        AppDriver.tap(mine, "member_centre_ll");
        Activity purchase = AppDriver.next();
        assertTrue(String.valueOf(purchase), purchase instanceof ProductPurchaseActivity);
        ModuleUserVipInfoFragment vip = ActivateTabTest.find(((FragmentActivity) purchase).getSupportFragmentManager(), ModuleUserVipInfoFragment.class);
        assertNotNull(vip);
        TextView state = vip.requireView().findViewById(R.id.is_multi_vip_app);
        // No user is logged in here, so the VIP state shows the not-logged-in text.
        assertEquals(purchase.getString(R.string.not_login_open_vip), state.getText().toString());
    }

    @Test
    public void aboutOpensTheAboutDocument() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "iv_toolbar_setting");
        Activity mine = AppDriver.next();
        AppDriver.tap(mine, "tv_about");
        Activity about = AppDriver.next();
        assertTrue(String.valueOf(about), about instanceof WelderexPolicyDocumentActivity);
        assertTrue(about.getIntent().getStringExtra(WelderexPolicyDocumentActivity.EXTRA_URL).contains("policy/about.html"));
    }
}
