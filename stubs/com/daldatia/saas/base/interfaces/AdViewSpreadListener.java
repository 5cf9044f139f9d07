// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.AdViewSpreadListener: splash-ad events as
// the project's listeners implement them. The stand-in SDK loads no ad, so only onAdFailed is called.
package com.daldatia.saas.base.interfaces;

import com.daldatia.saas.config.exception.YdError;

public interface AdViewSpreadListener {
    void onAdDisplay();

    void onAdClose();

    void onAdClick(String url);

    void onAdFailed(YdError error);
}
