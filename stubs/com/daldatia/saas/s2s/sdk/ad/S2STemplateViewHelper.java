// Stand-in for the ad SDK's com.daldatia.saas.s2s.sdk.ad.S2STemplateViewHelper (server-to-server template
// ads). The stand-in SDK shows no ad: no image is set and no view belongs to a template ad.
package com.daldatia.saas.s2s.sdk.ad;

import android.graphics.drawable.Drawable;
import android.view.View;

public class S2STemplateViewHelper {
    public static void a(S2STemplateViewHelper helper, Drawable drawable) {
    }

    /** The template ad helper a view belongs to: none. */
    public static S2STemplateViewHelper e(View view) {
        return null;
    }
}
