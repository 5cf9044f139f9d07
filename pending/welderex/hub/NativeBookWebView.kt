package welderex.hub

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import cn.telleto.android.digitize.pojo.PointerLocation
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import org.json.JSONObject

/**
 * The web view of one native-book page. A long press puts the word pointer under the finger: while
 * it is held, the magnifier follows the finger ([LocationListener]) and the page script is asked
 * which entry lies under it (`touchPointer({x, y})`, in page pixels; the answer comes back through
 * [ShowPageOwner.showMagnifier]); lifting the finger leaves the magnifier on the last entry
 * ([PointerChangeListener], mode 1004). A tap goes to the click listener (the page closes its magnifier).
 */
@SuppressLint("ViewConstructor")
class NativeBookWebView(
    context: Context,
    jsInterface: ShowPageOwner,
    listener: OnWelderexWebLoadListener?
) : WelderexWebView(context, jsInterface, listener) {

    /** True while the finger holds the word pointer. */
    var isPointerActive: Boolean = false

    /** The last pointer position, in screen pixels. */
    var pointerLocation: PointerLocation? = null

    var pointerDetector: PointerDetector? = null

    /** The entry the script last reported under the pointer. */
    @Volatile
    var pointerKey: String? = null

    private var clickListener: (() -> Unit)? = null
    private var pointerChangeListener: PointerChangeListener? = null
    private var locationListener: LocationListener? = null

    fun setOnWebviewClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setOnTouchPointerChangeListener(listener: PointerChangeListener?) {
        pointerChangeListener = listener
    }

    fun setLocationListener(listener: LocationListener?) {
        locationListener = listener
    }

    /** The page tells whether its magnifier is showing; once it is closed the pointer is let go. */
    fun setMagnifierStatus(showing: Boolean) {
        if (!showing) isPointerActive = false
    }

    /** The detector's gestures: a long press takes the pointer, a tap closes a showing magnifier. */
    fun onPointerGesture(gesture: Int, event: MotionEvent) {
        when (gesture) {
            PointerDetector.GESTURE_LONG_PRESS -> {
                isPointerActive = true
                pointerKey = null
                movePointer(event)
                pointerChangeListener?.showTopMagnifier("-1", 1002, event.rawX, event.rawY)
            }
            PointerDetector.GESTURE_TAP -> clickListener?.invoke()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        pointerDetector?.onTouchEvent(event)
        if (!isPointerActive) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> movePointer(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPointerActive = false
                pointerChangeListener?.showTopMagnifier(pointerKey ?: "-1", 1004, event.rawX, event.rawY)
            }
        }
        return true
    }

    private fun movePointer(event: MotionEvent) {
        val location = pointerLocation ?: PointerLocation().also { pointerLocation = it }
        location.x = event.rawX
        location.y = event.rawY
        locationListener?.updateMagnifierPosition(PointerLocation(event.rawX, event.rawY))
        val scale = resources.displayMetrics.density
        callJsMethod("touchPointer", JSONObject().apply {
            put("x", ((event.x + scrollX) / scale).toDouble())
            put("y", ((event.y + scrollY) / scale).toDouble())
        })
    }
}
