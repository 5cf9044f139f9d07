// Stand-in for the ad SDK's request helper com.daldatia.saas.config.http.HttpUtils. No request leaves this
// machine: every request (c: GET, d: POST) reports an error to the listener.
package com.daldatia.saas.config.http;

import java.io.IOException;

public class HttpUtils {
    public static void c(HttpUtils utils, String url, HttpCallbackStringListener listener) {
        listener.onError(new IOException("ad SDK stand-in: no request to " + url));
    }

    public static void d(HttpUtils utils, String url, HttpCallbackStringListener listener) {
        listener.onError(new IOException("ad SDK stand-in: no request to " + url));
    }
}
