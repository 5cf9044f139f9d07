package welderex.hub

import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimerTask

/**
 * The timer task that steps a sound animation while audio plays; [kind] says what [target] is.
 * Kind 3: an [AudioImageView] (scheduled every 200 ms): each run posts one frame step to the
 * view's thread, showing the next of its three horn images. Kind 14: the paper book page's header
 * clock (a fragment, scheduled every second): each run shows the time (HH:mm) on the main thread.
 */
class AudioTimerTask(private val target: Any, private val kind: Int) : TimerTask() {

    /** The paper book page's clock tick (kind 14). */
    constructor(fragment: Fragment) : this(fragment, 14)

    override fun run() {
        when (kind) {
            3 -> {
                val view = target as AudioImageView
                view.post {
                    val frame = view.index++
                    view.setImageResource(view.drawables[frame % 3])
                }
            }
            14 -> {
                val fragment = target as Fragment
                fragment.activity?.runOnUiThread {
                    fragment.view?.findViewById<TextView>(R.id.text_clock)?.text =
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis()))
                }
            }
        }
    }
}
