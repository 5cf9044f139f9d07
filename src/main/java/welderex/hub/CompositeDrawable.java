/*
 * Groups several BaseDrawable children and makes them act as one: drawing, alpha, bounds,
 * start/stop and the running check all fan out to every child, while the composite paints nothing
 * itself. Subclasses supply the children through createChildren and may post-process them in
 * onChildrenCreated.
 */
package welderex.hub;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CompositeDrawable extends BaseDrawable {
    public int alpha;
    /**
     * The field initializer calls the abstract createChildren before any subclass constructor body
     * runs, so an override must not depend on the subclass's own fields, which are still at their
     * defaults.
     */
    public final BaseDrawable[] drawables = createChildren();

    public abstract BaseDrawable[] createChildren();

    public CompositeDrawable() {
        BaseDrawable[] baseDrawables = this.drawables;
        for (BaseDrawable baseDrawable : baseDrawables) {
            // Registers the composite as each child's callback so child invalidations reach it.
            baseDrawable.setCallback(this);
        }
        onChildrenCreated(baseDrawables);
    }

    @Override
    public final void drawSelf(Canvas canvas) {
    }

    @Override
    public final int getAlphaLevel() {
        return this.alpha;
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    @Override
    public final void setAlphaLevel(int i) {
        this.alpha = i;
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            getChild(i2).setAlphaLevel(i);
        }
    }

    public void drawChildren(Canvas canvas) {
        BaseDrawable[] baseDrawables = this.drawables;
        if (baseDrawables != null) {
            for (BaseDrawable baseDrawable : baseDrawables) {
                // Each child draws between save and restoreToCount, so a transform or clip one
                // child applies does not leak into the next.
                int save = canvas.save();
                baseDrawable.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    public final BaseDrawable getChild(int i) {
        BaseDrawable[] baseDrawables = this.drawables;
        if (baseDrawables == null) {
            return null;
        }
        // No range check: an index outside 0 to getChildCount() - 1 throws
        // ArrayIndexOutOfBoundsException.
        return baseDrawables[i];
    }

    @Override
    public final boolean isRunning() {
        boolean z = false;
        for (BaseDrawable baseDrawable : this.drawables) {
            z = z || baseDrawable.isRunning();
        }
        return z || super.isRunning();
    }

    public final int getChildCount() {
        BaseDrawable[] baseDrawables = this.drawables;
        if (baseDrawables == null) {
            return 0;
        }
        return baseDrawables.length;
    }

    public void onChildrenCreated(BaseDrawable... baseDrawables) {
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        for (BaseDrawable baseDrawable : this.drawables) {
            baseDrawable.setBounds(rect);
        }
    }

    @Override
    public final void start() {
        super.start();
        for (BaseDrawable baseDrawable : this.drawables) {
            baseDrawable.start();
        }
    }

    @Override
    public final void stop() {
        super.stop();
        for (BaseDrawable baseDrawable : this.drawables) {
            baseDrawable.stop();
        }
    }
}
