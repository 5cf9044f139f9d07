// Stand-in for the ad SDK's mixed native ad (com.daldatia.saas.api.mixNative.NativeAd). The stand-in SDK
// loads no ad, so no NativeAd is ever handed to the app; destroy() releases nothing.
package com.daldatia.saas.api.mixNative;

public interface NativeAd {
    void destroy();
}
