/*
 * Robolectric tests drive the home screen's fourth tab through AppDriver: each taps
 * "activate_layout", settles, then looks up the membership fragment with find, which searches
 * nested fragment managers. Each test then checks text or purchase state on that fragment, or the
 * profile activity that its account row opens. The price test points the app's server host at a
 * MockWebServer before the home is created and shuts the server down in finally. After every test,
 * end signs out the current account and ends the driven process, so one test's user or screens
 * never carry into the next.
 */
package cn.telleto.android.digitize.module.purchase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.account.ui.WelderexUserCenterActivity;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welderex.hub.ModuleInfoStore;

/** The fourth bottom tab of the home screen: the membership offer, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ActivateTabTest {

    /**
     * Runs after every test. Clearing the account first matters because the guest test expects the
     * not-signed-in text, which a user saved by an earlier test would replace.
     */
    @After
    public void end() throws Exception {
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    @Test
    public void activateTabShowsTheOfferToAGuest() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        // The fragment may sit in a child fragment manager rather than the activity's own, so the
        // recursive find is used instead of a direct lookup.
        ModuleUserVipInfoFragment vip = find(((FragmentActivity) home).getSupportFragmentManager(), ModuleUserVipInfoFragment.class);
        assertNotNull("no membership page", vip);
        assertEquals(View.VISIBLE, vip.requireView().getVisibility());
        TextView state = vip.requireView().findViewById(R.id.is_multi_vip_app);
        assertEquals(home.getString(R.string.not_login_open_vip), state.getText().toString());
        TextView buy = vip.requireView().findViewById(R.id.tv_purchase_commit);
        assertEquals(home.getString(R.string.vip_purchase_now), buy.getText().toString());

        buy.performClick();   // no price offered by the (absent) server: nothing is bought
        AppDriver.settle();
        // Comparing against TRUE rather than asserting FALSE lets the test pass when the flag was
        // never set at all (null), as well as when it is false.
        assertNotEquals(Boolean.TRUE, vip.isPurchaseSuccess().getValue());
        assertEquals(home.getString(R.string.not_login_open_vip), state.getText().toString());
    }

    @Test
    public void accountRowOpensTheSignedInUsersProfile() throws Exception {
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");      // as the account server's accepted sign-in stores it
        user.setNickname("Lily");
        WelderexAppAccountApi.saveUserInfo(user);
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_account_info");
        Activity profile = AppDriver.next();
        assertTrue(String.valueOf(profile), profile instanceof WelderexUserCenterActivity);
        // The view id is looked up by name through getIdentifier rather than through the app's R
        // class.
        TextView name = profile.findViewById(profile.getResources().getIdentifier("tv_user_name", "id", profile.getPackageName()));
        assertEquals("Lily", name.getText().toString());
    }

    /** The membership prices the server gives (homeprice.php) are offered on the tab; buying stays unpaid. */
    @Test
    public void theServersPricesAreOfferedAndBuyingStaysUnpaid() throws Exception {
        // One membership item, 5376768, with two quantity options: one year at 98 (preselected)
        // and one month at 12. The two rows asserted below come from this list in this order.
        String prices = "{\"state\":1,\"md5\":\"p1\",\"purchasable_items\":{\"5376768\":{\"grant\":\"5376768\",\"dtype\":\"5376768\","
                + "\"title\":\"Membership\",\"quantity_subs\":[{\"grant\":\"5410816\",\"title\":\"One year\",\"priceName\":\"One year\","
                + "\"quantity\":12,\"price\":98,\"priceText\":\"98\",\"select\":true},{\"grant\":\"5410816\",\"title\":\"One month\","
                + "\"priceName\":\"One month\",\"quantity\":1,\"price\":12,\"priceText\":\"12\"}]}}}";
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every other path gets state 0, so only the price request receives data.
                return new MockResponse().setBody(request.getPath().contains("homeprice.php") ? prices : "{\"state\":0}");
            }
        });
        // Set before AppDriver.home() so the request the home makes at start goes to the mock
        // server.
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        try {
            Activity home = AppDriver.home();
            // At most 20 settles, stopping once the price for module 5376768 is stored. The loop
            // ends either way, and the asserts below catch a missing price.
            for (int i = 0; i < 20 && ModuleInfoStore.loadModulePrice("5376768", null) == null; i++) {
                AppDriver.settle();                                      // the home asks the server off the main thread
            }
            AppDriver.tap(home, "activate_layout");
            AppDriver.settle();
            ModuleUserVipInfoFragment vip = find(((FragmentActivity) home).getSupportFragmentManager(), ModuleUserVipInfoFragment.class);
            // Same bound: waits until both options from the response have reached the adapter.
            for (int i = 0; i < 20 && vip.getPriceAdapter().getItemCount() < 2; i++) {
                AppDriver.settle();                                      // the prices are read off the main thread
            }
            assertEquals(2, vip.getPriceAdapter().getItemCount());
            RecyclerView rows = vip.requireView().findViewById(R.id.vip_contents);
            assertEquals("98", shownPrice(rows, 0));
            assertEquals("12", shownPrice(rows, 1));

            vip.requireView().findViewById(R.id.tv_purchase_commit).performClick();   // buy the chosen one: not paid
            AppDriver.settle();
            assertNotEquals(Boolean.TRUE, vip.isPurchaseSuccess().getValue());
        } finally {
            // In finally, so the server is shut down even when an assertion fails.
            server.shutdown();
        }
    }

    /** The price shown by the row at [position] of the price list, scrolled to and laid out on a phone-sized screen. */
    private static String shownPrice(RecyclerView rows, int position) {
        // RecyclerView binds view holders only during layout, so the row is scrolled to and the
        // list is measured and laid out first. Otherwise findViewHolderForAdapterPosition would
        // return null for an unbound position.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_purchase_price)).getText().toString();
    }

    /**
     * Depth-first search: each fragment is checked before its children, and only added fragments'
     * child managers are searched. The first match in manager order wins, and the result is null
     * when nothing matches.
     */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
