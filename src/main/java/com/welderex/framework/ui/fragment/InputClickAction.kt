/*
 * Click callback that reaches into the search fragment's binding, which must be non-null when
 * clicked or `!!` throws.
 */
package com.welderex.framework.ui.fragment

import android.view.View

private class InputClickAction(private val fragment: AppFloatingSearchFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.binding!!.apply {
            throw NullPointerException()
        }
    }
}
