// Stand-in for the ad SDK's splash layout com.daldatia.saas.base.inner.spread.coustomView.SpreadHorizontalView:
// a plain view that shows the primary and secondary images it is given side by side. The stand-in SDK
// loads no ad, so it is not shown by the app.
package com.daldatia.saas.base.inner.spread.coustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SpreadHorizontalView extends LinearLayout {
    private final ImageView primary;
    private final ImageView secondary;

    public SpreadHorizontalView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        primary = new ImageView(context);
        secondary = new ImageView(context);
        addView(primary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(secondary, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public static void onPrimaryBitmapLoaded(SpreadHorizontalView view, Bitmap bitmap) {
        view.primary.setImageBitmap(bitmap);
    }

    public static void onSecondaryBitmapLoaded(SpreadHorizontalView view, Bitmap bitmap) {
        view.secondary.setImageBitmap(bitmap);
    }
}
