package com.welderex.framework.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A download progress overlay: a dimmed cover with a ring showing {@link #setCurrentProgress}
 * percent; while {@link #running} a small mark turns around the ring, one step each 100 ms.
 */
public class AppProgressLayout extends FrameLayout {

    public boolean running;
    public int step;
    public int stepCount = 10;
    public final Handler handler = new Handler(Looper.getMainLooper());

    private int progress;
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public final Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (step >= stepCount) {
                step = 0;
            } else {
                step++;
            }
            postInvalidate();
            handler.postDelayed(this, 100L);
        }
    };

    public AppProgressLayout(Context context) {
        this(context, null);
    }

    public AppProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        coverPaint.setColor(Color.parseColor("#80000000"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#66FFFFFF"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getCurrentStep() {
        return step;
    }

    public void setCurrentStep(int step) {
        this.step = step;
    }

    public Handler getAnimHandler() {
        return handler;
    }

    /** The animation's handler and step runnable under the names the pages use. */
    public Handler getProgressHandler() {
        return handler;
    }

    public Runnable getProgressRunnable() {
        return animRunnable;
    }

    public Runnable getAnimRunnable() {
        return animRunnable;
    }

    /** Percent shown (0..100). */
    public void setCurrentProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    public int getCurrentProgress() {
        return progress;
    }

    /** The same percent under the property name the pages use. */
    public void setProgress(int progress) {
        setCurrentProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.removeCallbacks(animRunnable);
        handler.postDelayed(animRunnable, 100L);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(animRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        canvas.drawRect(0, 0, w, h, coverPaint);
        float radius = Math.min(w, h) / 5f;
        float stroke = Math.max(2f, radius / 6f);
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        ring.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
        canvas.drawOval(ring, ringPaint);
        canvas.drawArc(ring, -90f, 360f * progress / 100f, false, arcPaint);
        if (running && stepCount > 0) {
            float angle = -90f + 360f * step / stepCount;
            canvas.drawArc(ring, angle, 12f, false, ringPaint);
        }
    }
}
