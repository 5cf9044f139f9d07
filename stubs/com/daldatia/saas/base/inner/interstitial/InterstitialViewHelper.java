// Stand-in for the ad SDK's com.daldatia.saas.base.inner.interstitial.InterstitialViewHelper (the view of
// its own interstitial ads). The stand-in SDK loads no ad, so no helper has a view to show or close.
package com.daldatia.saas.base.inner.interstitial;

public class InterstitialViewHelper {
    /** Shows the interstitial view: there is none. */
    public static void j(InterstitialViewHelper helper) {
    }

    /** Closes the interstitial view: there is none. */
    public static void h(InterstitialViewHelper helper) {
    }
}
