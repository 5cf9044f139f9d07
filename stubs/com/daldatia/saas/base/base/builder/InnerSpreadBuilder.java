// Stand-in for the ad SDK's request builder com.daldatia.saas.base.base.builder.InnerSpreadBuilder: the settings of one
// request, at the SDK's plain defaults (the stand-in SDK loads no ad).
package com.daldatia.saas.base.base.builder;

import android.view.ViewGroup;

import com.daldatia.saas.base.interfaces.SpreadLoadListener;
import com.daldatia.saas.base.base.BaseBuilder;

public class InnerSpreadBuilder extends BaseBuilder {
    private ViewGroup container = null;
    private float screenPercentage = 1f;
    private SpreadLoadListener spreadLoadListener = null;

    public ViewGroup getContainer() {
        return container;
    }

    public float getScreenPercentage() {
        return screenPercentage;
    }

    public SpreadLoadListener getSpreadLoadListener() {
        return spreadLoadListener;
    }

}
