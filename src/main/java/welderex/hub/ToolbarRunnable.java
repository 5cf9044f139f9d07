/*
 * Deferred Toolbar action chosen by the action code: 0 collapses any expanded action view, and
 * every other code invalidates the menu so that it is recreated.
 */
package welderex.hub;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {

    public final int action;

    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
