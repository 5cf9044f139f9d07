/*
 * When invoked, re-reads and posts the collection state of the fragment's current word.
 */
package cn.telleto.android.digitize.module.dict.ui

internal class `ShowCollectionViewRefreshAction`(
    private val fr: WordPagePadFragment,
) : Function0<Unit> {
    override fun invoke() {
        fr.refreshCollectionState()
    }
}
