/*
 * Action that calls popupDictCallback(true) on the JS interface, the closing case.
 */
package cn.telleto.android.digitize.repo.web.js

private class PopupDictCloseAction2(private val jsInterface: BaseJsInterface) : () -> Unit {
    override fun invoke() {
        jsInterface.popupDictCallback(true)
    }
}
