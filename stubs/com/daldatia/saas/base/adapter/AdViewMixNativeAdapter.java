// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.AdViewMixNativeAdapter (mixed native ads). The
// stand-in SDK loads no ad, so no native ad is ever handed on.
package com.daldatia.saas.base.adapter;

import com.daldatia.saas.api.mixNative.NativeAd;
import com.daldatia.saas.common.util.feature.Consumer;

public class AdViewMixNativeAdapter {
    /** Hands the loaded ad to the consumer: the stand-in never has one loaded. */
    public static void d(NativeAd ad, Consumer consumer) {
    }

    /** Takes a loaded ad: the stand-in never loads one, so there is nothing to keep. */
    public static void f(AdViewMixNativeAdapter adapter, NativeAd ad) {
    }
}
