/*
 * Predicate that is true for views whose tag text, or "null" if untagged, is absent from
 * orderList.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.view.View

internal class ReorderAllFragmentsFilter(private val orderList: Set<String>) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return !orderList.contains(view.tag?.toString() ?: "null")
    }

}
