/*
 * Makes one fixed call, chosen by an integer code, on whatever object it receives as a Consumer.
 * The code is set once at construction. accept casts its argument to the type that code expects,
 * then invokes the matching playback, lifecycle, reporting or callback method on native managers,
 * adapters, listeners or a texture view. An object of the wrong type for the code throws
 * ClassCastException at the cast.
 */
package welderex.hub;

import com.daldatia.saas.api.mixNative.NativeAd;
import com.daldatia.saas.base.adapter.AdViewBannerAdapter;
import com.daldatia.saas.base.adapter.AdViewFullVideoAdapter;
import com.daldatia.saas.base.adapter.AdViewNativeAdapter;
import com.daldatia.saas.base.adapter.AdViewTemplateAdapter;
import com.daldatia.saas.base.adapter.MixNativeHandler;
import com.daldatia.saas.base.adapter.base.ReportEventListener;
import com.daldatia.saas.base.base.AdapterAPI;
import com.daldatia.saas.base.interfaces.AdViewBannerListener;
import com.daldatia.saas.base.interfaces.AdViewFullVideoListener;
import com.daldatia.saas.base.interfaces.AdViewSpreadListener;
import com.daldatia.saas.base.manager.AdViewNativeManager;
import com.daldatia.saas.base.widget.RainTextureView;
import com.daldatia.saas.common.util.feature.Consumer;

public final class ActionConsumer
        implements Consumer {
    /**
     * Selects the call made in accept and never changes, so one instance always performs the same
     * action.
     */
    public final int action;

    public ActionConsumer(int n) {
        this.action = n;
    }

    @Override
    public final void accept(Object object) {
        // Codes 1 to 28 each have their own returning case, and 0 breaks out to the statement
        // after the switch. Any other value, such as 29 or -1, falls to default.
        switch (this.action) {
            // Reached for every code outside 0 to 28, so in that case the argument must be a
            // native manager.
            default: {
                ((AdViewNativeManager) object).resumeVideo();
                return;
            }
            case 28: {
                ((AdViewNativeManager) object).pauseVideo();
                return;
            }
            case 27: {
                ((AdViewNativeManager) object).startVideo();
                return;
            }
            case 26: {
                ((AdViewNativeManager) object).stopVideo();
                return;
            }
            case 25: {
                ((AdViewNativeManager) object).resume();
                return;
            }
            case 24: {
                ((RainTextureView) object).start();
                return;
            }
            case 23: {
                ((RainTextureView) object).stop();
                return;
            }
            case 22: {
                ((NativeAd) object).destroy();
                return;
            }
            case 21: {
                ((MixNativeHandler) object).destroy();
                return;
            }
            // Codes 18 to 20 all expect a report listener and differ only in which event they
            // fire.
            case 20: {
                ((ReportEventListener) object).onShowEvent();
                return;
            }
            case 19: {
                ((ReportEventListener) object).reportRequestShow();
                return;
            }
            case 18: {
                ((ReportEventListener) object).onClickedEvent();
                return;
            }
            case 17: {
                ((AdViewTemplateAdapter) object).reportRequestShow();
                return;
            }
            case 16: {
                ((AdViewSpreadListener) object).onAdDisplay();
                return;
            }
            case 15: {
                ((AdViewSpreadListener) object).onAdClose();
                return;
            }
            case 14: {
                ((AdViewNativeAdapter) object).pauseVideo();
                return;
            }
            case 13: {
                ((AdViewNativeAdapter) object).stopVideo();
                return;
            }
            case 12: {
                ((AdViewNativeAdapter) object).resumeVideo();
                return;
            }
            case 11: {
                ((AdViewNativeAdapter) object).startVideo();
                return;
            }
            // Codes 10 to 14 all expect a native adapter and drive its resume and video playback.
            case 10: {
                ((AdViewNativeAdapter) object).resume();
                return;
            }
            case 9: {
                ((AdapterAPI) object).showAd();
                return;
            }
            case 8: {
                ((AdViewFullVideoAdapter) object).showRewardVideo();
                return;
            }
            case 7: {
                ((AdViewFullVideoListener) object).onVideoPrepared();
                return;
            }
            case 6: {
                ((AdViewFullVideoListener) object).onAdClicked();
                return;
            }
            case 5: {
                ((AdViewFullVideoListener) object).onPageDismiss();
                return;
            }
            // Codes 4 to 7 forward full-video listener events.
            case 4: {
                ((AdViewFullVideoListener) object).onVideoPlayStart();
                return;
            }
            case 3: {
                ((AdViewBannerAdapter) object).destroy();
                return;
            }
            case 2: {
                ((AdViewBannerListener) object).onClosed();
                return;
            }
            case 1: {
                ((AdViewBannerListener) object).onAdExposure();
                return;
            }
            // Code 0 is the only path that leaves the switch instead of returning.
            case 0:
                break;

        }
        // Runs only for code 0, which requires the argument to be a banner listener.
        AdViewBannerAdapter.c((AdViewBannerListener) object);
    }

}
