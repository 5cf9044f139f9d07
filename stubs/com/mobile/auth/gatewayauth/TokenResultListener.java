// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth.TokenResultListener): result
// of a login-token request as JSON text (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
