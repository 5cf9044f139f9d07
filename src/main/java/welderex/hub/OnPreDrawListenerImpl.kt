package welderex.hub

import android.view.View
import android.view.ViewTreeObserver
import cn.telleto.android.digitize.module.home.fragment.DigitizeHomeFragment

/**
 * One-shot pre-draw hook of the dictionary home's title image: it removes itself before the first
 * frame of the title and lets that frame draw (the tree shows nothing more that it did).
 */
class OnPreDrawListenerImpl(private val view: View, private val fragment: DigitizeHomeFragment) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
