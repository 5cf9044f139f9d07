package welderex.hub;

import com.welderex.framework.repo.io.api.PreferenceDelegate;
import com.welderex.framework.ui.view.CouponBannerView;

/**
 * One tick of the coupon banner's countdown (CouponCountdownTask posts it to the view from the
 * timer's thread): shows the seconds still left on the banner. The banner's preference and lazy
 * value travel with the tick as the task was given them.
 */
public final class CountdownRunnable implements Runnable {

    public final CouponBannerView view;

    public final long leftSecond;

    public final PreferenceDelegate preferenceDelegate;

    public final kotlin.Lazy<?> lazyValue;

    public CountdownRunnable(CouponBannerView view, long leftSecond, PreferenceDelegate preferenceDelegate, kotlin.Lazy<?> lazyValue) {
        this.view = view;
        this.leftSecond = leftSecond;
        this.preferenceDelegate = preferenceDelegate;
        this.lazyValue = lazyValue;
    }

    @Override
    public void run() {
        view.updateText(leftSecond);
    }
}
