// Stand-in for the ad SDK's com.daldatia.saas.config.http.ResponseCall: the application hands it its
// context at start; the stand-in only keeps it.
package com.daldatia.saas.config.http;

import android.content.Context;

public class ResponseCall {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
