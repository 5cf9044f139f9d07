package welderex.hub

import com.welderex.log.api.WelderexLogApi

/**
 * Hands an event of the stroke page (StrokeWebInterface) to its strokePlayListener on the UI
 * thread. [kind]: 0 dialog request, 1 step completed, 2 step started, 3 back step completed,
 * 4 animation completed.
 */
class StrokeWebRunnable(
    private val jsInterface: StrokeWebInterface,
    private val data: String?,
    private val kind: Int
) : Runnable {
    override fun run() {
        val listener = jsInterface.strokePlayListener
        when (kind) {
            // The stroke page's dialog request names no native dialog; it is logged.
            0 -> WelderexLogApi.error(StrokeWebInterface.tag, "nativeDialog: $data")
            1 -> listener?.onSvgStepPlayComplete(data ?: "")
            2 -> listener?.onSvgStepPlayStart(data ?: "")
            3 -> listener?.onSvgStepBackComplete(data ?: "")
            4 -> listener?.onSvgPlayFinished(data ?: "")
        }
    }
}
