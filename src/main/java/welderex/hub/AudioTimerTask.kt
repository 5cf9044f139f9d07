package welderex.hub

import cn.telleto.android.digitize.widgets.AudioImageView
import java.util.TimerTask

/**
 * The timer task that steps a sound animation while audio plays; [kind] says what [target] is.
 * Kind 3: an [AudioImageView] (scheduled every 200 ms): each run posts one frame step to the
 * view's thread, showing the next of its three horn images.
 */
class AudioTimerTask(private val target: Any, private val kind: Int) : TimerTask() {

    override fun run() {
        when (kind) {
            3 -> {
                val view = target as AudioImageView
                view.post {
                    val frame = view.index++
                    view.setImageResource(view.drawables[frame % 3])
                }
            }
        }
    }
}
