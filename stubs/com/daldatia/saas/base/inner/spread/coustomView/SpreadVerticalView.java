// Stand-in for the ad SDK's splash layout com.daldatia.saas.base.inner.spread.coustomView.SpreadVerticalView
// (shrinker-renamed statics as the project's code calls them): a plain view that shows the images it is
// given — c(view, drawable) the main image, a(view, drawable) the second one. The stand-in SDK loads no
// ad, so it is not shown by the app.
package com.daldatia.saas.base.inner.spread.coustomView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SpreadVerticalView extends LinearLayout {
    private final ImageView main;
    private final ImageView second;

    public SpreadVerticalView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        main = new ImageView(context);
        second = new ImageView(context);
        addView(main, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(second, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static void c(SpreadVerticalView view, Drawable drawable) {
        view.main.setImageDrawable(drawable);
    }

    public static void a(SpreadVerticalView view, Drawable drawable) {
        view.second.setImageDrawable(drawable);
    }
}
