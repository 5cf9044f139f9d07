/*
 * Forwards to the view's dismissCallBack; a null callback does nothing.
 */
package cn.telleto.android.digitize.widgets.view

internal fun WordShowListDismissLambda(view: EnglishWordShowView): () -> Unit = {
        view.dismissCallBack?.invoke()
    }
