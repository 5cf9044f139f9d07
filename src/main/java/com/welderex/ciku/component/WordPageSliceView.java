package com.welderex.ciku.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Timer;

import welderex.hub.AudioDrawTask;
import welderex.hub.DispatchRunnable3;
import welderex.hub.ScrollCanvasTask;

/**
 * One slice of a word page: the rendered page ([contentView]) shown at [scale] view pixels per page
 * unit and scrolled to the part of the page the slice shows, with the pronunciation's speaker icon
 * drawn over it at ([audioLeft], [audioTop]); while the word's audio plays the icon's waves run
 * through their frames on a timer. When the word ([Uid]) is not found, a search tip takes the
 * word's place.
 */
public class WordPageSliceView extends FrameLayout {
    /** Touched before the slice's tasks read the view (class set-up marker). */
    public static final int INIT_MARKER = 0;
    /** Frames of the speaker icon: 1, 2 or 3 waves. */
    public static final int AUDIO_FRAMES = 3;
    /** Time between two frames of the speaker icon while the audio plays. */
    public static final long AUDIO_FRAME_MS = 300L;

    public final String logTag = "WordPageSliceView";
    public final String TAG = logTag;
    /** The word's uwid; 0 or less: the word was not found. */
    public int Uid;
    /** The rendered page (the same view as [contentView]). */
    public View RenderView;
    /** Says that the searched word was not found. */
    public TextView SearTipView;
    /** Takes taps on the word; hidden when the word was not found. */
    public View WordClickView;
    /** View pixels per page unit; null until the page has been rendered. */
    public Float scale;
    /** The rendered page. */
    public View contentView;
    /** The speaker icon's frame (1..AUDIO_FRAMES) and its place in the slice. */
    public int audioFrame = 1;
    public float audioLeft = -1f;
    public float audioTop = -1f;

    private int drawnFrame = 1;
    private Timer audioTimer;
    private final Paint audioPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public WordPageSliceView(Context context) {
        this(context, null);
    }

    public WordPageSliceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        audioPaint.setColor(Color.parseColor("#FF6A3D"));
        audioPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        SearTipView = new TextView(context);
        SearTipView.setVisibility(GONE);
        addView(SearTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows [view] (the rendered page) at [scale] view pixels per page unit. */
    public void setContent(View view, float scale) {
        if (contentView != null) {
            removeView(contentView);
        }
        this.contentView = view;
        this.RenderView = view;
        this.scale = scale;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * After the page of the word [uid] has been rendered: the slice shows as its render view does,
     * and a word that was not found ([uid] 0 or less) gets the search tip for [searchWord].
     */
    public void initRenderAndDraw(int uid, String searchWord) {
        this.Uid = uid;
        post(new DispatchRunnable3(9, this, searchWord));
    }

    /** Scrolls the page so that its point (x, y), in page units, is at the slice's top left. */
    public void scrollCanvas(float x, float y) {
        post(new ScrollCanvasTask(this, x, y));
    }

    /**
     * Draws the speaker icon with [frame] waves at (left, top); called from the animation timer's
     * thread too. While the animation runs the next call shows the next frame.
     */
    public void drawAudio(float left, float top, int frame) {
        this.audioLeft = left;
        this.audioTop = top;
        this.drawnFrame = frame;
        if (audioTimer != null) {
            audioFrame = frame % AUDIO_FRAMES + 1;
        }
        postInvalidate();
    }

    /** Shows the speaker icon at (left, top) without waves running. */
    public void showAudio(float left, float top) {
        this.audioLeft = left;
        this.audioTop = top;
        new AudioDrawTask(this, 0).run();
    }

    /** Runs the speaker icon's waves while the word's audio plays. */
    public void startAudioAnim() {
        stopTimer();
        audioTimer = new Timer(logTag);
        audioTimer.schedule(new AudioDrawTask(this, 1), 0L, AUDIO_FRAME_MS);
    }

    /** Stops the waves; the icon goes back to its first frame. */
    public void stopAudioAnim() {
        stopTimer();
        new AudioDrawTask(this, 0).run();
    }

    private void stopTimer() {
        if (audioTimer != null) {
            audioTimer.cancel();
            audioTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (audioLeft < 0f || audioTop < 0f) {
            return;
        }
        float unit = 6 * getResources().getDisplayMetrics().density;
        float cy = audioTop + 2 * unit;
        // the speaker: a dot, then one arc per wave
        audioPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(audioLeft + unit / 2, cy, unit / 2, audioPaint);
        audioPaint.setStyle(Paint.Style.STROKE);
        for (int wave = 1; wave <= drawnFrame; wave++) {
            float r = unit * wave;
            arc.set(audioLeft + unit / 2 - r, cy - r, audioLeft + unit / 2 + r, cy + r);
            canvas.drawArc(arc, -45f, 90f, false, audioPaint);
        }
    }
}
