// Stand-in for the ad SDK's com.daldatia.saas.common.rest.AdHttpUtils: doGet fetches a URL on a
// background thread with HttpURLConnection and reports the body bytes (or the failure) to the listener.
package com.daldatia.saas.common.rest;

import com.daldatia.saas.config.http.HttpCallbackBytesListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdHttpUtils {
    private static final AdHttpUtils INSTANCE = new AdHttpUtils();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static AdHttpUtils getInstance() {
        return INSTANCE;
    }

    public void doGet(final String url, final HttpCallbackBytesListener listener) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    if (listener != null) {
                        listener.onSuccess(out.toByteArray());
                    }
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
