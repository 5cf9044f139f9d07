/*
 * Function that returns the decor view of the helper's activity window, read fresh on each call.
 */
package com.welderex.framework.ui.fragment

import android.view.View

internal class AppKeyboardVisibilityRootView(private val helper: AppKeyboardVisibilityHelper) :
    Function0<View> {
    override fun invoke(): View = helper.activity.window.decorView
}
