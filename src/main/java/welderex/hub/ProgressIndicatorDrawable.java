/*
 * Draws an animated loading indicator whose children, delays, layout, drawing and overall
 * animation all depend on a style number fixed at construction. createChildren builds the child
 * shapes for a style, onChildrenCreated staggers their animation delays, onBoundsChange places
 * them inside the content bounds, drawChildren paints them, and createAnimator gives the
 * whole-drawable animation. A method with no case for a style falls back to the base class, and
 * the methods must agree on child counts, for example style 6 sets delays on three children and
 * lays out three.
 */
package welderex.hub;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class ProgressIndicatorDrawable extends CompositeDrawable {
    /**
     * 样式
     */
    public final int style;

    public ProgressIndicatorDrawable(int style) {
        this.style = style;
    }

    @Override
    public void drawChildren(Canvas canvas) {
        switch (style) {
            // Each of the four cells is turned a further quarter turn about the center, at 45,
            // 135, 225 and 315 degrees; save and restoreToCount stop the rotations from adding up.
            case 3:
                Rect drawBounds = BaseDrawable.contentBounds(getBounds());
                int count = getChildCount();
                for (int i = 0; i < count; ++i) {
                    int sc = canvas.save();
                    canvas.rotate(45 + 90 * i, drawBounds.centerX(), drawBounds.centerY());
                    getChild(i).draw(canvas);
                    canvas.restoreToCount(sc);
                }
                break;
            default:
                super.drawChildren(canvas);
                break;
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        switch (style) {
            case 0:
                // SCALE holds the keyframe fractions 0 and 1 and ALPHA the ROTATE values 0 and
                // 360, so style 0 turns one full circle every 2000 ms at a steady rate.
                final float[] SCALE = new float[]{0f, 1f};
                final Integer[] ALPHA = new Integer[]{0, 360};
                DrawableAnimatorBuilder builder0 = new DrawableAnimatorBuilder(this);
                builder0.keyframes(SCALE, BaseDrawable.ROTATE, ALPHA);
                builder0.duration = 2000L;
                builder0.interpolator = new LinearInterpolator();
                return builder0.build();
            default:
                return super.createAnimator();
        }
    }

    @Override
    public final BaseDrawable[] createChildren() {
        switch (style) {
            case 0:
                return new BaseDrawable[]{
                        new IndicatorShape(0),
                        new IndicatorShape(0)
                };
            case 1:
                // Nine cells fill a 3×3 grid row by row; delays rise 100 ms per column to the
                // right and per row upward, from 0 at bottom-left to 400 at top-right.
                int TIMES1[] = {200, 300, 400, 100, 200, 300, 0, 100, 200};
                IndicatorCell[] ab = new IndicatorCell[9];
                for (int i = 0; i < ab.length; ++i) {
                    ab[i] = new IndicatorCell(0);
                    ab[i].animationDelay = TIMES1[i];
                }
                return ab;
            case 2:
                return new BaseDrawable[]{
                        new IndicatorShape(2),
                        new IndicatorShape(2)
                };
            case 3:
                IndicatorCell[] a = new IndicatorCell[4];
                for (int i = 0; i < a.length; ++i) {
                    a[i] = new IndicatorCell(1);
                    // Style 3 cells start fully transparent and turned -180 degrees; delays are 0,
                    // 300, 600 and 900 ms on API 24 and up, and -1200, -900, -600 and -300 below.
                    a[i].setAlpha(0);
                    a[i].rotateAngle = -180;
                    if (Build.VERSION.SDK_INT >= 24) {
                        a[i].animationDelay = i * 300;
                    } else {
                        a[i].animationDelay = i * 300 - 1200;
                    }
                }
                return a;
            case 4:
                return new BaseDrawable[]{
                        new IndicatorShape(4),
                        new IndicatorShape(4),
                        new IndicatorShape(4)
                };
            case 5:
                return new BaseDrawable[]{
                        new IndicatorDot(),
                        new IndicatorDot(),
                        new IndicatorDot()
                };
            case 6:
                return new BaseDrawable[]{
                        new IndicatorShape(6),
                        new IndicatorShape(6),
                        new IndicatorShape(6)
                };
            case 7:
                return new BaseDrawable[]{
                        new IndicatorRing(0),
                        new IndicatorRing(3)
                };
            default:
                // Style 8 and any unlisted style get five cells at scale 0.4, with delays from 600
                // to 1000 ms on API 24 and up, or from -1200 to -800 below.
                IndicatorCell[] b = new IndicatorCell[5];
                for (int i = 0; i < b.length; ++i) {
                    b[i] = new IndicatorCell(3);
                    b[i].scale = 0.4f;
                    if (Build.VERSION.SDK_INT >= 24) {
                        b[i].animationDelay = 600 + i * 100;
                    } else {
                        b[i].animationDelay = -1200 + i * 100;
                    }
                }
                return b;
        }
    }

    @Override
    public void onChildrenCreated(BaseDrawable... baseDrawables) {
        switch (style) {
            case 0:
                // Style 0 has two children; the second runs 1000 ms after the first on API 24 and
                // up, or -1000 below.
                if (Build.VERSION.SDK_INT >= 24) {
                    baseDrawables[1].animationDelay = 1000;
                } else {
                    baseDrawables[1].animationDelay = -1000;
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 24) {
                    baseDrawables[1].animationDelay = 1000;
                } else {
                    baseDrawables[1].animationDelay = -1000;
                }
                break;
            case 4:
                // The three children get delays of 200, 400 and 600 ms.
                for (int i = 0; i < baseDrawables.length; ++i) {
                    baseDrawables[i].animationDelay = 200 * (i + 1);
                }
                break;
            case 5:
                for (int i = 0; i < baseDrawables.length; ++i) {
                    baseDrawables[i].animationDelay = 200 * (i + 1);
                }
                break;
            case 6:
                // The first child keeps its delay; the other two follow at 160 ms steps.
                baseDrawables[1].animationDelay = 160;
                baseDrawables[2].animationDelay = 320;
                break;
            case 7:
                // On API 24 and up both rings keep the delays they were built with.
                if (Build.VERSION.SDK_INT < 24) {
                    baseDrawables[1].animationDelay = -900;
                }
                break;
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        switch (style) {
            case 0:
                super.onBoundsChange(bounds);
                Rect rect = BaseDrawable.contentBounds(bounds);
                // Two squares, each 60% of the content width, sit against the right edge, one at
                // the top and one at the bottom; width 100 gives squares spanning x 40–100.
                int len = (int) (rect.width() * 0.6f);
                getChild(0).setDrawBounds(rect.right - len, rect.top, rect.right, rect.top + len);
                getChild(1).setDrawBounds(rect.right - len, rect.bottom - len, rect.right, rect.bottom);
                break;
            case 1:
                super.onBoundsChange(bounds);
                rect = BaseDrawable.contentBounds(bounds);
                // Each cell takes a truncated third of the width and height; width 100 gives
                // 33-pixel cells, so the grid covers 99 pixels.
                int w = (int) (rect.width() * 0.33f), h = (int) (rect.height() * 0.33f);
                for (int i = 0; i < getChildCount(); ++i) {
                    int row = i / 3, column = i % 3;
                    getChild(i).setDrawBounds(
                            rect.left + column * w,
                            rect.top + row * h,
                            rect.left + (column + 1) * w,
                            rect.top + (row + 1) * h
                    );
                }
                break;
            case 3:
                super.onBoundsChange(bounds);
                rect = BaseDrawable.contentBounds(bounds);
                // Each cell covers the top-left part of the shorter side's square plus one pixel
                // and pivots on its bottom-right corner; the pivot is read from drawRect, so
                // setDrawBounds has to run first.
                w = Math.min(rect.width(), rect.height());
                int l = rect.left + w / 2 + 1;
                int t = rect.top + w / 2 + 1;
                for (int i = 0; i < getChildCount(); ++i) {
                    BaseDrawable child = getChild(i);
                    child.setDrawBounds(rect.left, rect.top, l, t);

                    child.pivotX = child.drawRect.right;
                    child.pivotY = child.drawRect.bottom;
                }
                break;
            case 6:
                super.onBoundsChange(bounds);
                rect = BaseDrawable.contentBounds(bounds);
                // l is an eighth of the width; each of the three children is 2l wide, centered
                // vertically and placed at thirds of the width, so width 240 gives 60-pixel boxes
                // at x 0, 80 and 160.
                l = rect.width() / 8;
                t = rect.centerY() - l;
                int b = rect.centerY() + l;
                for (int i = 0; i < getChildCount(); ++i) {
                    int left = rect.left + i * rect.width() / 3;
                    getChild(i).setDrawBounds(left, t, left + l * 2, b);
                }
                break;
            case 7:
                // Unlike the other styles, style 7 passes the content bounds to the base class;
                // both rings share the same quarter-size box at the top-left.
                rect = BaseDrawable.contentBounds(bounds);
                super.onBoundsChange(rect);
                for (int i = 0; i < getChildCount(); ++i) {
                    getChild(i).setDrawBounds(
                            rect.left,
                            rect.top,
                            rect.left + rect.width() / 4,
                            rect.top + rect.height() / 4
                    );
                }
                break;
            case 8:
                super.onBoundsChange(bounds);
                rect = BaseDrawable.contentBounds(bounds);
                // width of the slot given to each child
                l = rect.width() / getChildCount();
                // Each child is three fifths of a fifth of the width and is inset by a fifth of
                // its slot; width 100 with five children gives 12-pixel bars starting at 4, 24, 44
                // and onward.
                w = rect.width() / 5 * 3 / 5;
                for (int i = 0; i < getChildCount(); ++i) {
                    BaseDrawable child = getChild(i);
                    int left = l / 5 + rect.left + i * l;
                    child.setDrawBounds(left, rect.top, left + w, rect.bottom);
                }
                break;
            // Styles 2, 4 and 5 and any unlisted value keep the base class layout.
            default:
                super.onBoundsChange(bounds);
                break;
        }
    }
}
