package com.welderex.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.account.repo.system.AccountRepoHost;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;
import com.welderex.policy.ui.UserAccountCancellationActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's account pages, reached from the account row of the Activate tab; the account server is unreachable. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    @After
    public void end() throws Exception {
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    /** Home, then a user as the account server's accepted sign-in stores it, then the account row: the user centre. */
    static Activity userCenter(String haspwd) throws Exception {
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        user.setNickname("Lin");
        user.setHaspwd(haspwd);
        WelderexAppAccountApi.saveUserInfo(user);
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_account_info");
        Activity center = AppDriver.next();
        assertTrue(String.valueOf(center), center instanceof WelderexUserCenterActivity);
        return center;
    }

    @Test
    public void accountInfoOffersBindingAndLeadsToItsPages() throws Exception {
        Activity center = userCenter(null);
        assertEquals("Lin", ((TextView) center.findViewById(R.id.tv_user_name)).getText().toString());
        AppDriver.tap(center, "item_account_info_manager");
        Activity info = AppDriver.next();
        assertTrue(String.valueOf(info), info instanceof WelderexUserInfoActivity);
        AppDriver.tap(info, "mobile_bind_row");
        assertTrue(String.valueOf(AppDriver.next()), AppDriver.current instanceof WelderexBindMobileActivity);
        AppDriver.tap(info, "email_bind_row");
        assertTrue(String.valueOf(AppDriver.next()), AppDriver.current instanceof WelderexBindEmailActivity);
        AppDriver.tap(info, "password_row");
        assertTrue(String.valueOf(AppDriver.next()), AppDriver.current instanceof WelderexResetPasswordActivity);
        AppDriver.tap(info, "cancellation_text");
        assertTrue(String.valueOf(AppDriver.next()), AppDriver.current instanceof UserAccountCancellationActivity);
    }

    @Test
    public void anAccountWithoutPasswordIsAskedToSetOne() throws Exception {
        Activity center = userCenter("0");
        AppDriver.tap(center, "item_account_info_manager");
        Activity info = AppDriver.next();
        AppDriver.tap(info, "password_row");
        Activity set = AppDriver.next();
        assertTrue(String.valueOf(set), set instanceof WelderexSetPasswordActivity);
        assertTrue(set.getIntent().getBooleanExtra("extra_force_setting", false));
    }

    @Test
    public void devicesPageStaysEmptyWhenTheServerIsUnreachable() throws Exception {
        Activity center = userCenter(null);
        AppDriver.tap(center, "item_login_devices_manager");
        Activity devices = AppDriver.next();
        assertTrue(String.valueOf(devices), devices instanceof WelderexDevicesActivity);
        for (int i = 0; i < 20 && devices.findViewById(R.id.empty_view).getVisibility() != android.view.View.VISIBLE; i++) {
            AppDriver.settle();                                                 // the request fails off the main thread
        }
        assertEquals(android.view.View.VISIBLE, devices.findViewById(R.id.empty_view).getVisibility());
    }

    /** Starts the app and opens the forgotten-password page from the sign-on page (account sign-in last used). */
    static Activity openForgotPassword() throws Exception {
        Activity home = AppDriver.home();
        new com.welderex.framework.repo.io.api.PreferenceDelegate<>("0019", 0).setValue(1, null);   // lastLoginType (the page's own setting): account sign-in
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_account_info");
        Activity signOn = AppDriver.next();
        AppDriver.tap(signOn, "tv_forget_pwd");
        return AppDriver.next();
    }

    /** Signed on by account before (the sign-on page remembers it), the sign-on page's "forgot password": the code request fails on loopback. */
    @Test
    public void forgotPasswordCodeRequestFailsCleanlyWhenTheServerIsUnreachable() throws Exception {
        Activity page = openForgotPassword();
        assertTrue(String.valueOf(page), page instanceof WelderexForgetPasswordActivity);
        welderex.hub.ActivityForgetPwdBinding b = ((WelderexForgetPasswordActivity) page).getViewBinding();
        b.mobileLoginView.mobileInput.setText("13800138000");
        b.mobileLoginView.getCodeText.performClick();
        AppDriver.settle();
        for (int i = 0; i < 20 && !b.mobileLoginView.getCodeText.isClickable(); i++) {
            AppDriver.settle();                                                 // the request fails off the main thread
        }
        assertEquals(page.getString(R.string.register_get_sms_code), b.mobileLoginView.getCodeText.getText().toString());
        assertTrue(b.mobileLoginView.getCodeText.isClickable());               // the user may ask again
        assertEquals(android.view.View.VISIBLE, b.mobileLoginView.voiceCodeView.container.getVisibility());
    }

    /**
     * The forgotten-password page in two steps: step one shows its labelled button and no password fields; the
     * code requested (vcode.php) and the right code given (reset_token.php), step two shows the password fields.
     */
    @Test
    public void forgotPasswordShowsThePasswordFieldsInStepTwoOnly() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("account/vcode.php")) return new MockResponse().setBody("{\"state\":1}");
                if (path.contains("account/reset_token.php")) return new MockResponse().setBody("{\"state\":1,\"token\":\"t1\"}");
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        WelderexForgetPasswordActivity page = (WelderexForgetPasswordActivity) openForgotPassword();
        welderex.hub.ActivityForgetPwdBinding b = page.getViewBinding();
        assertEquals(page.getString(R.string.verify_mobile), b.btnCommit.getText().toString());
        assertFalse(b.updatePwdView.etNewPwd.isShown());
        assertFalse(b.updatePwdView.etConfirmPwd.isShown());

        b.mobileLoginView.mobileInput.setText("13800138000");
        b.mobileLoginView.getCodeText.performClick();
        boolean sent = false;
        for (int i = 0; i < 20 && !sent; i++) {
            AppDriver.settle();                                                 // the request goes out off the main thread
            for (RecordedRequest r; !sent && (r = server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS)) != null; ) {
                sent = r.getPath().contains("account/vcode.php");
            }
        }
        assertTrue(sent);
        b.mobileLoginView.userCodeInput.setText("123456");
        b.btnCommit.performClick();
        for (int i = 0; i < 20 && !b.updatePwdView.etNewPwd.isShown(); i++) {
            AppDriver.settle();                                                 // the code is checked off the main thread
        }
        assertTrue(b.updatePwdView.etNewPwd.isShown());
        assertTrue(b.updatePwdView.etConfirmPwd.isShown());
        assertEquals(page.getString(R.string.title_confirm), b.btnCommit.getText().toString());
        b.updatePwdView.ivShowConfirmPwd.performClick();                         // the confirm field's eye shows its password
        assertTrue(b.updatePwdView.ivShowConfirmPwd.isSelected());
        server.shutdown();
    }

    /** Email accounts on: a user whose account is an address gives the right code and reaches step two (reset_token.php). */
    @Test
    public void forgotPasswordTakesAnEmailAccount() throws Exception {
        MockWebServer server = server("account/reset_token.php", "{\"state\":1,\"token\":\"t1\"}");
        Activity home = AppDriver.home();
        new com.welderex.framework.repo.io.api.PreferenceDelegate<>("0016", false).setValue(true, null);
        new com.welderex.framework.repo.io.api.PreferenceDelegate<>("0019", 0).setValue(1, null);
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_account_info");
        AppDriver.tap(AppDriver.next(), "tv_forget_pwd");
        welderex.hub.ActivityForgetPwdBinding b = ((WelderexForgetPasswordActivity) AppDriver.next()).getViewBinding();
        b.mobileLoginView.mobileInput.setText("lin@example.com");
        b.mobileLoginView.userCodeInput.setText("123456");
        b.btnCommit.performClick();
        for (int i = 0; i < 20 && !b.updatePwdView.etNewPwd.isShown(); i++) AppDriver.settle();
        assertTrue(b.updatePwdView.etNewPwd.isShown());
        server.shutdown();
    }

    /**
     * Email accounts on (setting 0016) and signed on by account before: the sign-on page's "register" link opens
     * sign-up, where the user types an address and a password twice and taps "register"; the server answers
     * register.php with [register] and login.php with [login].
     */
    static Activity signUp(MockWebServer server, String register, String login) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("account/register.php")) return new MockResponse().setBody(register);
                if (path.contains("account/login.php")) return new MockResponse().setBody(login);
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        // the account settings the sign-on page reads: email accounts supported, last sign-in by account
        new com.welderex.framework.repo.io.api.PreferenceDelegate<>("0016", false).setValue(true, null);
        new com.welderex.framework.repo.io.api.PreferenceDelegate<>("0019", 0).setValue(1, null);
        AppDriver.tap(home, "activate_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_account_info");
        Activity signOn = AppDriver.next();
        TextView link = signOn.findViewById(R.id.sign_on_title_d);
        assertEquals(signOn.getString(R.string.register), link.getText().toString());
        link.performClick();
        Activity page = AppDriver.next();
        assertTrue(String.valueOf(page), page instanceof WelderexSignUpActivity);
        welderex.hub.SignUpBinding b = ((WelderexSignUpActivity) page).getViewBinding();
        b.layoutInput.edtUserEmail.setText("lin@example.com");
        b.layoutInput.edtPassword.setText("abc123");
        b.layoutInput.edtPasswordConfirm.setText("abc123");
        b.btnRegistered.performClick();
        for (int i = 0; i < 10 && !page.isFinishing(); i++) AppDriver.settle();
        return page;
    }

    /** The server accepts the new account and its sign-in: the user is signed in and the page closes. */
    @Test
    public void signUpRegistersAndSignsTheNewAccountIn() throws Exception {
        MockWebServer server = new MockWebServer();
        Activity page = signUp(server, "{\"state\":1}", "{\"state\":1,\"uid\":\"2002\",\"username\":\"lin@example.com\"}");
        assertTrue(page.isFinishing());
        assertEquals("2002", WelderexAppAccountApi.getLoginUserInfo().getUid());
        server.shutdown();
    }

    /** The server refuses the address (already taken): the page stays open, nobody is signed in. */
    @Test
    public void refusedSignUpKeepsThePageAndSignsNobodyIn() throws Exception {
        MockWebServer server = new MockWebServer();
        Activity page = signUp(server, "{\"state\":0,\"msg\":\"taken\"}", "{\"state\":1,\"uid\":\"2002\"}");
        assertTrue(!page.isFinishing());
        assertTrue(!WelderexAppAccountApi.isLogin());
        server.shutdown();
    }

    /** The server answers each account request by its path: [answers] holds path part, answer, path part, answer... */
    static MockWebServer server(String... answers) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (int i = 0; i < answers.length; i += 2) {
                    if (request.getPath().contains(answers[i])) return new MockResponse().setBody(answers[i + 1]);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        return server;
    }

    /**
     * Account info, cancellation, next, confirm: the request (feedback.php) is sent; refused, the server's message
     * shows and the user stays signed in; accepted, the user is signed out and the page says the request was sent.
     */
    @Test
    public void confirmedCancellationSendsTheRequestAndSignsOutOnceAccepted() throws Exception {
        java.util.concurrent.atomic.AtomicInteger sent = new java.util.concurrent.atomic.AtomicInteger();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("feedback.php")) return new MockResponse().setResponseCode(404);
                return new MockResponse().setBody(sent.incrementAndGet() == 1 ? "{\"state\":0,\"msg\":\"refused\"}" : "{\"state\":1}");
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity center = userCenter(null);
        AppDriver.tap(center, "item_account_info_manager");
        Activity info = AppDriver.next();
        AppDriver.tap(info, "cancellation_text");
        Activity page = AppDriver.next();
        AppDriver.tap(page, "btn_next");
        AppDriver.settle();
        AppDriver.tap(page, "btn_dialog_left");                         // confirm
        for (int i = 0; i < 20 && !"refused".equals(ShadowToast.getTextOfLatestToast()); i++) AppDriver.settle();
        assertEquals(1, sent.get());
        assertEquals("refused", ShadowToast.getTextOfLatestToast());
        assertTrue(WelderexAppAccountApi.isLogin());
        AppDriver.tap(page, "btn_dialog_left");                         // again
        for (int i = 0; i < 20 && WelderexAppAccountApi.isLogin(); i++) AppDriver.settle();
        assertEquals(2, sent.get());
        assertTrue(!WelderexAppAccountApi.isLogin());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_account_cancellation_result).getVisibility());
        server.shutdown();
    }

    /** A vendor sign-in whose account the server does not know (state 4) goes on to binding a mobile number, with the vendor's openId. */
    @Test
    public void vendorSignInWithoutAccountOpensMobileBinding() throws Exception {
        MockWebServer server = server("account/login_openid", "{\"state\":4}");
        Activity home = AppDriver.home();
        Intent qq = new Intent(home, WelderexOtherLoginActivity.class).putExtra("extra_other_login_channel", "qq");
        Robolectric.buildActivity(WelderexOtherLoginActivity.class, qq).setup();
        AccountRepoHost.getThirdPartyAccountLogin().invoke("qq-openid", null, null, "Lin");   // the vendor's answer
        for (int i = 0; i < 20 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) AppDriver.settle();
        Activity bind = AppDriver.next();
        assertTrue(String.valueOf(bind), bind instanceof WelderexBindMobileActivity);
        assertEquals("qq-openid", ((WelderexBindMobileActivity) bind).openId);
        server.shutdown();
    }

    /** The same with the carrier one-key sign-in prepared (its pre-login succeeded): binding still gets the vendor's openId. */
    @Test
    public void vendorSignInWithoutAccountOpensMobileBindingAfterOneKeyPreLogin() throws Exception {
        MockWebServer server = server("account/login_openid", "{\"state\":4}");
        Activity home = AppDriver.home();
        AccountRepoHost.onPreLoginResult(null, true);
        try {
            Intent qq = new Intent(home, WelderexOtherLoginActivity.class).putExtra("extra_other_login_channel", "qq");
            Robolectric.buildActivity(WelderexOtherLoginActivity.class, qq).setup();
            AccountRepoHost.getThirdPartyAccountLogin().invoke("qq-openid", null, null, "Lin");
            for (int i = 0; i < 20 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) AppDriver.settle();
            Activity bind = AppDriver.next();
            assertTrue(String.valueOf(bind), bind instanceof WelderexBindMobileActivity);
            assertEquals("qq-openid", ((WelderexBindMobileActivity) bind).openId);
        } finally {
            AccountRepoHost.onPreLoginResult(null, false);
            server.shutdown();
        }
    }

    /** Account info, bind e-mail: the server binds the address; back on account info its row shows the address. */
    @Test
    public void boundEmailShowsOnAccountInfo() throws Exception {
        MockWebServer server = server("account/bind_email", "{\"state\":1}");
        Activity center = userCenter(null);
        AppDriver.tap(center, "item_account_info_manager");
        Activity info = AppDriver.next();
        AppDriver.tap(info, "email_bind_row");
        ShadowActivity.IntentForResult request = shadowOf(info).peekNextStartedActivityForResult();
        Activity bind = AppDriver.next();
        ((TextView) bind.findViewById(R.id.et_email)).setText("lin@example.com");
        AppDriver.tap(bind, "btn_commit");
        for (int i = 0; i < 20 && !bind.isFinishing(); i++) AppDriver.settle();
        assertTrue(bind.isFinishing());
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("lin@example.com", ((TextView) info.findViewById(R.id.email_text)).getText().toString());
        server.shutdown();
    }
}
