// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.MixNativeHandler (a loaded mixed native ad).
// The stand-in SDK loads no ad: a handler reports no fill to the load listener.
package com.daldatia.saas.base.adapter;

import com.daldatia.saas.api.mixNative.NativeAd;
import com.daldatia.saas.api.mixNative.NativeLoadListener;
import com.daldatia.saas.config.exception.YdError;

public class MixNativeHandler {
    public static final int NO_FILL = 20001;

    public static void a(NativeAd ad, NativeLoadListener listener) {
        listener.onAdFailed(YdError.create(NO_FILL, "no ad"));
    }

    public void destroy() {
    }
}
