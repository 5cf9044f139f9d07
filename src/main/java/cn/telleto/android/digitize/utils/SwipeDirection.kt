/*
 * Directions in which swiping may be allowed, or none.
 */
package cn.telleto.android.digitize.utils

/**
 * 枚举类：滑动方向
 */
enum class SwipeDirection {
    ALL,
    LEFT,
    RIGHT,
    NONE
}
