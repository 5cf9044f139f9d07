// Stand-in for the ad SDK's splash-ad adapter com.daldatia.saas.base.adapter.AdViewSpreadAdapter. The
// stand-in SDK loads no ad, so no splash view is ever handed to the SpreadLoadListener.
package com.daldatia.saas.base.adapter;

import com.daldatia.saas.base.interfaces.SpreadLoadListener;

public class AdViewSpreadAdapter {
    public static void c(AdViewSpreadAdapter adapter, SpreadLoadListener listener) {
    }
}
