package welderex.hub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Offers a back press to the fragments of a manager, top-most first: a visible fragment that is a
 * [BackPressHandler] may consume it; else a fragment back stack entry is popped.
 */
object FragmentBackHelper {
    @JvmStatic
    fun handleBack(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        for (i in fragments.indices.reversed()) {
            if (isFragmentBackHandled(fragments[i])) return true
        }
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }

    @JvmStatic
    fun handleBackPressed(fragmentManager: FragmentManager): Boolean = handleBack(fragmentManager)

    @JvmStatic
    fun handleBackPressed(fragment: Fragment): Boolean = handleBack(fragment.childFragmentManager)

    @JvmStatic
    fun isFragmentBackHandled(fragment: Fragment?): Boolean {
        return fragment != null && fragment.isVisible && fragment.userVisibleHint &&
            fragment is BackPressHandler && (fragment as BackPressHandler).onBackPressed()
    }
}
