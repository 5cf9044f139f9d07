/*
 * Base for drawables that paint with one color whose alpha channel is scaled by the drawable's own
 * alpha. Both setColor and setAlpha recompute blendedColor. drawSelf loads blendedColor into the
 * shared Paint before passing that Paint to the subclass's onDraw.
 */
package welderex.hub;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class AlphaPaintDrawable extends BaseDrawable {
    /**
     * The color actually painted: color with its alpha channel multiplied by alpha, kept current
     * by updateBlendedColor.
     */
    public int blendedColor;
    public int color;
    public final Paint paint;

    public AlphaPaintDrawable() {
        // Runs before paint is created; setColor only touches the color fields, so this order
        // works. A value of -1 is 0xFFFFFFFF, which is opaque white.
        setColor(-1);
        Paint newPaint = new Paint();
        this.paint = newPaint;
        newPaint.setAntiAlias(true);
        newPaint.setColor(this.blendedColor);
    }

    @Override
    public final void drawSelf(Canvas canvas) {
        Paint drawPaint = this.paint;
        drawPaint.setColor(this.blendedColor);
        onDraw(canvas, drawPaint);
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final void setColor(int i) {
        this.color = i;
        updateBlendedColor();
    }

    // Scales the color's alpha channel by the drawable's alpha, keeping the RGB part.
    public final void updateBlendedColor() {
        int i = this.alpha;
        int i2 = this.color;
        // Adding i >> 7 maps alpha 0..255 onto 0..256, so full alpha keeps the channel unchanged.
        // Example: color alpha 255 with alpha 128 gives 255 * 129 >> 8 = 128, and with alpha 255
        // gives 255 * 256 >> 8 = 255. The (i2 << 8) >>> 8 term clears the top byte and leaves the
        // RGB part.
        this.blendedColor = ((i2 >>> 24) * (i + (i >> 7))) >> 8 << 24 | (i2 << 8) >>> 8;
    }

    @Override
    public final void setAlpha(int i) {
        this.alpha = i;
        updateBlendedColor();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter is set on the Paint only; blendedColor is not affected by it.
        this.paint.setColorFilter(colorFilter);
    }

    public abstract void onDraw(Canvas canvas, Paint paint);
}
