// Stand-in for the ad SDK's interstitial-ad adapter com.daldatia.saas.base.adapter.AdViewInterstitialAdapter.
// The stand-in SDK loads no ad: no interstitial is ever ready, so there is nothing to show.
package com.daldatia.saas.base.adapter;

import android.app.Activity;

public class AdViewInterstitialAdapter {
    boolean closed;

    /** Result code of a show request: the stand-in has no ad, so the adapter is closed. */
    public static void handleCode(AdViewInterstitialAdapter adapter, Integer code) {
        adapter.closed = true;
    }

    /** Shows the ad on the activity: there is none. */
    public static void handleActivity(AdViewInterstitialAdapter adapter, Activity activity) {
    }

    /** Whether the show request with this code is an error: the stand-in has no ad, so yes. */
    public static boolean l(Integer code) {
        return true;
    }

    /** Whether the show request with this code has an ad: never. */
    public static boolean n(Integer code) {
        return false;
    }

    /** Whether the activity can show an interstitial now: no ad, so no. */
    public static boolean j(Activity activity) {
        return false;
    }

    public boolean isIntersReady() {
        return false;
    }
}
