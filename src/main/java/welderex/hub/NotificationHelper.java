/*
 * Static wrappers around single Android calls for notification channels, channel groups, audio
 * focus requests and Configuration. createDefaultChannel and createChannel both build channels at
 * IMPORTANCE_DEFAULT. setGroup links a channel to the same group id that createMediaChannelGroup
 * uses. NotificationChannel, NotificationChannelGroup, AudioFocusRequest and
 * Configuration.colorMode need API level 26 or later.
 */
package welderex.hub;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

public abstract class NotificationHelper {
    public static void noOp() {
        // Intentionally empty.
    }

    public static NotificationChannel createDefaultChannel(String str) {
        // Only the id varies. The user-visible name is a fixed string.
        return new NotificationChannel(str, "Contoso Notification", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("General notifications for the application.");
    }

    public static void setLockscreenVisibility(NotificationChannel notificationChannel) {
        // Nothing from this channel shows on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        // Turns vibration off. Like the other channel settings, it only affects a channel that has
        // not yet been registered with NotificationManager.
        notificationChannel.enableVibration(false);
    }

    public static NotificationChannel createChannel(String id, String name) {
        // Uses the same default importance as createDefaultChannel.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannelGroup createMediaChannelGroup(String groupName) {
        // The fixed group id must match the literal in setGroup, so change both together.
        return new NotificationChannelGroup("group_id_media", groupName);
    }

    public static void setGroup(NotificationChannel notificationChannel) {
        notificationChannel.setGroup("group_id_media");
    }

    public static void emptyHook() {
        // Intentionally empty.
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int flags) {
        // The int is handed to the builder as its focus gain type.
        return new AudioFocusRequest.Builder(flags);
    }

    public static void setSound(NotificationChannel notificationChannel, Uri uri) {
        // Passes null audio attributes. A null uri leaves the channel without sound.
        notificationChannel.setSound(uri, null);
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Replaces the whole colorMode bit field rather than merging bits into it.
        configuration.colorMode = i;
    }

    public static void setWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // True tells the system the app pauses itself when asked to duck, instead of having its
        // volume lowered.
        builder.setWillPauseWhenDucked(true);
    }

    public static void setOnAudioFocusChangeListener(
            AudioFocusRequest.Builder builder,
            AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener,
            Handler handler) {
        // Focus change callbacks run on the thread of the given Handler.
        builder.setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler);
    }
}
