/*
 * Suspends ten seconds, then, outside the English edition, shows the market-support dialog and
 * stores it on the fragment.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.module.base.BaseActivity

import welderex.hub.AppDialogs

import kotlinx.coroutines.delay

internal suspend fun showContentViewDelayed(fragment: WordPageFragment) {
    delay(10000)
    if (AppDialogs.isEnglishEdition().not()) {
        val activity = fragment.activity
        val marketSupport = fragment.marketSupport
        // Skips when the fragment is detached or when a dialog is already stored.
        if (activity != null && marketSupport == null) {
            fragment.marketSupport = AppDialogs.showMarketSupport(
                null,
                activity as BaseActivity
            )
        }
    }
}
