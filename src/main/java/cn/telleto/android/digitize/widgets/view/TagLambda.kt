/*
 * Supplies WordShowView's simple class name as a string.
 */
package cn.telleto.android.digitize.widgets.view

private object TagLambda : Function0<String> {
    override fun invoke(): String {
        return WordShowView::class.java.simpleName
    }

}
