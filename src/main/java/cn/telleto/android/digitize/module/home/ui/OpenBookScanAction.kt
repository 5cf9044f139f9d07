/*
 * Opens the book scan page activity from the home fragment's context when invoked as a no-argument
 * function.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import cn.telleto.android.digitize.module.camera.ui.BookScanPageActivity

internal class OpenBookScanAction(private val fragment: HomeMainFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), BookScanPageActivity::class.java)
        fragment.startActivity(intent)
    }
}
