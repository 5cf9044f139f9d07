/*
 * Click handler that ignores the clicked TextView and starts the fragment's purchase flow.
 */
package cn.telleto.android.digitize.module.purchase.ui

import android.widget.TextView

class InitViewCommitLambda(private val fragment: ModuleUserVipInfoFragment) : (TextView) ->Unit {
    override fun invoke(textView: TextView) {
        fragment.commitPurchase()
    }
}
