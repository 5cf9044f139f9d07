// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.SpreadLoadListener: told when a splash ad
// view is ready to be placed. The stand-in SDK loads no ad, so it is never called.
package com.daldatia.saas.base.interfaces;

import android.view.View;

public interface SpreadLoadListener {
    void onSpreadLoaded(View spreadView);
}
