/*
 * Callback object that, when invoked, reloads the fragment's word data.
 */
package cn.telleto.android.digitize.module.dict.ui

private class ActivateViewRetry(private val fragment: WordPageFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.loadWordData()
    }
}
