package welderex.hub;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a circular reveal of RevealHaptics (kind 1): a reveal that opened (hapticEnabled true)
 * leaves the view visible, one that closed hides the view once the circle has shrunk to nothing.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final RevealHaptics owner;
    public final int kind;

    public RevealAnimatorListener(RevealHaptics owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View view = (View) owner.view;
        view.setVisibility(owner.hapticEnabled ? View.VISIBLE : View.INVISIBLE);
    }
}
