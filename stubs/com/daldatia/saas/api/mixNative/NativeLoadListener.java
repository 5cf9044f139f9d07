// Stand-in for the ad SDK's com.daldatia.saas.api.mixNative.NativeLoadListener: told how loading mixed
// native ads went. The stand-in SDK loads no ad.
package com.daldatia.saas.api.mixNative;

import com.daldatia.saas.config.exception.YdError;

public interface NativeLoadListener {
    void onAdFailed(YdError error);
}
