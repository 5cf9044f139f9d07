// Stand-in for the ad SDK's skip button com.daldatia.saas.common.widget.SkipView (on a splash ad). The
// stand-in SDK shows no ad, so a tap on it only hides it.
package com.daldatia.saas.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SkipView extends TextView {
    public SkipView(Context context) {
        super(context);
    }

    public static void a(SkipView skip, View clicked) {
        skip.setVisibility(View.GONE);
    }

    public static void b(SkipView skip, View clicked) {
        skip.setVisibility(View.GONE);
    }

    public static void c(SkipView skip, View clicked) {
        skip.setVisibility(View.GONE);
    }

    public static void d(SkipView skip, View clicked) {
        skip.setVisibility(View.GONE);
    }

    public static void e(SkipView skip, View clicked) {
        skip.setVisibility(View.GONE);
    }
}
