// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.AdViewNativeAdapter. The stand-in SDK loads no ad:
// the static (code, listener) calls report the failure with that code to the listener.
package com.daldatia.saas.base.adapter;

import com.daldatia.saas.base.interfaces.AdViewNativeListener;
import com.daldatia.saas.config.exception.YdError;

public class AdViewNativeAdapter {
    public static void d(int code, AdViewNativeListener listener) {
        listener.onAdFailed(YdError.create(code, "no ad"));
    }

    public static void c(int code, AdViewNativeListener listener) {
        listener.onAdFailed(YdError.create(code, "no ad"));
    }


    /** Passes the loaded ads to the listener: the stand-in never has any, so it reports no fill. */
    public static void b(AdViewNativeAdapter adapter, AdViewNativeListener listener) {
        listener.onAdFailed(YdError.create(20001, "no ad"));
    }

    public void pauseVideo() {
    }

    public void stopVideo() {
    }

    public void resumeVideo() {
    }

    public void startVideo() {
    }

    public void resume() {
    }

    /** Loads the fallback native ad: none is served. */
    public boolean loadBottomNativeAd() {
        return false;
    }
}
