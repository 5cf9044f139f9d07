package cn.telleto.android.digitize.repo.notify;

import welderex.hub.NotificationApi;

public abstract class NotificationApiHolder {

    /**
     * One NotificationApi instance shared by every caller, built at class load.
     */
    public static final NotificationApi api = new NotificationApi();

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> NotificationApiHolder.class.getSimpleName());

    /** Id of the notification that shows while the clipboard word lookup listens. */
    public static final int CLIP_SEARCH_NOTIFICATION_ID = 1002;

    /**
     * Shows (on) or removes (off) the notification telling that the clipboard word lookup
     * (ClipboardSearchService) is listening.
     */
    public static void updateClipSearchState(boolean on) {
        android.content.Context context = welderex.hub.AppContextHolder.getAppContext();
        if (on) {
            api.send(CLIP_SEARCH_NOTIFICATION_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                    context.getString(cn.telleto.android.digitize.swg_xhzd_21003.R.string.menu_paste_board), null);
        } else {
            androidx.core.app.NotificationManagerCompat.from(context).cancel(CLIP_SEARCH_NOTIFICATION_ID);
        }
    }
}
