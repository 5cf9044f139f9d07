// Stand-in for the ad SDK's com.daldatia.saas.base.inner.banner.BannerViewEvent: told when its own banner ad fails.
package com.daldatia.saas.base.inner.banner;

import com.daldatia.saas.config.exception.YdError;

public interface BannerViewEvent {
    void onAdFailed(YdError error);
}
