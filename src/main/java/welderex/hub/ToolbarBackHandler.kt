package welderex.hub

import android.app.Activity
import android.view.View

/**
 * The toolbar back control of a bound page (binding variable 9, "click"): a click finishes [activity].
 */
class ToolbarBackHandler(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
