/*
 * Watches device orientation and, when the display rotation differs from the value stored in the
 * shared RotationState, records it and posts a delayed dispatch on the camera preview's handler.
 */
package welderex.hub;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

public final class DisplayRotationListener extends OrientationEventListener {
    public final RotationState holder;

    public DisplayRotationListener(RotationState state, Context context) {
        // A rate of 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(context, 3);
        this.holder = state;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int orientation) {
        RotationState state = this.holder;

        WindowManager windowManager = (WindowManager) state.windowManager;
        ListenerDispatcher dispatcher = (ListenerDispatcher) state.rotationCallback;
        // If either reference is unset, the event is ignored.
        if (windowManager != null && dispatcher != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            int lastRotation = state.lastRotation;
            // Orientation events arrive continuously, so only a real change in display rotation
            // goes on.
            if (rotation != lastRotation) {
                // The new rotation is stored first, so further events at the same rotation are
                // dropped; the dispatch then runs 250 ms later.
                state.lastRotation = rotation;
                ((CameraPreview) dispatcher.target).d.postDelayed(new DispatchRunnable(dispatcher, 11), 250L);
            }
        }
    }
}
