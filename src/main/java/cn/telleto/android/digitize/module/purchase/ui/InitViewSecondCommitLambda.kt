/*
 * Handler for the second commit button; like the first, it ignores the view and calls
 * commitPurchase.
 */
package cn.telleto.android.digitize.module.purchase.ui

import android.widget.TextView

class InitViewSecondCommitLambda(private val fragment: ModuleUserVipInfoFragment) : (TextView) ->Unit {
    override fun invoke(textView: TextView) {
        fragment.commitPurchase()
    }
}
