package com.welderex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A speaker icon that animates while its sound plays: {@link #startPlayingAnim()} starts cycling
 * through the frames (300 ms each), {@link #stopPlayingAnim()} stops and shows the first frame.
 */
public class AppAudioImageView extends AppCompatImageView {

    /** Frames of the playing animation (at least one). */
    public int[] frames = new int[0];
    /** The same frames, as other callers name them. */
    public int[] frameResIds = frames;
    public int frameIndex;
    private boolean playing;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || frames.length == 0) {
                return;
            }
            setImageResource(frames[frameIndex % frames.length]);
            frameIndex++;
            postDelayed(this, 300L);
        }
    };

    public AppAudioImageView(Context context) {
        super(context);
    }

    public AppAudioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAudioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableArr(int[] drawables) {
        frames = drawables == null ? new int[0] : drawables;
        frameResIds = frames;
        if (frames.length > 0 && !playing) {
            setImageResource(frames[0]);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Starts the playing animation. */
    public void startPlayingAnim() {
        if (playing) {
            return;
        }
        playing = true;
        frameIndex = 0;
        removeCallbacks(frameTask);
        post(frameTask);
    }

    /** Stops the animation and shows the first frame. */
    public void stopPlayingAnim() {
        playing = false;
        removeCallbacks(frameTask);
        frameIndex = 0;
        if (frames.length > 0) {
            setImageResource(frames[0]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playing = false;
        removeCallbacks(frameTask);
    }
}
