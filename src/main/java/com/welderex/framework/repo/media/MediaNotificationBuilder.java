/*
 * Builds the ongoing media-playback notification and later swaps its play/pause icon.
 * buildNotification must run first: on Android O and later it registers a channel group and the
 * media channel, then inflates collapsed and expanded RemoteViews, wires the previous, next,
 * play/pause and stop buttons to package-scoped broadcasts, and sets a tap action that opens an
 * activity. showPlayIcon and showPauseIcon change those RemoteViews and re-post the stored
 * notification, so calling either before buildNotification throws NullPointerException. The
 * NotificationManager is fetched lazily from the application.
 */
package com.welderex.framework.repo.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.welderex.framework.base.AppBaseApplication;

import welderex.hub.AppContextProvider;
import welderex.hub.ChannelCompat;
import welderex.hub.DrawableRes;
import welderex.hub.IdRes;
import welderex.hub.LayoutRes;
import welderex.hub.NotificationHelper;
import welderex.hub.NotificationSetup;
import welderex.hub.StringRes;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;

public final class MediaNotificationBuilder {

    /**
     * A fixed id, so each re-post replaces the one shown notification instead of adding another.
     */
    private static final int MEDIA_NOTIFY_ID = 2561;

    /**
     * Set by buildNotification and re-posted unchanged by showPlayIcon and showPauseIcon.
     */
    public Notification notification;

    public RemoteViews expandContentView;

    public RemoteViews collapseContentView;

    public Uri mediaUri;

    public boolean mediaPlaying;

    public final AppBaseApplication application;

    public final Lazy<NotificationManager> notificationManager;

    public MediaNotificationBuilder(AppBaseApplication application) {
        this.application = application;
        // Looked up only on first use; getSystemService may return null, which is why each manager
        // call below is guarded.
        notificationManager = LazyKt.lazy(() -> (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public final NotificationManager getNotificationManager() {
        return notificationManager.getValue();
    }

    /*******************************************************************************************************************
     * 宿主/监听创建
     ******************************************************************************************************************/
    public final Notification buildNotification() {
        // Channels and groups exist only from API 26; on older versions this block is skipped and
        // NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.noOp();
            // A string resource id, not text; getString resolves it to the display name of both
            // the group and the channel.
            int groupName = StringRes.title_playback_controls;

            NotificationChannelGroup notificationGroup = NotificationHelper.createMediaChannelGroup(application.getString(groupName));

            NotificationManager groupManager = getNotificationManager();
            if (groupManager != null) {
                groupManager.createNotificationChannelGroup(notificationGroup);
            }

            ChannelCompat.prepare();
            // The channel id is AppMediaService.mediaNamespace, the same id passed to the builder
            // below, so the notification posts to this channel.
            NotificationChannel channel = NotificationHelper.createChannel(
                    AppMediaService.mediaNamespace,
                    application.getString(groupName)
            );
            NotificationHelper.setLockscreenVisibility(channel);
            NotificationHelper.setGroup(channel);
            NotificationSetup.disableSound(channel);
            NotificationManager channelManager = getNotificationManager();
            if (channelManager != null) {
                channelManager.createNotificationChannel(channel);
            }
        }

        // Expanded and collapsed layouts use different view ids, so every button below is bound
        // once per layout.
        expandContentView = new RemoteViews(
                application.getPackageName(),
                LayoutRes.base_layout_media_notify_audio_expand
        );

        collapseContentView =
                new RemoteViews(application.getPackageName(), LayoutRes.base_layout_media_notify_audio);

        // All four broadcasts share request code 0 but carry different actions, so the system
        // keeps four distinct PendingIntents; FLAG_UPDATE_CURRENT refreshes an existing match, a
        // mutability flag is required when targeting Android 12 or later, and setPackage keeps
        // delivery inside this app.
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(
                application, 0,
                new Intent("com.welderex.media.action.previous")
                        .setPackage(application.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Binding on both layouts makes the button work whether the notification is collapsed or
        // expanded.
        collapseContentView.setOnClickPendingIntent(
                IdRes.iv_media_previous,
                previousPendingIntent
        );
        expandContentView.setOnClickPendingIntent(
                IdRes.iv_media_previous_expand,
                previousPendingIntent
        );

        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(
                application, 0,
                new Intent("com.welderex.media.action.next").setPackage(application.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        collapseContentView.setOnClickPendingIntent(IdRes.iv_media_next, nextPendingIntent);
        expandContentView.setOnClickPendingIntent(IdRes.iv_media_next_expand, nextPendingIntent);

        PendingIntent playPendingIntent = PendingIntent.getBroadcast(
                application, 0,
                new Intent("com.welderex.media.action.play_pause").setPackage(
                        application.getPackageName()
                ),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        collapseContentView.setOnClickPendingIntent(IdRes.iv_media_play, playPendingIntent);
        expandContentView.setOnClickPendingIntent(IdRes.iv_media_play_expand, playPendingIntent);

        // 关闭按钮点击
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(
                application, 0,
                new Intent("com.welderex.media.action.stop").setPackage(application.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        collapseContentView.setOnClickPendingIntent(IdRes.iv_close, closePendingIntent);
        expandContentView.setOnClickPendingIntent(IdRes.iv_close_expand, closePendingIntent);

        // The tap target is resolved by action and package rather than by class, using the package
        // name from AppContextProvider.
        Intent intent = new Intent();
        intent.setPackage(
                AppContextProvider.getApplication().getPackageName()
        );
        intent.setAction("action.dict.lesson.media.play");
        // Starting an activity from a notification's PendingIntent needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The boolean extra marks the launch as coming from the media notification.
        intent.putExtra("extra_from_media_notify", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                application, 0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Ongoing, so the user cannot swipe it away; it joins group_key_media without being that
        // group's summary.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, AppMediaService.mediaNamespace)
                .setSmallIcon(DrawableRes.base_ic_media_notification)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setGroupSummary(false)
                .setGroup("group_key_media");

        NotificationCompat.Builder builderLocal = builder.setCustomContentView(collapseContentView);

        // The custom big view is shown when expanded and the custom content view when collapsed.
        notification = builderLocal.setCustomBigContentView(this.expandContentView)
                .build();

        return notification;
    }

    /*******************************************************************************************************************
     * 控制方法
     ******************************************************************************************************************/
    public final void showPlayIcon() {
        // Sets the play drawable on both layouts' play button, then re-posts under the same id so
        // the change is shown; with a null manager the views change but nothing is posted.
        expandContentView.setImageViewResource(
                IdRes.iv_media_play_expand,
                DrawableRes.base_ic_media_notify_play
        );
        collapseContentView.setImageViewResource(
                IdRes.iv_media_play,
                DrawableRes.base_ic_media_notify_play
        );

        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            manager.notify(MEDIA_NOTIFY_ID, notification);
        }
    }

    public final void showPauseIcon() {
        // Same steps as showPlayIcon, with the pause drawable.
        expandContentView.setImageViewResource(
                IdRes.iv_media_play_expand,
                DrawableRes.base_ic_media_notify_pause
        );
        collapseContentView.setImageViewResource(
                IdRes.iv_media_play,
                DrawableRes.base_ic_media_notify_pause
        );

        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            manager.notify(MEDIA_NOTIFY_ID, notification);
        }
    }

}
