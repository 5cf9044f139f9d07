/*
 * Shows or hides a dimming mask over the toolbar and tints the status bar while a dialog inside
 * the web content is open. When shown, tapping the mask hides it, clears the tint and asks the
 * current page fragment's jsInterface to close its dialog.
 */
package cn.telleto.android.digitize.module.fulu.ui

import android.view.View
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun FuluContentWebActivity.onWebDialogShow(isShow: Boolean) {
    // postValue lets callers on any thread update the flag; the view changes below are sent to
    // Main.
    stateViewModel.webDialogShow.postValue(isShow)
    launch(Dispatchers.Main) {
        binding.includeToolbarLayout.toolbarMask.visibility =
            if (isShow) View.VISIBLE else View.GONE
        StatusBarHelper.setStatusBarColor(
            this@onWebDialogShow,
            ContextCompat.getColor(this@onWebDialogShow, if (isShow) R.color.base_half_black else R.color.base_transparent)
        )
        if (isShow) {
            // The listener is attached only when showing; hiding just sets the mask to GONE.
            binding.includeToolbarLayout.toolbarMask.setOnClickListener {
                binding.includeToolbarLayout.toolbarMask.visibility =
                    View.GONE
                StatusBarHelper.setStatusBarColor(
                    this@onWebDialogShow,
                    ContextCompat.getColor(this@onWebDialogShow, R.color.base_transparent)
                )
                //ViewPager2中fragment的tag为"f"+位置
                (supportFragmentManager.findFragmentByTag("f${binding.vpFuluContentWeb.currentItem}") as? FuluContentPageWebFragment)?.jsInterface?.hideWebInsideDialog()
            }
        }
    }
}
