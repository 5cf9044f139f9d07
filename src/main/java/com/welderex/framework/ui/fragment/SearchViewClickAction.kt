/*
 * Click callback that holds the search fragment; invoking it changes nothing.
 */
package com.welderex.framework.ui.fragment

import android.view.View

private class SearchViewClickAction(private val fragment: AppFloatingSearchFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
