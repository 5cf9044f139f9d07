/*
 * Starts BookScanPageActivity from the pad home fragment when invoked as a no-argument function;
 * the fragment must be attached, since requireContext throws otherwise.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.Intent
import cn.telleto.android.digitize.module.camera.ui.BookScanPageActivity

/**
 * 点击事件
 */
private class ScanClickAction(private val fragment: HomeMainPadFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(/* packageContext = */ fragment.requireContext(), /* cls = */BookScanPageActivity::class.java))
    }
}
