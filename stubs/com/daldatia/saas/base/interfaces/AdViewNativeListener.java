// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.AdViewNativeListener (native ads). The
// stand-in SDK loads no ad, so only onAdFailed is called.
package com.daldatia.saas.base.interfaces;

import com.daldatia.saas.config.exception.YdError;

public interface AdViewNativeListener {
    void onAdFailed(YdError error);
}
