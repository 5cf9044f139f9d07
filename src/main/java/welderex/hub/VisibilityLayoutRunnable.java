/*
 * Wraps one of two static VisibilityLayout calls in a Runnable so it can be posted or scheduled;
 * action 0 selects one and any other value the other.
 */
package welderex.hub;

import com.daldatia.saas.common.widget.VisibilityLayout;

public final class VisibilityLayoutRunnable implements Runnable {
    public final VisibilityLayout layout;
    public final int action;

    public VisibilityLayoutRunnable(VisibilityLayout visibilityLayout, int i) {
        this.action = i;
        this.layout = visibilityLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                VisibilityLayout.b(this.layout);
                return;
            default:
                VisibilityLayout.a(this.layout);
                return;
        }
    }
}
