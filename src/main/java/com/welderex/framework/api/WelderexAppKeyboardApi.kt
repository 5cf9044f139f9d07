/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager. Both methods
 * do nothing when the view is null or the service is not an InputMethodManager.
 */
package com.welderex.framework.api

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard.
 */
class WelderexAppKeyboardApi {
    companion object {
        @JvmStatic
        fun hideKeyboard(view: View?) {
            view ?: return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboard(view: View?) {
            view ?: return
            // The view takes focus first, because the input method shows itself for the focused
            // view.
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
