// Stand-in for Huawei Pen Kit (com.huawei.stylus.penengine.view.HwHandWritingView): a plain view that
// records the strokes drawn on it. Action mode 1 = writing (touches draw), 0 = not writing (touches
// pass through). Each finished, undone or cleared stroke is reported to the IPaintViewListener as
// onStepChanged(number of strokes).
package com.huawei.stylus.penengine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each stroke itself as a plain black, round-capped path on an ordinary View, whereas the
 * Huawei Pen Kit view renders ink through the device pen engine. The setters for tool types, tool
 * box and scrolling only store their values, and pen width scale only changes the stroke width.
 * load calls onEngineInit and onLoaded right away without starting any engine.
 */
public class HwHandWritingView extends View {

    /** Told when the view is double-tapped. */
    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path current;
    private int actionMode;
    private boolean supportFinger = true;
    private boolean paintScrollable;
    private boolean toolBoxVisible;
    private int[] toolTypes = new int[0];
    private IPaintViewListener paintViewListener;
    private OnDoubleClickListener doubleClickListener;
    private long lastTapTime;

    public HwHandWritingView(Context context) {
        this(context, null);
    }

    public HwHandWritingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(6f);
    }

    public int getActionMode() {
        return actionMode;
    }

    public void setActionMode(int mode) {
        actionMode = mode;
    }

    public boolean isSupportFinger() {
        return supportFinger;
    }

    public void setSupportFinger(boolean support) {
        supportFinger = support;
    }

    public void setPenWidthScale(float scale) {
        paint.setStrokeWidth(Math.max(1f, scale / 8f));
    }

    public void setToolType(int... types) {
        toolTypes = types == null ? new int[0] : types.clone();
    }

    public void setToolBoxVisibility(boolean visible) {
        toolBoxVisible = visible;
    }

    public void setPaintScrollable(boolean scrollable) {
        paintScrollable = scrollable;
    }

    public void setPaintViewListener(IPaintViewListener listener) {
        paintViewListener = listener;
    }

    public void setDoubleClickListener(OnDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
            notifyStep();
        }
    }

    public void clear() {
        boolean had = !strokes.isEmpty();
        strokes.clear();
        current = null;
        invalidate();
        if (had) {
            notifyStep();
        }
    }

    /** Makes the view ready for writing and tells the listener. */
    public void load() {
        if (paintViewListener != null) {
            paintViewListener.onEngineInit();
            paintViewListener.onLoaded();
        }
    }

    private void notifyStep() {
        if (paintViewListener != null) {
            paintViewListener.onStepChanged(strokes.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : strokes) {
            canvas.drawPath(path, paint);
        }
        if (current != null) {
            canvas.drawPath(current, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (actionMode != 1) {
            return super.onTouchEvent(event);
        }
        boolean stylus = event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS;
        if (!stylus && !supportFinger) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                long now = event.getEventTime();
                // A double tap is two downs less than 300 ms apart, and each down still starts a
                // new stroke, so the second tap also begins a path.
                if (doubleClickListener != null && now - lastTapTime < 300) {
                    doubleClickListener.onDoubleClick();
                }
                lastTapTime = now;
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                    strokes.add(current);
                    current = null;
                    invalidate();
                    notifyStep();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
