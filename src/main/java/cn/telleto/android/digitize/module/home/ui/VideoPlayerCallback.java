/*
 * Relays player events into VideoPlayerActivity, reading its maps, extra data and binding on every
 * call. A snapshot pauses playback, joins the frame with a screenshot of the content layout and
 * offers it in a share dialog that restarts playback on dismiss. Time-axis tags and course plates
 * are looked up by index in the activity's two maps and shown in binding views. The plate also
 * posts the activity's delayed task 8 seconds later. At the end of playback the continuous-play
 * flag decides between playing the next video and stopping the player fragment.
 */
package cn.telleto.android.digitize.module.home.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import cn.telleto.android.digitize.pojo.CoursePopupInfo;
import cn.telleto.android.digitize.pojo.VideoPlayExtraData;
import cn.telleto.android.digitize.repo.system.ResourceBuilder;

import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.base.AppBaseDialogFragment;
import com.welderex.framework.base.AppBaseFragment;
import com.welderex.media.components.WelderexVideoPlayerFragment;

import welderex.hub.AppDialogs;
import welderex.hub.ViewClickListener;
import welderex.hub.VideoPlayerEvents;
import kotlin.jvm.internal.Intrinsics;
import cn.telleto.android.digitize.widgets.dialog.DialogShareContent;

import java.util.LinkedHashMap;

// Forwards player events to the hosting VideoPlayerActivity.
public final class VideoPlayerCallback implements VideoPlayerEvents {

    /**
     * The activity every event acts on, fixed at construction.
     */
    public final VideoPlayerActivity activity;

    public VideoPlayerCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoPlayNext() {
        // Uses the current video id; onPlaybackFinished takes this same path when continuous play
        // is on.
        activity.autoPlayNext(activity.getVideoId());
    }

    @Override
    public void onSnapShot(Bitmap bitmap) {
        WelderexVideoPlayerFragment fragment = activity.getVideoPlayerFragment();
        if (fragment != null) {
            fragment.pauseVideo();
        }

        if (bitmap != null) {
            WelderexAppUiApi.Companion companion = WelderexAppUiApi.Companion;
            Bitmap bitmap1 = bitmap;
            // The frame is joined with a screenshot of llContent; a null screenshot means the
            // player frame alone is shared.
            Bitmap viewScreenShot = companion.getViewScreenShot(activity.getBinding().llContent);
            if (viewScreenShot != null) {
                bitmap1 = companion.stitchingAnyBitmap(bitmap, viewScreenShot);
            }
            AppDialogs.INSTANCE.getClass();
            DialogShareContent fragment2 = AppDialogs.showShareImage(activity, "d", bitmap1);
            if (fragment2 != null) {
                // Set only when the dialog was created: closing the share dialog resumes the video.
                fragment2.setDismissCallback(() -> {
                    WelderexVideoPlayerFragment player = activity.getVideoPlayerFragment();
                    if (player != null) {
                        player.startPlay();
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void showVideoTag(int tagIdnex, boolean isPlaying) {
        // Without a map the tag view is left exactly as it was.
        LinkedHashMap map = activity.getTimeaxisMap();
        if (map == null) return;

        // The index is cast to long so the lookup uses a Long key, e.g. index 12 looks up 12L.
        String it = (String) map.get((long) tagIdnex);
        // The tag shows only while playing and only for a non-empty text; otherwise the view is
        // set to GONE, not INVISIBLE.
        if (it == null || it.length() == 0 || !isPlaying) {
            activity.getBinding().tvVideoTag.setVisibility(View.GONE);
        } else {
            activity.getBinding().tvVideoTag.setVisibility(View.VISIBLE);
            activity.getBinding().tvVideoTag.setText(it);
        }
    }

    @Override
    public void onPlaybackFinished() {
        VideoPlayExtraData extraData = activity.getExtraData();
        // Missing extra data counts as not continuous; only the exact string "1" enables it, so
        // "true" or "01" fall through to stopping.
        String isContinuousPlay = extraData != null ? extraData.isContinuousPlay() : null;
        if (Intrinsics.areEqual(isContinuousPlay, "1")) {
            activity.autoPlayNext(activity.getVideoId());
            return;
        }

        // Reached only when continuous play is off; the player fragment, if present, gets onStop
        // called on it.
        AppBaseFragment fragment = activity.getVideoPlayerFragment();
        if (fragment != null) {
            fragment.onStop();
        }
    }

    @Override
    public void toggleOrientation() {
        // Orientations other than landscape or portrait leave the requested orientation unchanged.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void showCoursePlate(int index) {
        // Returns before touching any view when there is no popup map.
        if (activity.getPopupInfoMap() == null) return;

        TextView tvVideoPlate = activity.getBinding().tvVideoPlate;
        // The typeface is applied on every call, even when no popup exists for the index.
        tvVideoPlate.setTypeface(ResourceBuilder.loadTypeface("font_21136/song.ttf"));
        LinkedHashMap map = activity.getPopupInfoMap();
        // The map getter is read a second time here; checkNotNull throws if it is null now.
        Intrinsics.checkNotNull(map);
        // As with tags, the index is widened to a long key; no entry for it leaves both plate
        // views untouched.
        CoursePopupInfo popupInfo = (CoursePopupInfo) map.get((long) index);
        if (popupInfo != null) {
            activity.getBinding().ivVideoPlate.setVisibility(View.VISIBLE);
            activity.getBinding().tvVideoPlate.setVisibility(View.VISIBLE);
            activity.getBinding().tvVideoPlate.setText(popupInfo.getTitle());
            activity.getBinding().tvVideoPlate.setSelected(true);
            // The activity's delayed task runs 8000 ms (8 s) after the plate appears.
            activity.getHandler().postDelayed(activity.getDelayedTask(), 8000L);
            // The click listener gets id 0, the activity and this popup info; what a click does is
            // defined in ViewClickListener.
            activity.getBinding().ivVideoPlate.setOnClickListener(new ViewClickListener(0, activity, popupInfo));
        }
    }
}
