/*
 * Handles the result of a one-tap phone number auth token request. On failure it hides the loading
 * state and closes the auth login page, adding a toast for codes other than 700000 and 700001,
 * then falls back to AccountLauncher.startLogin with the stored activity, tags and intent. On
 * success with code 600000 and a non-empty token, it logs in with that token through the account
 * launcher. The shared auth helper's listener is cleared after every failure, but after a success
 * only when the code is 600000.
 */
package welderex.hub;

import android.app.Activity;
import android.content.Intent;

import com.welderex.account.repo.system.AccountLauncher;
import com.welderex.account.repo.system.AccountRepoHost;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.log.api.WelderexLogApi;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public final class LoginTokenListener implements TokenResultListener {
    public final Activity activity;
    public final String sourceTag;
    public final String targetTag;
    public final Intent intent;

    public LoginTokenListener(Activity activity, String sourceTag, String targetTag, Intent intent) {
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.targetTag = targetTag;
        this.intent = intent;
    }

    @Override
    public final void onTokenFailed(String data) {
        PhoneNumberAuthHelper authHelper = AccountRepoHost.authHelper;
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
        try {
            // Parsing sits inside the try, so malformed JSON is logged by the catch instead of
            // propagating, and the finally still clears the listener.
            TokenRet tokenRet = TokenRet.fromJson(data);
            WelderexLogApi logApi = WelderexLogApi.INSTANCE;
            logApi.eLog(AccountLauncher.getTag() + "->onTokenFailed() code=" + tokenRet.getCode() + " msg=" + tokenRet.getMsg());

            com.mobile.auth.gatewayauth.PhoneNumberAuthHelper helper;
            // All three branches close the login page; only codes other than 700000 and 700001
            // also show the disabled-status toast.
            if ("700000".equals(tokenRet.getCode())) {
                helper = AccountRepoHost.authHelper;
                if (helper != null) {
                    helper.quitLoginPage();
                }
            } else if ("700001".equals(tokenRet.getCode())) {
                helper = AccountRepoHost.authHelper;
                if (helper != null) {
                    helper.quitLoginPage();
                }
            } else {
                helper = AccountRepoHost.authHelper;
                if (helper != null) {
                    helper.quitLoginPage();
                }
                WelderexAppUiApi.Companion.showToast(StringRes.account_module_shanyan_status_disable);
            }

            android.app.Activity activity = this.activity;
            String source = this.sourceTag;
            String target = this.targetTag;
            Intent intent = this.intent;
            // Every parsed failure code leads here, so the user is sent to the regular login flow
            // with the same tags and intent.
            AccountLauncher.startLogin(activity, source, target, intent, null, null);
        } catch (Exception e) {
            WelderexLogApi logApi = WelderexLogApi.INSTANCE;
            logApi.exception(AccountLauncher.getTag(), e);
        } finally {
            PhoneNumberAuthHelper helper = AccountRepoHost.authHelper;
            if (helper != null) {
                helper.setAuthListener(null);
            }
        }
    }

    @Override
    public final void onTokenSuccess(String data) {
        try {
            TokenRet ret = TokenRet.fromJson(data);
            WelderexLogApi logApi = WelderexLogApi.INSTANCE;
            // The launcher is read before the code check; if it is null, the exception comes from
            // the login call below and the catch logs it.
            AccountLauncher launcher = AccountRepoHost.launcher;
            logApi.nLog(AccountLauncher.getTag() + "->onTokenSuccess() code=" + ret.getCode() + " msg=" + ret.getMsg());

            // Other codes return without clearing the listener, so it stays attached to the auth
            // helper.
            if ("600000".equals(ret.getCode())) {
                String token = ret.getToken();
                // A null or empty token skips the login but still falls through to clear the
                // listener.
                if (token != null && token.length() != 0) {
                    android.app.Activity activity = this.activity;
                    String source = this.sourceTag;
                    String target = this.targetTag;
                    Intent intent = this.intent;
                    launcher.loginWithToken(source, target, ret.getToken(), intent, activity, null, null);
                }
                PhoneNumberAuthHelper helper = AccountRepoHost.authHelper;
                if (helper != null) {
                    helper.setAuthListener(null);
                }
            }
        } catch (Exception e) {
            WelderexLogApi logApi = WelderexLogApi.INSTANCE;
            logApi.exception(AccountLauncher.getTag(), e);
        }
    }
}
