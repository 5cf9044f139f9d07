// Stand-in for the ad SDK's banner-ad adapter com.daldatia.saas.base.adapter.AdViewBannerAdapter. The
// stand-in SDK loads no ad: a banner request reports no fill to the listener.
package com.daldatia.saas.base.adapter;

import com.daldatia.saas.base.interfaces.AdViewBannerListener;
import com.daldatia.saas.config.exception.YdError;

public class AdViewBannerAdapter {
    /** Hands the loaded banner to the listener: none, so no fill. */
    public static void b(AdViewBannerAdapter adapter, AdViewBannerListener listener) {
        listener.onAdFailed(YdError.create(20001, "no ad"));
    }

    /** Reports that the banner was received: none was, so no fill. */
    public static void c(AdViewBannerListener listener) {
        listener.onAdFailed(YdError.create(20001, "no ad"));
    }

    public void destroy() {
    }
}
