/*
 * Function object that starts loading the fragment's word data when invoked.
 */
package cn.telleto.android.digitize.module.dict.ui

internal class InitViewCallback(private val fragment: WordPageFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.loadWordData()
    }
}
