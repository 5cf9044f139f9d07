// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper). There
// is no carrier network here: one-click login is not available, so a token request answers
// onTokenFailed with CODE_NOT_AVAILABLE (the code then falls back to its normal login).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    /** Code of the failure the stand-in reports: one-click login not available. */
    public static final String CODE_NOT_AVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Asks for a login token: answered as not available. */
    public void getLoginToken(Context context, int timeoutMs) {
        handler.post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed("{\"code\":\"" + CODE_NOT_AVAILABLE + "\",\"msg\":\"one-click login not available\"}");
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
