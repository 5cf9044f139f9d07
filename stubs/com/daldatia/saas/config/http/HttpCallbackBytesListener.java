// Stand-in for the ad SDK's com.daldatia.saas.config.http.HttpCallbackBytesListener: result of a GET as bytes.
package com.daldatia.saas.config.http;

public interface HttpCallbackBytesListener {
    void onSuccess(byte[] bytes);

    void onError(Exception e);
}
