package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import cn.telleto.android.digitize.pojo.FuluIndexInfo
import com.welderex.framework.api.WelderexAppAuthApi
import welderex.hub.AppDialogs
import welderex.hub.ImageClickListener
import welderex.hub.KeyboardVisibilityListener
import welderex.hub.ResumeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each callback casts the host differently: item clicks need FuluWordsListFragment, keyboard
 * changes need WordSearchActivity. Any other host throws ClassCastException.
 */
class UiCallbackHandler(private val host: Any) : ImageClickListener, KeyboardVisibilityListener, ResumeCallback {
    /** The search page's suggestions came back to the front: handled as the keyboard showing again. */
    override fun onResumed(needReset: Boolean) = onKeyboardVisibleChanged(needReset)

    override fun onItemView(position: Int, view: View) {
        val fragment = host as FuluWordsListFragment
        // Scales the new screen up from the centre of the clicked view, starting at its full size.
        val options = ActivityOptionsCompat.makeScaleUpAnimation(
            view, //The View that the new activity is animating from
            view.measuredWidth / 2, //x-coordinate from where the animation starts
            view.measuredHeight / 2, //y-coordinate from where the animation starts
            view.measuredWidth, //together with the previous 2 parameters defines the starting rect of the animation
            view.measuredHeight
        )

        val isAuthorize = WelderexAppAuthApi.isAuthorize("5410816", true)
        // Negative positions, and items whose viewType is not 1, are ignored.
        if (position >= 0) {
            val info = fragment.adapter?.getItem(position) as? FuluIndexInfo
            if (info != null && info.viewType == 1) {
                // A paid item without authorization only shows the purchase dialog; nothing opens
                // until the purchase succeeds.
                if (!info.isFree && !isAuthorize) {
                    val d =
                        AppDialogs.showPurchaseInFragment(
                            fragment.parentViewModel.searchResult,
                            fragment
                        )
                    d?.confirmCallback = fragment.purchaseSuccessCallback
                    return
                }
                fragment.launch {
                    fragment.onItemClick(info, options, position)
                }
            }
        }
    }

    override fun onKeyboardVisibleChanged(visible: Boolean) {
        val activity = host as WordSearchActivity
        activity.launch {
            withContext(Dispatchers.Main) {
                // Only when results are showing and the keyboard has just appeared: search again
                // and hide the list.
                if (activity.binding.recycleView.visibility == View.VISIBLE && visible) {
                    // The search page has no view model: its suggestion list searches the text again.
                    activity.suggestionFragment?.updateSearchKey(activity.binding.searchView.text.toString(), false)
                    activity.binding.recycleView.visibility = View.GONE
                }
            }
        }

    }
}
