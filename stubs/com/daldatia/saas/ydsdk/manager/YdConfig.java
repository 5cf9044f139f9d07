// Stand-in for the ad SDK's com.daldatia.saas.ydsdk.manager.YdConfig: init(context, appId) is kept;
// no ad service is contacted.
package com.daldatia.saas.ydsdk.manager;

import android.content.Context;

public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();

    private Context context;
    private String appId;

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }
}
