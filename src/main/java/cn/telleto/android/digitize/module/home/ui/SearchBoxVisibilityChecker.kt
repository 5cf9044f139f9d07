package cn.telleto.android.digitize.module.home.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import cn.telleto.android.digitize.module.home.mode.UIMode

/**
 * Run after the dictionary tab applied a layout mode: the search box ends up as the mode wants it
 * (hidden on tablets, shown on phones), whatever a running transition did to it meanwhile.
 */
class SearchBoxVisibilityChecker(
    val fragment: HomeTabDictionaryFragment,
    val uiMode: UIMode,
    val includeInputBd: ViewBinding
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        val wanted = if (uiMode == UIMode.TABLET) View.GONE else View.VISIBLE
        if (includeInputBd.root.visibility != wanted) {
            includeInputBd.root.visibility = wanted
        }
    }
}
