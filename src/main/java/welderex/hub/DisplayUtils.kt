package welderex.hub

import android.content.Context

/** dp to pixels; see [DensityUtils]. */
object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = DensityUtils.dp2px(context, dp)
}
