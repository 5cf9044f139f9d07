/*
 * Closes the owning search dialog and serves as the word view's dismiss callback.
 */
package cn.telleto.android.digitize.widgets.dialog

class DialogWordShowSearchDismissCallback(private val owner: DialogWordShowSearch)
    : () -> Unit {
    override fun invoke() {
        owner.dismiss()
    }
}
