/*
 * Animator listener whose mode decides how it changes the view. Mode 0 starts the view opaque and
 * ends by hiding it, and any other mode starts it visible at alpha 0.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class VisibilityAnimatorListener implements ViewPropertyAnimatorListener {
    public final int mode;

    public VisibilityAnimatorListener(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * The non-zero path sets visibility before alpha, so the view is shown already transparent.
     */
    @Override
    public final void onAnimationStart(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                view.setAlpha(1.0F);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0.0F);

        }

    }

    /**
     * Only mode 0 removes the view from layout when the animation ends.
     */
    @Override
    public final void onAnimationEnd(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                view.setVisibility(View.GONE);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
        }

    }

    /**
     * Cancelling does nothing beyond the null check, so a cancelled mode-0 animation leaves the
     * view visible.
     */
    @Override
    public final void onAnimationCancel(View view) {
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(view, "view");
        }

    }
}
