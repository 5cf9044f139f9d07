// Stand-in for the ad SDK's interstitial ad view com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialHMVView.
// The stand-in SDK shows no ad, so there is no image to set.
package com.daldatia.saas.base.inner.interstitial.coustomView;

import android.graphics.Bitmap;

public class InterstitialHMVView {
    public static void b(InterstitialHMVView view, Bitmap bitmap) {
    }
}
