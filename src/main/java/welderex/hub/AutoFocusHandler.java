/*
 * Handles a camera auto-focus result by posting a kind-8 DispatchRunnable through the host's e,
 * whether or not focus succeeded.
 */
package welderex.hub;

import android.hardware.Camera;

/**
 * Auto focus result handler
 */
public final class AutoFocusHandler implements Camera.AutoFocusCallback {
    public final ob host;

    public AutoFocusHandler(ob host) {
        this.host = host;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {

        host.e.post(new DispatchRunnable(this, 8));
    }
}
