/*
 * Runnable that, when run, passes the manager's layoutState to its layoutCallback.onLayout; both
 * switch cases make the same call, so index does not change the outcome.
 */
package welderex.hub;

import com.welderex.ciku.adapter.HaierParticipleWordsLayoutManager;

public final class LayoutUpdateTask implements Runnable {
    public final int index;
    public final HaierParticipleWordsLayoutManager manager;

    public LayoutUpdateTask(HaierParticipleWordsLayoutManager haierParticipleWordsLayoutManager, int index) {
        this.index = index;
        this.manager = haierParticipleWordsLayoutManager;
    }

    @Override
    public final void run() {
        HaierParticipleWordsLayoutManager manager = this.manager;
        switch (this.index) {
            case 0:
                // layoutCallback and layoutState are read when the task runs, not when it is
                // built, so a later assignment to either field is seen.
                manager.layoutCallback.onLayout(manager.layoutState);
                break;
            default:
                manager.layoutCallback.onLayout(manager.layoutState);
                break;
        }
    }
}
