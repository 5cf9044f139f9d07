// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.AdViewBannerListener (banner ads). The
// stand-in SDK loads no ad, so only onAdFailed is called.
package com.daldatia.saas.base.interfaces;

import com.daldatia.saas.config.exception.YdError;

public interface AdViewBannerListener {
    void onAdFailed(YdError error);

    void onAdExposure();

    void onClosed();
}
