/*
 * Calls hideWebInsideDialog through the fragment's jsInterface, yielding null when jsInterface is
 * null.
 */
package cn.telleto.android.digitize.module.dict.ui

/*
 * 关闭网页内部对话框
 */
internal class HideWebInsideDialogCallback(val fragment: WordPageFragment) : (() -> Unit?) {
    override fun invoke(): Unit? {
        return fragment.jsInterface?.hideWebInsideDialog()
    }
}
