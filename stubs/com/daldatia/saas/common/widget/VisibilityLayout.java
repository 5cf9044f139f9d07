// Stand-in for the ad SDK's com.daldatia.saas.common.widget.VisibilityLayout (a layout that tells the SDK
// when its ad becomes visible). The stand-in SDK shows no ad, so there is nothing to report.
package com.daldatia.saas.common.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class VisibilityLayout extends FrameLayout {
    public VisibilityLayout(Context context) {
        super(context);
    }

    /** Visibility check after layout: no ad to report on. */
    public static void a(VisibilityLayout layout) {
    }

    /** Visibility check when shown: no ad to report on. */
    public static void b(VisibilityLayout layout) {
    }
}
