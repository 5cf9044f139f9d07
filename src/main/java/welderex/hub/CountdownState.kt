package welderex.hub

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationCountDownFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi

/**
 * The count-down before a dictation starts (DictationCountDownFragment): [label] shows the seconds
 * left, each shown with [animation]; [runnable] (the tick that DispatchRunnable's kind 12 also
 * describes) is posted on [handler] once a second, counts [remaining] down and, after the last
 * second, hides the label and leads [fragment], while it is visible, on to the dictation.
 */
class CountdownState(@JvmField val label: TextView) {

    /** The page the count-down belongs to (null once it is gone). */
    @JvmField
    var fragment: DictationCountDownFragment? = null

    /** The animation each number is shown with. */
    @JvmField
    var animation: Animation? = null

    /** Seconds to count from. */
    @JvmField
    var seconds: Int = 3

    /** Seconds still to show. */
    @JvmField
    var remaining: Int = 0

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /** One tick of the count-down. */
    @JvmField
    val runnable: Runnable = Runnable {
        if (remaining > 0) {
            label.text = remaining.toString()
            label.startAnimation(animation)
            remaining--
        } else {
            label.visibility = View.GONE
            val page = fragment
            if (page != null && page.isVisible) {
                try {
                    NavHostFragment.findNavController(page).navigate(R.id.action_dictationCountDownFragment_to_dictationPlayFragment)
                } catch (e: RuntimeException) {
                    // navigated safely, as SafeNavigation does for kind 12: a failed navigation is only logged
                    WelderexLogApi.exception("CountdownState", e)
                }
            }
        }
    }
}
