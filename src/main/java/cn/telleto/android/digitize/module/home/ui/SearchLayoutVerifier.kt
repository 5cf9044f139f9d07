/*
 * A Runnable that checks the search layout's root visibility against the given UIMode and forces
 * it back when it disagrees. In PHONE mode it requires VISIBLE, and when it fixes a hidden box it
 * also restarts the fragment's transition animation. In TABLET mode it hides a visible box with
 * GONE, and other modes are left alone. Every step is logged, and any exception is caught and
 * logged instead of reaching the caller.
 */
package cn.telleto.android.digitize.module.home.ui

import android.view.View

import cn.telleto.android.digitize.databinding.LayoutHomeSearchBinding
import cn.telleto.android.digitize.module.home.mode.UIMode

import com.welderex.log.api.WelderexLogApi

/**
 * Checks that the search box visibility matches the UI mode and corrects it if not.
 */
class SearchLayoutVerifier(
    val fragment: HomeTabDictionaryFragment,
    val mode: UIMode,
    val includeInputBd: LayoutHomeSearchBinding
) : Runnable {

    override fun run() {
        val root = includeInputBd.root
        WelderexLogApi.nLog("HomeTabDictionaryFragment: \u9a8c\u8bc1\u5e03\u5c40\u72b6\u6001, mode=" + mode)
        try {
            val visibility = root.visibility
            WelderexLogApi.nLog("HomeTabDictionaryFragment: \u641c\u7d22\u6846\u53ef\u89c1\u6027=" + visibility
                    + ", View.GONE=8, View.VISIBLE=0")
            when (mode) {
                UIMode.PHONE -> {
                    // Any state other than VISIBLE, whether INVISIBLE or GONE, counts as wrong in
                    // phone mode.
                    if (visibility != View.VISIBLE) {
                        WelderexLogApi.nLog("HomeTabDictionaryFragment: \u8b66\u544a\uff1a\u624b\u673a\u6a21\u5f0f\u4e0b\u641c\u7d22\u6846\u4e0d\u53ef\u89c1\uff0c\u91cd\u65b0\u663e\u793a")
                        root.visibility = View.VISIBLE
                        fragment.startTransitionAnim()
                    }
                }
                UIMode.TABLET -> {
                    // Only VISIBLE is corrected here, so an INVISIBLE box stays INVISIBLE rather
                    // than becoming GONE.
                    if (visibility == View.VISIBLE) {
                        WelderexLogApi.nLog("HomeTabDictionaryFragment: \u8b66\u544a\uff1a\u5e73\u677f\u6a21\u5f0f\u4e0b\u641c\u7d22\u6846\u4ecd\u53ef\u89c1\uff0c\u91cd\u65b0\u9690\u85cf")
                        root.visibility = View.GONE
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("HomeTabDictionaryFragment: \u9a8c\u8bc1\u5e03\u5c40\u72b6\u6001\u5f02\u5e38", e)
        }
    }
}
