package com.welderex.framework.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tells [listener] (visible, height) when the soft keyboard of [activity] shows or hides: from the
 * window insets on API 30+, from the visible frame of the window below that.
 */
class AppKeyboardVisibilityHelper(
    val activity: Activity,
    private val listener: (isVisible: Boolean, keyboardHeight: Int) -> Unit
) {
    /** The activity's top-level view. */
    val contentView: View by lazy { AppKeyboardVisibilityRootView(this).invoke() }

    var isRegistered: Boolean = false

    private var lastVisible: Boolean? = null
    private var lastHeight = -1

    val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val rootHeight = contentView.rootView.height
        var height = rootHeight - rect.bottom
        // the keyboard counts as shown once it covers more than 15% of the root view
        val visible = height > rootHeight * 0.15
        if (!visible) height = 0
        onKeyboardVisibilityChanged(height, visible)
    }

    fun register() {
        if (isRegistered) return
        isRegistered = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            contentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            onKeyboardChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom, insets.isVisible(WindowInsetsCompat.Type.ime()))
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    /** From the window insets. */
    fun onKeyboardChanged(height: Int, visible: Boolean) = onKeyboardVisibilityChanged(height, visible)

    /** Reports a change (repeated reports of the same state are dropped). */
    fun onKeyboardVisibilityChanged(height: Int, visible: Boolean) {
        if (lastVisible == visible && lastHeight == height) return
        lastVisible = visible
        lastHeight = height
        listener(visible, height)
    }
}
