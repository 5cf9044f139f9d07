// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.AdViewTemplateAdapter. The stand-in SDK loads no ad:
// the static (code, listener) calls report the failure with that code to the listener.
package com.daldatia.saas.base.adapter;

import android.view.View;
import com.daldatia.saas.base.interfaces.AdViewTemplateListener;
import com.daldatia.saas.config.exception.YdError;

public class AdViewTemplateAdapter {
    public static void c(int code, AdViewTemplateListener listener) {
        listener.onAdFailed(YdError.create(code, "no ad"));
    }

    public static void b(int code, AdViewTemplateListener listener) {
        listener.onAdFailed(YdError.create(code, "no ad"));
    }


    /** Passes the loaded template ads to the listener: none, so it reports no fill. */
    public static void d(AdViewTemplateAdapter adapter, AdViewTemplateListener listener) {
        listener.onAdFailed(YdError.create(20001, "no ad"));
    }

    /** Tells the listener a template ad view was rendered: the stand-in renders none, so no fill. */
    public static void e(View view, AdViewTemplateListener listener) {
        listener.onAdFailed(YdError.create(20001, "no ad"));
    }

    public void reportRequestShow() {
    }
}
