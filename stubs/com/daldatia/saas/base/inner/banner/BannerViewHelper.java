// Stand-in for the ad SDK's com.daldatia.saas.base.inner.banner.BannerViewHelper (its own banner view). The
// stand-in SDK shows no banner, so there is no image to set.
package com.daldatia.saas.base.inner.banner;

import android.graphics.drawable.Drawable;

public class BannerViewHelper {
    public static void b(BannerViewHelper helper, Drawable drawable) {
    }
}
