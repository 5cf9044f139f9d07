// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.AdViewDrawVideoAdapter. The stand-in SDK loads no ad:
// the static (code, listener) calls report the failure with that code to the listener.
package com.daldatia.saas.base.adapter;

import com.daldatia.saas.base.interfaces.AdViewDrawVideoListener;
import com.daldatia.saas.config.exception.YdError;

public class AdViewDrawVideoAdapter {
    public static void d(int code, AdViewDrawVideoListener listener) {
        listener.onAdFailed(YdError.create(code, "no ad"));
    }

    public static void b(int code, AdViewDrawVideoListener listener) {
        listener.onAdFailed(YdError.create(code, "no ad"));
    }


    /** Passes the loaded ad to the listener: the stand-in never has one, so it reports no fill. */
    public static void c(AdViewDrawVideoAdapter adapter, AdViewDrawVideoListener listener) {
        listener.onAdFailed(YdError.create(20001, "no ad"));
    }
}
