// Stand-in for the ad SDK's com.android.general.media.gif.FrameSequenceDrawable: plays a FrameSequence
// (frames from Glide's gifdecoder) as an animated Drawable. Loop behaviour 1 = play once,
// 2 = loop forever, 3 = the GIF's own loop count.
package com.android.general.media.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class FrameSequenceDrawable extends Drawable implements Animatable, Runnable {

    public static final int LOOP_ONCE = 1;
    public static final int LOOP_INF = 2;
    public static final int LOOP_DEFAULT = 3;

    private final FrameSequence frameSequence;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private int loopBehavior = LOOP_DEFAULT;
    private int loopsDone;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence frameSequence) {
        this.frameSequence = frameSequence;
        frameSequence.decoder.advance();
        frame = frameSequence.decoder.getNextFrame();
    }

    public void setLoopBehavior(int loopBehavior) {
        this.loopBehavior = loopBehavior;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
        if (!running && frameSequence.getFrameCount() > 1 && isVisible()) {
            start();
        }
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + Math.max(10, frameSequence.decoder.getNextDelay()));
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        int count = frameSequence.getFrameCount();
        if (frameSequence.decoder.getCurrentFrameIndex() == count - 1) {
            loopsDone++;
            boolean more;
            if (loopBehavior == LOOP_ONCE) {
                more = false;
            } else if (loopBehavior == LOOP_INF) {
                more = true;
            } else {
                int loops = frameSequence.decoder.getTotalIterationCount();
                more = loops == GifLoops.FOREVER || loopsDone < loops;
            }
            if (!more) {
                running = false;
                return;
            }
        }
        // The next frame is decoded here, on the thread that runs this scheduled callback, which
        // is usually the UI thread. Android's open-source FrameSequenceDrawable instead decodes
        // frames on its own background thread.
        frameSequence.decoder.advance();
        Bitmap next = frameSequence.decoder.getNextFrame();
        if (next != null) {
            frame = next;
        }
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + Math.max(10, frameSequence.decoder.getNextDelay()));
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static final class GifLoops {
        static final int FOREVER = com.bumptech.glide.gifdecoder.GifDecoder.TOTAL_ITERATION_COUNT_FOREVER;
    }
}
