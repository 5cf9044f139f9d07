/*
 * Adapts a native ad to the Consumer interface: accept passes the held ad and its argument to one
 * of two static handlers, chosen by kind.
 */
package welderex.hub;

import com.daldatia.saas.api.mixNative.NativeAd;
import com.daldatia.saas.api.mixNative.NativeLoadListener;
import com.daldatia.saas.base.adapter.AdViewMixNativeAdapter;
import com.daldatia.saas.base.adapter.MixNativeHandler;
import com.daldatia.saas.common.util.feature.Consumer;

public final class NativeAdConsumer implements Consumer {
    public final NativeAd ad;
    public final int kind;

    public NativeAdConsumer(NativeAd nativeAd, int i) {
        this.kind = i;
        this.ad = nativeAd;
    }

    @Override // com.daldatia.saas.common.util.feature.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // kind 0 expects a Consumer argument, and any other kind expects a NativeLoadListener;
            // an argument of the wrong type fails the cast.
            case 0:
                AdViewMixNativeAdapter.d(this.ad, (Consumer) obj);
                return;
            default:
                MixNativeHandler.a(this.ad, (NativeLoadListener) obj);
                return;
        }
    }
}
