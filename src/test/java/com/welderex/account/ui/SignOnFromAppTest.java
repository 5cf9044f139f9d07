/*
 * Goes from the home screen's Activate tab to the sign-on page and submits a phone number and code
 * with the privacy box ticked. After the main thread settles, it expects nobody to be signed in
 * and the sign-on page to stay open.
 */
package com.welderex.account.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppAccountApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in with phone and code, reached from the account row of the Activate tab; the account server refuses. */
@RunWith(RobolectricTestRunner.class)
public class SignOnFromAppTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void phoneSignInIsRefusedByTheServer() throws Exception {
        Activity home = AppDriver.home();
        // The Activate tab must be shown and settled before its account row can be tapped.
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_account_info");
        Activity signOn = AppDriver.next();
        assertTrue(String.valueOf(signOn), signOn instanceof WelderexSignOnActivity);

        ((EditText) signOn.findViewById(R.id.sign_on_mobile_d)).setText("13800138000");
        ((EditText) signOn.findViewById(R.id.sign_on_mobile_c)).setText("123456");
        ((CompoundButton) signOn.findViewById(R.id.tv_privacy_title)).setChecked(true);
        AppDriver.tap(signOn, "btn_login");
        // Lets the work queued by the tap run before the result is checked.
        AppDriver.settle();
        assertFalse(WelderexAppAccountApi.isLogin());
        // A refused sign-in leaves the page open for another try.
        assertFalse(signOn.isFinishing());
    }
}
