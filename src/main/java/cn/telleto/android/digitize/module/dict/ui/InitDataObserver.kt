/*
 * A value of 1 toggles the search text through the JS bridge and marks the fragment initialized; 0
 * toggles it back only if it was initialized; anything else just clears the flag.
 */
package cn.telleto.android.digitize.module.dict.ui

internal class InitDataObserver(private val fragment: WordPageFragment) : (Int?) -> Unit{
    override operator fun invoke(integer: Int?) {
        if (integer != null && integer == 1) {
            fragment.jsInterface?.toggleSearchText()
            fragment.initialized = true
        } else {
            if (fragment.initialized && integer != null && integer == 0) {
                fragment.jsInterface?.toggleSearchText()
            }
            fragment.initialized = false
        }
    }
}
