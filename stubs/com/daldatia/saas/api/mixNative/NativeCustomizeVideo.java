// Stand-in for the ad SDK's native-ad video handle (com.daldatia.saas.api.mixNative.NativeCustomizeVideo).
// No member of it is called by the project's code; the stand-in SDK loads no video ad.
package com.daldatia.saas.api.mixNative;

public interface NativeCustomizeVideo {
}
