/*
 * Relays player callbacks into VideoPlayerActivity1. Auto-play moves to the adjacent video, a
 * snapshot pauses playback and offers an image in a share dialog, and the orientation toggle swaps
 * portrait and landscape. The player fragment and binding are looked up through the held activity
 * on each call rather than cached. Tag, playback-finished and course-plate events are accepted and
 * ignored.
 */
package cn.telleto.android.digitize.module.home.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;


import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.base.AppBaseDialogFragment;
import com.welderex.media.components.WelderexVideoPlayerFragment;

import welderex.hub.AppDialogs;
import cn.telleto.android.digitize.widgets.dialog.DialogShareContent;
import welderex.hub.VideoPlayerEvents;

// Forwards player events to the hosting VideoPlayerActivity1.
public final class VideoPlayerActivity1Callback implements VideoPlayerEvents {

    /**
     * The activity every event acts on, fixed at construction; all state is read from it at call
     * time.
     */
    public final VideoPlayerActivity1 activity;

    public VideoPlayerActivity1Callback(VideoPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoPlayNext() {
        activity.playAdjacentVideo(true);
    }

    @Override
    public void onSnapShot(Bitmap bitmap) {
        // Playback pauses even when bitmap is null; in that case no dialog opens and nothing here
        // resumes it. A missing player fragment is skipped.
        WelderexVideoPlayerFragment fragment = activity.getPlayerFragment();
        if (fragment != null) {
            fragment.pauseVideo();
        }

        if (bitmap != null) {
            WelderexAppUiApi.Companion companion = WelderexAppUiApi.Companion;
            Bitmap bitmap1 = bitmap;
            // The player frame is joined with a screenshot of the fragment container; if that
            // screenshot is null, the player frame alone is shared.
            Bitmap viewScreenShot = companion.getViewScreenShot(activity.getBinding().fragmentContainer);
            if (viewScreenShot != null) {
                bitmap1 = companion.stitchingAnyBitmap(bitmap, viewScreenShot);
            }
            AppDialogs.INSTANCE.getClass();
            DialogShareContent fragment2 = AppDialogs.showShareImage(activity, "d", bitmap1);
            if (fragment2 != null) {
                // Closing the share dialog resumes the video.
                fragment2.setDismissCallback(() -> {
                    WelderexVideoPlayerFragment player = activity.getPlayerFragment();
                    if (player != null) {
                        player.startPlay();
                    }
                    // The dismiss callback is a Kotlin function type, so the lambda must return
                    // Unit.
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void showVideoTag(int tagIdnex, boolean isPlaying) {
    }

    @Override
    public void onPlaybackFinished() {
    }

    @Override
    public void toggleOrientation() {
        // Any orientation other than landscape or portrait, such as undefined, leaves the
        // requested orientation unchanged.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void showCoursePlate(int index) {
    }
}
