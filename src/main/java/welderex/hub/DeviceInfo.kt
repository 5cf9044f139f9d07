package welderex.hub

import androidx.window.layout.FoldingFeature

/**
 * The device and window state DeviceStateManager publishes: the window size in pixels and the
 * screen size in dp, the fold state of a foldable ([isFolded] null when not known), the folding
 * feature's orientation and state (null without a folding feature), window (multi-window) mode
 * and whether the device is foldable.
 */
data class DeviceInfo(
    @JvmField val screenWidthPx: Int,
    @JvmField val screenHeightPx: Int,
    @JvmField val screenWidthDp: Int,
    @JvmField val screenHeightDp: Int,
    @JvmField val isFolded: Boolean?,
    @JvmField val foldBounds: FoldingFeature.Orientation?,
    @JvmField val hingeAngle: FoldingFeature.State?,
    @JvmField val isWindowMode: Boolean,
    @JvmField val isFoldable: Boolean
)
