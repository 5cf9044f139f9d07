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

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.account.ui.WelderexUserCenterActivity;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fourth bottom tab of the home screen: the membership offer, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ActivateTabTest {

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
        ModuleUserVipInfoFragment vip = find(((FragmentActivity) home).getSupportFragmentManager(), ModuleUserVipInfoFragment.class);
        assertNotNull("no membership page", vip);
        assertEquals(View.VISIBLE, vip.requireView().getVisibility());
        TextView state = vip.requireView().findViewById(R.id.is_multi_vip_app);
        assertEquals(home.getString(R.string.not_login_open_vip), state.getText().toString());
        TextView buy = vip.requireView().findViewById(R.id.tv_purchase_commit);
        assertEquals(home.getString(R.string.vip_purchase_now), buy.getText().toString());

        buy.performClick();   // no price offered by the (absent) server: nothing is bought
        AppDriver.settle();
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
        TextView name = profile.findViewById(profile.getResources().getIdentifier("tv_user_name", "id", profile.getPackageName()));
        assertEquals("Lily", name.getText().toString());
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
