package welderex.hub;

import android.graphics.Bitmap;

/**
 * Events the video player fragment reports to the screen that hosts it (next video, snapshot,
 * video tags, end of playback, orientation and course panel).
 */
public interface VideoPlayerEvents {
    void onAutoPlayNext();

    void onSnapShot(Bitmap bitmap);

    void showVideoTag(int tagIndex, boolean isPlaying);

    void onPlaybackFinished();

    void toggleOrientation();

    void showCoursePlate(int index);
}
