package cn.telleto.android.digitize.repo.notify;

import welderex.hub.NotificationApi;

public abstract class NotificationApiHolder {

    /**
     * One NotificationApi instance shared by every caller, built at class load.
     */
    public static final NotificationApi api = new NotificationApi();

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> NotificationApiHolder.class.getSimpleName());
}
