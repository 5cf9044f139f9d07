package welderex.hub

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A one-time guide over the whole screen: a dimmed layer with a guide picture in the middle, laid
 * over the activity's content; a tap anywhere closes it and then calls [onDismissed]. Use:
 * `GuideView.with(activity)`, [setImage], [prepare], [show].
 */
class GuideView private constructor(private val activity: Activity?) {
    var onDismissed: (() -> Unit)? = null
    private var imageRes = 0
    private var layer: FrameLayout? = null

    fun setImage(resId: Int) {
        imageRes = resId
    }

    /** Builds the layer (the picture and the tap that closes it). */
    fun prepare() {
        val host = activity ?: return
        val frame = FrameLayout(host)
        frame.setBackgroundColor(Color.parseColor("#99000000"))
        frame.isClickable = true
        if (imageRes != 0) {
            val image = ImageView(host)
            image.setImageResource(imageRes)
            frame.addView(image, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        frame.setOnClickListener { dismiss() }
        layer = frame
    }

    fun show() {
        val host = activity ?: return
        if (host.isFinishing) return
        if (layer == null) prepare()
        val frame = layer ?: return
        if (frame.parent != null) return
        (host.window.decorView as? ViewGroup)?.addView(frame,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        val frame = layer ?: return
        (frame.parent as? ViewGroup)?.removeView(frame)
        onDismissed?.invoke()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?): GuideView = GuideView(activity)
    }
}
