/*
 * Forwards to the view's dismiss callback, and does nothing when none is set.
 */
package cn.telleto.android.digitize.widgets.view

private class ConvertDismissLambda(private val wordShowView: WordShowView) : Function0<Unit> {
    override fun invoke() {
        wordShowView.dismissCallBack?.invoke()
    }

}
