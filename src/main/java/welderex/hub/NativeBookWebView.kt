package welderex.hub

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import cn.telleto.android.digitize.pojo.PointerLocation
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView

/**
 * The web view of one native-book page, with [NativeBookJsBridge] as its script interface. The
 * page script opens, changes and closes the word magnifier itself (magnifierStartup /
 * magnifierChangeWord / magnifierEventEnd); while the page says the magnifier shows
 * ([setMagnifierStatus]), each finger move is told to the [LocationListener] so the box follows
 * the finger. A pinch (a second finger, [isPointerActive]) closes the magnifier, and a tap goes to
 * the click listener (the page closes its magnifier). Scroll changes go to the load listener.
 */
@SuppressLint("ViewConstructor")
class NativeBookWebView(
    context: Context,
    jsInterface: NativeBookJsBridge,
    listener: OnWelderexWebLoadListener?
) : WelderexWebView(context, jsInterface, listener) {

    /** True while two or more fingers are down (a pinch). */
    var isPointerActive: Boolean = false

    /** The last finger position while the magnifier shows, in screen pixels. */
    var pointerLocation: PointerLocation? = null

    var pointerDetector: PointerDetector? = null

    private var clickListener: (() -> Unit)? = null
    private var pointerChangeListener: PointerChangeListener? = null
    private var locationListener: LocationListener? = null
    private var magnifierShowing = false

    fun setOnWebviewClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setOnTouchPointerChangeListener(listener: PointerChangeListener?) {
        pointerChangeListener = listener
    }

    fun setLocationListener(listener: LocationListener?) {
        locationListener = listener
    }

    /** The page tells whether its magnifier is showing. */
    fun setMagnifierStatus(showing: Boolean) {
        magnifierShowing = showing
    }

    /** The detector's gestures. */
    fun onPointerGesture(gesture: Int, event: MotionEvent) {
        when (gesture) {
            PointerDetector.GESTURE_TAP -> clickListener?.invoke()
            PointerDetector.GESTURE_MULTI_START -> {
                isPointerActive = true
                if (magnifierShowing) pointerChangeListener?.showTopMagnifier("-1", 1004, event.rawX, event.rawY)
            }
            PointerDetector.GESTURE_MULTI_END -> isPointerActive = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        pointerDetector?.onTouchEvent(event)
        if (magnifierShowing && !isPointerActive && event.actionMasked == MotionEvent.ACTION_MOVE) {
            val location = pointerLocation ?: PointerLocation().also { pointerLocation = it }
            location.x = event.rawX
            location.y = event.rawY
            locationListener?.updateMagnifierPosition(PointerLocation(event.rawX, event.rawY))
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            isPointerActive = false
        }
        return super.onTouchEvent(event)
    }
}
