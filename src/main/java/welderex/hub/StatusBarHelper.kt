package welderex.hub

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar colour and full-screen helpers, plus the dp to px conversion the screens use for
 * sizes around the bars.
 */
object StatusBarHelper {

    /** The activity behind [context], unwrapping ContextWrappers; null when there is none. */
    private fun activityOf(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = if (ctx is ContextWrapper) ctx.baseContext else null
        }
        return null
    }

    /** Whether [color] is light enough to need dark status bar icons. */
    private fun isLightColor(color: Int): Boolean {
        if (Color.alpha(color) < 0x80) return false
        val luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        return luminance >= 186
    }

    /**
     * Paints the status bar of the activity behind [context] in [color]; the icons turn dark on a
     * light colour and light on a dark one. Without an activity nothing happens.
     */
    @JvmStatic
    fun setStatusBarColor(context: Context?, color: Int) {
        val activity = activityOf(context) ?: return
        val window = activity.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightColor(color)
    }

    /** Same as [setStatusBarColor]. */
    @JvmStatic
    fun setColor(context: Context?, color: Int) = setStatusBarColor(context, color)

    /** Same as [setStatusBarColor]. */
    @JvmStatic
    fun applyStatusBar(context: Context?, color: Int) = setStatusBarColor(context, color)

    /**
     * Lets the content draw behind a status bar of [color] (usually transparent), with dark
     * icons, as screens with their own coloured header do.
     */
    @JvmStatic
    fun setDarkMode(context: Context?, color: Int) {
        val activity = activityOf(context) ?: return
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Re-applies the current status bar colour, e.g. after the window regained focus and the
     * system reset the icon appearance.
     */
    @JvmStatic
    fun updateStatusBar(context: Context?) {
        val activity = activityOf(context) ?: return
        val window = activity.window ?: return
        setStatusBarColor(activity, window.statusBarColor)
    }

    /** Hides the status and navigation bars; a swipe from the edge shows them for a moment. */
    @JvmStatic
    fun setFullScreen(context: Context?) {
        val activity = activityOf(context) ?: return
        val window = activity.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /** [dp] in pixels of [context]'s display, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /** Same as [dpToPx]. */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    /** Same as [dpToPx]. */
    @JvmStatic
    fun dp2Px(context: Context?, dp: Float): Int = dpToPx(context, dp)
}
