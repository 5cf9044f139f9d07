// Stand-in for the ad SDK's com.daldatia.saas.base.manager.MixNativeManager. The stand-in SDK loads no ad,
// so it never takes a native ad.
package com.daldatia.saas.base.manager;

import com.daldatia.saas.api.mixNative.NativeAd;

public class MixNativeManager {
    public static void a(MixNativeManager manager, NativeAd ad) {
    }
}
