package com.welderex.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Base of the framework's views that pop up over a page (the coupon banner): shown while it has
 * something to offer and hidden again when that ends (hub DispatchRunnable kind 4 hides one).
 */
open class AppPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    open fun show() {
        visibility = View.VISIBLE
    }

    open fun dismiss() {
        visibility = View.GONE
    }
}
