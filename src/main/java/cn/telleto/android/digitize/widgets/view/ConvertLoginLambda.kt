/*
 * Dismisses the dialog if one is given, then opens the account module, passing a null context when
 * the view's context is not an Activity.
 */
package cn.telleto.android.digitize.widgets.view

import android.app.Activity
import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication

internal class ConvertLoginLambda(private val wordShowView: WordShowView) :
  Function1<DialogInterface?, Unit> {
    override fun invoke(di: DialogInterface?) {
        di?.dismiss()
        BaseApplication.openAccountModule(wordShowView.context as? Activity, null, null, null)
    }

}
