package welderex.hub

import android.view.View

/**
 * Where to show a popup for an anchor view: at the right edge of the screen, below the anchor,
 * or above it when there is not room below. Returns {x, y} in screen coordinates.
 */
internal fun popupLocationFor(anchor: View, contentView: View): IntArray {
    val anchorLoc = IntArray(2)
    anchor.getLocationOnScreen(anchorLoc)
    val anchorHeight = anchor.height
    val metrics = anchor.context.resources.displayMetrics
    val screenHeight = metrics.heightPixels
    val screenWidth = metrics.widthPixels
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val windowHeight = contentView.measuredHeight
    val windowWidth = contentView.measuredWidth
    val showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight
    val x = screenWidth - windowWidth
    val y = if (showUp) anchorLoc[1] - windowHeight else anchorLoc[1] + anchorHeight
    return intArrayOf(x, y)
}

object PopupLocationHelper {
    @JvmStatic
    fun calculateLocation(anchor: View, contentView: View): IntArray = popupLocationFor(anchor, contentView)
}

object PopupLocationUtils {
    @JvmStatic
    fun locate(anchor: View, contentView: View): IntArray = popupLocationFor(anchor, contentView)
}
