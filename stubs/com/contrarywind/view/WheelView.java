// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (shrinker-renamed members as the
// project's code calls them: f = item-selected listener with b(index), h = flag kept as given).
// A plain view: draws the items around the current one, the current one in the centre between two
// divider lines; dragging moves the current item and reports it through f when the finger lifts.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Told the index of the item that became current. */
    public interface OnItemSelectedListener {
        void b(int index);
    }

    public OnItemSelectedListener f;
    public boolean h;

    private final List<Object> items = new ArrayList<>();
    private int currentItem;
    private boolean cyclic;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private int textXOffset;
    private boolean alphaGradient;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (currentItem >= items.size()) {
            currentItem = Math.max(0, items.size() - 1);
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.f = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) {
            count += 1;
        }
        this.itemsVisibleCount = count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextSize(float size) {
        if (size > 0) {
            this.textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        invalidate();
    }

    public void setTextXOffset(int offset) {
        this.textXOffset = offset;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String label(int index) {
        if (cyclic && !items.isEmpty()) {
            index = ((index % items.size()) + items.size()) % items.size();
        }
        if (index < 0 || index >= items.size()) {
            return null;
        }
        Object item = items.get(index);
        return item == null ? "" : item.toString();
    }

    /**
     * Items are drawn flat, one item height apart, with plain text; the library's wheel bends the
     * rows into a curved, drum-like 3D look and scales the text toward the edges, which this stub
     * does not.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f + textXOffset;
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        int half = itemsVisibleCount / 2;
        for (int k = -half; k <= half; k++) {
            String text = label(currentItem + k);
            if (text == null) {
                continue;
            }
            float baseline = centerY + k * h - (paintOuter.descent() + paintOuter.ascent()) / 2f;
            Paint paint = k == 0 ? paintCenter : paintOuter;
            if (alphaGradient && k != 0) {
                paint.setAlpha(Math.max(40, 255 - Math.abs(k) * 255 / (half + 1)));
            }
            canvas.drawText(text, cx, baseline, paint);
            paint.setAlpha(255);
        }
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            String text = label(currentItem);
            float w = text == null ? 0 : paintCenter.measureText(text);
            left = Math.max(0, cx - w / 2f - h / 2f);
            right = Math.min(getWidth(), cx + w / 2f + h / 2f);
        }
        if (dividerType == DividerType.CIRCLE) {
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, centerY, h / 2f, paintDivider);
        } else {
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
    }

    /**
     * A drag here jumps whole items as the finger moves, with no fling, inertia or settling
     * animation as in the library's wheel. The listener f is told the current index at once on
     * every lift, even when it did not change, rather than after scrolling comes to rest.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(downItem + Math.round((downY - event.getY()) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight() / 2f) {
                    // a tap above or below the centre steps to the tapped item
                    moveTo(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                }
                if (f != null) {
                    f.b(currentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int index) {
        if (cyclic) {
            index = ((index % items.size()) + items.size()) % items.size();
        } else {
            index = Math.max(0, Math.min(items.size() - 1, index));
        }
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }
}
