/*
 * Routes one deferred callback value to one of many ad components through a single Consumer
 * implementation. The integer type fixed at construction picks both the class that target is cast
 * to and the call made with the value passed to accept, so each instance always performs the same
 * kind of call. Types 0 to 20 have their own cases and every other value falls to the splash
 * failure branch. A target or value of the wrong class for the chosen type fails with
 * ClassCastException when accept runs, not when the object is built.
 */
package welderex.hub;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.daldatia.saas.api.mixNative.NativeAd;
import com.daldatia.saas.base.adapter.AdViewBannerAdapter;
import com.daldatia.saas.base.adapter.AdViewDrawVideoAdapter;
import com.daldatia.saas.base.adapter.AdViewMixNativeAdapter;
import com.daldatia.saas.base.adapter.AdViewNativeAdapter;
import com.daldatia.saas.base.adapter.AdViewSpreadAdapter;
import com.daldatia.saas.base.adapter.AdViewTemplateAdapter;
import com.daldatia.saas.base.custom.fullvideo.CustomFullVideoAdapter;
import com.daldatia.saas.base.custom.rewardvideo.CustomRewardVideoAdapter;
import com.daldatia.saas.base.inner.banner.BannerViewEvent;
import com.daldatia.saas.base.inner.banner.BannerViewHelper;
import com.daldatia.saas.base.inner.interstitial.InterstitialViewEvent;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialEnvelopeView;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialFullScreenView;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialHMVView;
import com.daldatia.saas.base.inner.spread.SpreadViewEvent;
import com.daldatia.saas.base.inner.spread.SpreadViewHelper;
import com.daldatia.saas.base.interfaces.AdViewBannerListener;
import com.daldatia.saas.base.interfaces.AdViewDrawVideoListener;
import com.daldatia.saas.base.interfaces.AdViewNativeListener;
import com.daldatia.saas.base.interfaces.AdViewTemplateListener;
import com.daldatia.saas.base.interfaces.SpreadLoadListener;
import com.daldatia.saas.base.manager.MixNativeManager;
import com.daldatia.saas.common.util.feature.Consumer;
import com.daldatia.saas.config.exception.YdError;
import com.daldatia.saas.s2s.S2SFullVideoAdapter;
import com.daldatia.saas.s2s.S2SRewardVideoAdapter;
import com.daldatia.saas.s2s.sdk.ad.S2STemplateViewHelper;

public final class AdCallbackConsumer implements Consumer {
	/**
	 * Selects the branch in accept; it is final, so one instance never switches to a different
	 * call.
	 */
	public final int type;
	/**
	 * Receiver of the callback, held as Object and cast inside accept to the class the type
	 * expects; for type 5 it is a plain View rather than an adapter.
	 */
	public final Object target;

	public AdCallbackConsumer(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Casts t to the parameter type the selected branch needs; for example type 11 with an
	 * ImageView target and a Bitmap value simply sets that bitmap on the view.
	 */
	@Override
	public final void accept(Object t) {
		switch(type) {
			// Types 0 through 6 hand a listener or native ad to a static helper on the adapter
			// class, passing the adapter itself as the first argument.
			case 0: {
				AdViewBannerAdapter m = (AdViewBannerAdapter)target;
				AdViewBannerAdapter.b(m, (AdViewBannerListener)t);
				break;
			}
			case 1: {
				AdViewDrawVideoAdapter m = (AdViewDrawVideoAdapter)target;
				AdViewDrawVideoAdapter.c(m, (AdViewDrawVideoListener)t);
				break;
			}
			case 2: {
				AdViewMixNativeAdapter m = (AdViewMixNativeAdapter)target;
				AdViewMixNativeAdapter.f(m, (NativeAd)t);
				break;
			}
			case 3: {
				AdViewNativeAdapter m = (AdViewNativeAdapter)target;
				AdViewNativeAdapter.b(m, (AdViewNativeListener)t);
				break;
			}
			case 4: {
				AdViewSpreadAdapter m = (AdViewSpreadAdapter)target;
				AdViewSpreadAdapter.c(m, (SpreadLoadListener)t);
				break;
			}
			case 5: {
				View view = (View)target;
				AdViewTemplateAdapter.e(view, (AdViewTemplateListener)t);
				break;
			}
			case 6: {
				AdViewTemplateAdapter m = (AdViewTemplateAdapter)target;
				AdViewTemplateAdapter.d(m, (AdViewTemplateListener)t);
				break;
			}
			case 7: {
				BannerViewHelper m = (BannerViewHelper)target;
				BannerViewHelper.b(m, (Drawable)t);
				break;
			}
			case 8: {
				BannerViewEvent m = (BannerViewEvent)target;
				m.onAdFailed((YdError)t);
				break;
			}
			// Types 8, 15 and the default branch deliver a YdError to the onAdFailed method of a
			// banner, interstitial or splash event object respectively.
			case 9: {
				CustomFullVideoAdapter m = (CustomFullVideoAdapter)target;
				m.show((Activity)t);
				break;
			}
			// Types 9 and 10 show the custom full-screen or reward video with the supplied
			// Activity; types 17 and 18 hand the Activity to the S2S adapters' static helpers
			// instead.
			case 10: {
				CustomRewardVideoAdapter m = (CustomRewardVideoAdapter)target;
				m.show((Activity)t);
				break;
			}
			case 11: {
				ImageView m = (ImageView)target;
				m.setImageBitmap((Bitmap)t);
				break;
			}
			case 12: {
				InterstitialEnvelopeView m = (InterstitialEnvelopeView)target;
				InterstitialEnvelopeView.a(m, (Bitmap)t);
				break;
			}
			case 13: {
				InterstitialFullScreenView m = (InterstitialFullScreenView)target;
				InterstitialFullScreenView.a(m, (Bitmap)t);
				break;
			}
			case 14: {
				InterstitialHMVView m = (InterstitialHMVView)target;
				InterstitialHMVView.b(m, (Bitmap)t);
				break;
			}
			case 15: {
				InterstitialViewEvent m = (InterstitialViewEvent)target;
				m.onAdFailed((YdError)t);
				break;
			}
			case 16: {
				MixNativeManager m = (MixNativeManager)target;
				MixNativeManager.a(m, (NativeAd)t);
				break;
			}
			case 17: {
				S2SFullVideoAdapter m = (S2SFullVideoAdapter)target;
				S2SFullVideoAdapter.b(m, (Activity)t);
				break;
			}
			case 18: {
				S2SRewardVideoAdapter m = (S2SRewardVideoAdapter)target;
				S2SRewardVideoAdapter.c(m, (Activity)t);
				break;
			}
			case 19: {
				S2STemplateViewHelper m = (S2STemplateViewHelper)target;
				S2STemplateViewHelper.a(m, (Drawable)t);
				break;
			}
			case 20: {
				SpreadViewHelper m = (SpreadViewHelper)target;
				SpreadViewHelper.a(m, (Drawable)t);
				break;
			}
			// Reached by any type outside 0 to 20, including negative values, so an unexpected
			// selector is handled as a splash failure report.
			default: {
				SpreadViewEvent m = (SpreadViewEvent)target;
				m.onAdFailed((YdError)t);
				break;
			}
		}
	}
}
