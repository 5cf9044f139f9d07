// Stand-in for the ad SDK's splash ad com.daldatia.saas.ydsdk.YdSpread (built with YdSpread.Builder).
// It loads no ad: requestSpread() reports "no fill" through the listener's onAdFailed on the main
// thread, so the app goes on as when no ad is served.
package com.daldatia.saas.ydsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.daldatia.saas.base.interfaces.AdViewSpreadListener;
import com.daldatia.saas.base.interfaces.SpreadLoadListener;
import com.daldatia.saas.config.exception.YdError;

public class YdSpread {

    /** Error code reported when no ad is served. */
    public static final int NO_FILL = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Builder builder;
    private boolean destroyed;

    private YdSpread(Builder builder) {
        this.builder = builder;
    }

    public void requestSpread() {
        handler.post(() -> {
            if (!destroyed && builder.spreadListener != null) {
                builder.spreadListener.onAdFailed(YdError.create(NO_FILL, "no ad"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public static class Builder {
        final Context context;
        String key;
        SpreadLoadListener spreadLoadListener;
        AdViewSpreadListener spreadListener;
        ImageView.ScaleType scaleType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadListener listener) {
            this.spreadLoadListener = listener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.spreadListener = listener;
            return this;
        }

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(this);
        }
    }
}
