/*
 * Click callback that holds the search fragment; invoking it has no effect.
 */
package com.welderex.framework.ui.fragment

import android.view.View

private class ClearClickAction(private val fragment: AppFloatingSearchFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
