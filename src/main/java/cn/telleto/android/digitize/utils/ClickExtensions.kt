package cn.telleto.android.digitize.utils

import android.view.View

/**
 * Clicks on the view run action; a second click within 600 ms of the last handled one is ignored.
 */
fun onSafeClick(view: View?, action: (View) -> Unit) {
    view ?: return
    var lastClick = 0L
    view.setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= 600L) {
            lastClick = now
            action(it)
        }
    }
}

/**
 * Binds the click of the view to action.
 */
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
