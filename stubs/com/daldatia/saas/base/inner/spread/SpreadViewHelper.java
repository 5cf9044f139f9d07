// Stand-in for the ad SDK's com.daldatia.saas.base.inner.spread.SpreadViewHelper (the view of its own
// splash ads). The stand-in SDK loads no ad, so a helper has nothing to show and takes no touch.
package com.daldatia.saas.base.inner.spread;

import android.graphics.drawable.Drawable;

public class SpreadViewHelper {
    public static void showSpread(SpreadViewHelper helper) {
    }

    public static void refreshSpread(SpreadViewHelper helper) {
    }

    /** Maps a slide index to the index shown: unchanged. */
    public static Object convertIndex(SpreadViewHelper helper, Integer index) {
        return index;
    }

    public static boolean shouldIntercept(SpreadViewHelper helper, float x, float y) {
        return false;
    }

    /** Sets the splash image: the stand-in shows none. */
    public static void a(SpreadViewHelper helper, Drawable drawable) {
    }
}
