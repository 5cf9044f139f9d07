/*
 * When invoked, finishes the host activity if the boolean stored under "150" is true. Otherwise,
 * if the "5410816" authorization check fails, the cached page for the current word shows its
 * activate view.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate

import com.welderex.framework.api.WelderexAppAuthApi

internal class `ShowPurchaseCloseAction`(
    private val fr: WordPagePadFragment,
) : Function0<Unit> {
    override fun invoke() {
        val closeBuy by SharedPreferenceDelegate("150", false)
        if (closeBuy) {
            fr.finishHostActivity()
            return
        }

        // 未授权时显示激活页
        if (!WelderexAppAuthApi.isAuthorize("5410816", true)) {
            // Nothing is shown when no page fragment is cached for currentUwid.
            val frag = fr.pageAdapter.fragmentCache[fr.currentUwid]
            frag?.showActivateView()
        }
    }
}
