/*
 * Returns the display metrics of the given ImageShowActivity's resources, read again on every
 * call.
 */
package cn.telleto.android.digitize.module.set.ui

import android.util.DisplayMetrics

internal class DisplayMetricsProvider(reference: ImageShowActivity) : () -> DisplayMetrics {
    private val activity = reference
    override fun invoke(): DisplayMetrics = activity.resources.displayMetrics
}
