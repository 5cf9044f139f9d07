package welderex.hub

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.widget.TextView
import cn.telleto.android.digitize.module.dictation.ui.DictationCountDownFragment

/**
 * The count-down before a dictation starts (DictationCountDownFragment): [label] shows the seconds
 * left, each shown with [animation]; [runnable] (DispatchRunnable kind 12) is posted on [handler]
 * once a second, counts [remaining] down and, after the last second, leads [fragment] on to the
 * dictation.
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
    val runnable: Runnable = DispatchRunnable(this, 12)
}
