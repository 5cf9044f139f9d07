/*
 * Holds, with no behavior of its own, the mutable camera state shared by other code: run and pause
 * flags, pending tasks, main and worker handlers, and the objects they act on.
 */
package welderex.hub;

import android.os.Handler;

public final class ScrollState {
    public static final int INITIAL_STATE = 0;
    public CameraFocusSettings stateMachine;

    public PendingTask pendingFirst;
    public PendingTask pendingSecond;
    public PendingTask pendingThird;

    public CameraController controller;

    public boolean running;
    public boolean paused;

    public Handler mainHandler;
    public CameraHolder listener;
    public Handler workerHandler;
    public BaseCall clock;
    public BindingConfig config;
}
