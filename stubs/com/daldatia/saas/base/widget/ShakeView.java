// Stand-in for the ad SDK's shake-to-open view com.daldatia.saas.base.widget.ShakeView: only its listener,
// which the code implements.
package com.daldatia.saas.base.widget;

public class ShakeView {
    public interface ShakeListener {
        void onShake(int x, int y, int z);
    }
}
