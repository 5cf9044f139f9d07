package cn.telleto.android.digitize.pojo

/**
 * A touch point on the book page, in screen pixels; (-1, -1) means no point.
 */
data class PointerLocation(
    var x: Float = -1f,
    var y: Float = -1f
)
