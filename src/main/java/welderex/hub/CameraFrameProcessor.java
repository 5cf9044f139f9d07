/*
 * Holds what a frame processor needs: a model, parameters and a caller's handler set at
 * construction, plus a worker thread, its handler, a running flag, a lock object and a Rect, which
 * start unset or false.
 */
package welderex.hub;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class CameraFrameProcessor {
    public zx parameters;
    public final ll model;
    public final Handler handler;
    public HandlerThread thread;
    public Handler threadHandler;
    public boolean running = false;
    public final Object lock = new Object();
    /**
     * Both dispatchers get this instance during field initialisation, so they exist before the
     * constructor body runs.
     */
    public final CallbackRunnable callback = new CallbackRunnable(this, 2);
    public Rect rect;
    public final ListenerDispatcher frameCallback = new ListenerDispatcher(this, 11);

    public CameraFrameProcessor(ll model, zx parameters, Handler handler) {
        mw2.a();
        this.model = model;
        this.parameters = parameters;
        this.handler = handler;
    }
}
