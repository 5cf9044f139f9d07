package welderex.hub

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

/** Screen size checks and full-screen mode. */
object ScreenUtils {

    /** True on a screen whose smallest side is at least 600dp (tablets, unfolded foldables). */
    @JvmStatic
    fun isLargeScreen(): Boolean {
        val configuration: Configuration = Resources.getSystem().configuration
        return configuration.smallestScreenWidthDp >= 600
    }

    /** [dp] in pixels of [context]'s display (the system's when context is null). */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    /** Hides the system bars of [activity]. */
    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        StatusBarHelper.setFullScreen(activity)
    }
}
