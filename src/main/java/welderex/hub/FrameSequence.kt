package welderex.hub

/**
 * The frames of a sound span's speaker icon (drawable ids, shown in turn while the sound plays)
 * and what redraws the text view that shows the span after each frame step.
 */
class FrameSequence(@JvmField val frames: IntArray, @JvmField val redraw: () -> Unit)
