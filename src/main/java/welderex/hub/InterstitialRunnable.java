/*
 * Runnable that forwards to one of two static InterstitialViewHelper methods, chosen by mode: mode
 * 0 calls j, and any other mode calls h.
 */
package welderex.hub;

import com.daldatia.saas.base.inner.interstitial.InterstitialViewHelper;

public final class InterstitialRunnable implements Runnable {
    public final int mode;
    /**
     * Passed as the argument of the static call, because neither target is an instance method.
     */
    public final InterstitialViewHelper helper;

    public InterstitialRunnable(InterstitialViewHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InterstitialViewHelper.j(helper);
                return;
            default:
                InterstitialViewHelper.h(helper);
                return;
        }
    }
}
