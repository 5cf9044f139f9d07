/*
 * Defers one request on an HttpUtils instance. The constructor fixes the utils, URL, listener and
 * mode, and run forwards them to HttpUtils.c when mode is 0, or to HttpUtils.d otherwise. Because
 * the fields are final, every run repeats the same call.
 */
package welderex.hub;

import com.daldatia.saas.config.http.HttpCallbackStringListener;
import com.daldatia.saas.config.http.HttpUtils;

public final class HttpRequestTask implements Runnable {
    public final int mode;
    public final HttpCallbackStringListener listener;
    public final HttpUtils utils;
    public final String url;

    public HttpRequestTask(HttpUtils httpUtils, String url, HttpCallbackStringListener httpCallbackStringListener, int mode) {
        this.mode = mode;
        this.utils = httpUtils;
        this.url = url;
        this.listener = httpCallbackStringListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects c; 1 and every other value fall through to d.
        switch (this.mode) {
            case 0: {
                String url = this.url;
                HttpCallbackStringListener listener = this.listener;
                HttpUtils.c(this.utils, url, listener);
                return;
            }
            default: {
                String url = this.url;
                HttpCallbackStringListener listener = this.listener;
                HttpUtils.d(this.utils, url, listener);
                return;
            }
        }
    }
}
