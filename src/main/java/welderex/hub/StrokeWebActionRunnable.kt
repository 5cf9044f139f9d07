package welderex.hub

/**
 * Runs a button action of the stroke page (StrokeWebInterface) on the UI thread: [kind] 0 shares
 * the stroke order, 1 opens the stroke animation panel.
 */
class StrokeWebActionRunnable(
    private val jsInterface: StrokeWebInterface,
    private val kind: Int
) : Runnable {
    override fun run() {
        val listener = jsInterface.strokePlayListener
        when (kind) {
            0 -> listener?.onBSShare()
            1 -> listener?.onPopBSAnimatePanel()
        }
    }
}
