// Stand-in for the ad SDK's com.daldatia.saas.config.http.HttpCallbackStringListener: result of a request as text.
package com.daldatia.saas.config.http;

public interface HttpCallbackStringListener {
    void onSuccess(String response);

    void onError(Exception e);
}
