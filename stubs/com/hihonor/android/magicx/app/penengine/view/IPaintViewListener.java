// Stand-in for HONOR Pen Engine (com.hihonor.android.magicx.app.penengine.view.IPaintViewListener): told when the pen
// view is ready (onEngineInit, onLoaded) and when its strokes change (onStepChanged: strokes now on it).
package com.hihonor.android.magicx.app.penengine.view;

public interface IPaintViewListener {
    default void onEngineInit() {
    }

    default void onLoaded() {
    }

    void onStepChanged(int step);
}
