// Stand-in for the ad SDK's com.daldatia.saas.base.inner.interstitial.InterstitialViewEvent: told when its own interstitial ad fails.
package com.daldatia.saas.base.inner.interstitial;

import com.daldatia.saas.config.exception.YdError;

public interface InterstitialViewEvent {
    void onAdFailed(YdError error);
}
