/*
 * Converts dp to pixels and back with a context's display metrics, or the system's when the
 * context is null.
 */
package welderex.hub

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to pixel conversion with the display metrics of a context. */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun toPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    /**
     * Rounds to nearest, while dp2px truncates: at density 2.0, 45px gives 22.5 + 0.5 = 23dp, but
     * 3dp at 1.5 gives 4px.
     */
    @JvmStatic
    fun px2dp(context: Context?, px: Float): Int = (px / (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
