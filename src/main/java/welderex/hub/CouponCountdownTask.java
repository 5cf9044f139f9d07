/*
 * Timer task that, on each run, asks PromotionManager how many seconds remain for the banner's
 * coupon and hands the result back to the banner through post. A positive remainder posts a
 * countdown runnable carrying the preference delegate and lazy value. Zero or less cancels the
 * countdown and posts a dispatch runnable with code 4.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import com.welderex.framework.repo.io.api.PreferenceDelegate;
import com.welderex.framework.repo.network.pojo.GenCouponBean;
import com.welderex.framework.repo.operation.api.PromotionManager;
import com.welderex.framework.ui.view.CouponBannerView;
import com.welderex.log.api.WelderexLogApi;

import java.util.TimerTask;

public final class CouponCountdownTask extends TimerTask {

    public final CouponBannerView view;

    public final PreferenceDelegate preferenceDelegate;

    public final kotlin.Lazy<?> lazyValue;

    public CouponCountdownTask(CouponBannerView couponBannerView, PreferenceDelegate preferenceDelegate, kotlin.Lazy<?> lazyValue) {
        this.view = couponBannerView;
        this.preferenceDelegate = preferenceDelegate;
        this.lazyValue = lazyValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CouponBannerView couponBannerView = this.view;
        GenCouponBean genCouponBean = couponBannerView.couponBean;
        // Fails fast when the banner holds no coupon, so a coupon must be bound before this task
        // is scheduled.
        Intrinsics.checkNotNull(genCouponBean);
        // Remaining time is looked up by the coupon's nid. For example, 90 seconds left posts a
        // countdown of 90, while 0 takes the cancel branch.
        long leftSecond = PromotionManager.getLeftSeconds(genCouponBean.getNid());
        WelderexLogApi.INSTANCE.debug(CouponBannerView.getLogTag(couponBannerView), "onViewVisible() leftSecond=" + leftSecond);
        // TimerTask runs on the timer's thread, so view work is posted to the view rather than
        // done here.
        if (leftSecond > 0) {
            couponBannerView.post(new CountdownRunnable(couponBannerView, leftSecond, this.preferenceDelegate, this.lazyValue));
        } else {
            couponBannerView.cancelCountdown();
            couponBannerView.post(new DispatchRunnable(couponBannerView, 4));
        }
    }
}
