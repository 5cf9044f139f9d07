/*
 * Callback that makes the fragment's webView the only child of the binding's swipeTarget
 * container.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.databinding.FragmentWordPageBinding

internal class PageShareViewUpdate(private val fragment: WordPageFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.binding as FragmentWordPageBinding).run {
            swipeTarget.removeAllViews()
            swipeTarget.addView(fragment.webView)
        }
    }
}
