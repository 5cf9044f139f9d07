package cn.telleto.android.digitize.widgets.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to write on with a finger. Strokes are smoothed (quadratic curves through the midpoints
 * of the touch points) and kept in a bitmap, which callers read and replace (undo restores an
 * earlier snapshot). The listener hears when a stroke starts, when it ends, and when the pad is
 * cleared.
 */
public class SignaturePad extends View {

    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    private float lastX;
    private float lastY;
    private boolean empty = true;
    private OnSignedListener onSignedListener;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.onSignedListener = listener;
    }

    public boolean isEmpty() {
        return empty;
    }

    /** Removes every stroke. */
    public void clear() {
        path.reset();
        if (signatureBitmap != null) {
            signatureBitmap.eraseColor(Color.TRANSPARENT);
        }
        empty = true;
        invalidate();
        if (onSignedListener != null) {
            onSignedListener.onClear();
        }
    }

    /** The strokes written so far, on a transparent background (null before the first layout). */
    public Bitmap getSignatureBitmap() {
        return signatureBitmap;
    }

    /** Replaces the strokes with the given picture, scaled to the pad. */
    public void setSignatureBitmap(Bitmap bitmap) {
        ensureBitmap();
        if (signatureCanvas == null) {
            return;
        }
        signatureBitmap.eraseColor(Color.TRANSPARENT);
        path.reset();
        if (bitmap != null) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), true);
            signatureCanvas.drawBitmap(scaled, 0f, 0f, bitmapPaint);
            empty = false;
        } else {
            empty = true;
        }
        invalidate();
    }

    private void ensureBitmap() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        if (signatureBitmap == null || signatureBitmap.getWidth() != w || signatureBitmap.getHeight() != h) {
            Bitmap old = signatureBitmap;
            signatureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            signatureCanvas = new Canvas(signatureBitmap);
            if (old != null) {
                signatureCanvas.drawBitmap(old, 0f, 0f, bitmapPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0f, 0f, bitmapPaint);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                ensureBitmap();
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                if (onSignedListener != null) {
                    onSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                if (signatureCanvas != null) {
                    signatureCanvas.drawPath(path, paint);
                }
                path.reset();
                empty = false;
                invalidate();
                if (onSignedListener != null) {
                    onSignedListener.onSigned();
                }
                return true;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
