/*
 * A spinner drawable made of twelve children spread evenly around its centre. createChildren
 * builds the children with start delays staggered by 100 each. onBoundsChange gives every child
 * the same small box at the top centre, and drawChildren rotates the canvas so each copy lands at
 * its own angle.
 */
package welderex.hub;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

public final class ProgressSpinnerDrawable
extends CompositeDrawable
{
    public final int variant;

    public ProgressSpinnerDrawable(int n) {
        this.variant = n;
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            BaseDrawable baseDrawable = this.getChild(i);
            // Saving and restoring around each child keeps the rotations from adding up across
            // children.
            int n = canvas.save();
            // With 12 children, child i turns by i*30 degrees about the bounds' centre; the
            // integer division happens before the float cast.
            canvas.rotate((float)(i * 360 / this.getChildCount()), (float)this.getBounds().centerX(), (float)this.getBounds().centerY());
            baseDrawable.draw(canvas);
            canvas.restoreToCount(n);
        }
    }

    @Override
    public final BaseDrawable[] createChildren() {
        switch (this.variant) {
            default: {
                SpinnerChild[] spinnerChildArray = new SpinnerChild[12];
                int n = spinnerChildArray.length;
                for (int i = 0; i < n; ++i) {
                    // The default variant builds children with argument 3 starting at alpha 0;
                    // variant 0 builds children with argument 1 and an offset of 0.
                    SpinnerChild spinnerChild = new SpinnerChild(3, false);
                    spinnerChild.setAlpha(0);
                    spinnerChildArray[i] = spinnerChild;
                    if (Build.VERSION.SDK_INT >= 24) {
                        spinnerChild.delay = i * 100;
                        continue;
                    }
                    // Below API 24 the delays are shifted by -1200, running from -1200 for child 0
                    // up to -100 for child 11.
                    spinnerChild.delay = i * 100 - 1200;
                }
                return spinnerChildArray;
            }
            case 0: {
                SpinnerChild[] spinnerChildArray = new SpinnerChild[12];
                int n = spinnerChildArray.length;
                for (int i = 0; i < n; ++i) {
                    SpinnerChild spinnerChild = new SpinnerChild(1, false);
                    spinnerChild.setOffset(0.0f);
                    spinnerChildArray[i] = spinnerChild;
                    if (Build.VERSION.SDK_INT >= 24) {
                        spinnerChild.delay = i * 100;
                        continue;
                    }
                    spinnerChild.delay = i * 100 - 1200;
                }
                return spinnerChildArray;
            }
        }
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect rect2 = BaseDrawable.insetBounds(rect);
        // Half-width of each child's box. For an inset width of 360 and 12 children, 360*π/3.6/12
        // ≈ 26.18 truncates to 26, so each box spans centreX±26 and is 52 tall from the top.
        int n = (int)((double)rect2.width() * Math.PI / (double)3.6f / (double)this.getChildCount());
        int n2 = rect2.centerX() - n;
        int n3 = rect2.centerX() + n;
        int n4 = 0;
        while (n4 < this.getChildCount()) {
            BaseDrawable baseDrawable = this.getChild(n4);
            int n5 = rect2.top;
            baseDrawable.setDrawBounds(n2, n5, n3, n5 + n * 2);
            ++n4;
        }
    }
}
