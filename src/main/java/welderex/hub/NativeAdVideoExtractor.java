/*
 * Gives a static hook that maps a native ad to no customize-video object.
 */
package welderex.hub;

import com.daldatia.saas.api.mixNative.NativeAd;
import com.daldatia.saas.api.mixNative.NativeCustomizeVideo;

public abstract class NativeAdVideoExtractor {
    // Always returns null.
    public static NativeCustomizeVideo getCustomizeVideo(NativeAd ad) {
        return null;
    }
}
