package com.welderex.framework.ui.activity;

/**
 * Zoom limits of the image viewer: each zoom button press changes the scale by {@link #scaleStep}
 * within {@link #minScale}..{@link #maxScale}.
 */
public class ZoomConfig {
    public float scaleStep = 0.5f;
    public float minScale = 1f;
    public float maxScale = 3f;

    public ZoomConfig() {
    }
}
