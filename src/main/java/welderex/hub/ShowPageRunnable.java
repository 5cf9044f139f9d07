/*
 * Defers a magnifier request. The constructor stores a bridge, a key and coordinates, and run
 * reads the bridge's bookFragment and calls showTopMagnifier with them.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;

public final class ShowPageRunnable implements Runnable {

    public final float x;
    public final float y;
    public final NativeBookJsBridge holder;
    public final String key;

    public ShowPageRunnable(NativeBookJsBridge holder, String key, float x, float y) {
        this.holder = holder;
        this.key = key;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        // The fragment is read when run executes, not at construction, so a fragment cleared in
        // between makes the run a no-op.
        NativeBookPageFragment fragment = holder.bookFragment;
        if (fragment != null) {
            fragment.showTopMagnifier(key, 1002, x, y);
        }
    }
}
