/*
 * Runs one of three static Camera2CameraControl operations on a given control and completer. The
 * operation is chosen by the mode fixed at construction: 0 calls d, 1 calls g, and any other value
 * calls b.
 */
package welderex.hub;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlTask implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final Camera2CameraControl control;
    public final int mode;

    public CameraControlTask(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int mode) {
        this.mode = mode;
        this.control = control;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Camera2CameraControl.d(this.control, this.completer);
                return;
            case 1:
                Camera2CameraControl.g(this.control, this.completer);
                return;
            // Modes other than 0 and 1, such as 2 or -1, all reach b.
            default:
                Camera2CameraControl.b(this.control, this.completer);
                return;
        }
    }
}
