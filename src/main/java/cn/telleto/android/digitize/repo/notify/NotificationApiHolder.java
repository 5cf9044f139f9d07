package cn.telleto.android.digitize.repo.notify;

import welderex.hub.LazyValue;
import welderex.hub.NotificationApi;

public abstract class NotificationApiHolder {

    /**
     * One NotificationApi instance shared by every caller, built at class load.
     */
    public static final NotificationApi api = new NotificationApi();

    public static final LazyValue tag = kotlin.a_2.a(NotificationApi$Companion$TAG$2.INSTANCE);
}
