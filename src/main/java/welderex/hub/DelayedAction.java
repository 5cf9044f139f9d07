package welderex.hub;

import android.view.View;

/**
 * An action posted to run a little later, chosen by kind: 1 (FocusUtils.setupFocusHiding, target
 * the first field of the group) focuses the field and shows the soft keyboard for it.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            FocusUtils.showKeyboard((View) this.target);
        }
    }
}
