// Stand-in for Huawei Pen Kit (com.huawei.stylus.penengine.view.IPaintViewListener): told when the pen
// view is ready (onEngineInit, onLoaded) and when its strokes change (onStepChanged: strokes now on it).
package com.huawei.stylus.penengine.view;

public interface IPaintViewListener {
    default void onEngineInit() {
    }

    default void onLoaded() {
    }

    void onStepChanged(int step);
}
