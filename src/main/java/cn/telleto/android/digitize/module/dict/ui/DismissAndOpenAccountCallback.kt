/*
 * Closes the dialog when one is given, makes sure the API layer is initialised, then opens the
 * account module from the fragment's activity with three null arguments.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.ApiInitializer

class DismissAndOpenAccountCallback(private val fragment: WordsIndexListFragment) :
    Function1<DialogInterface?, Unit> {
    override fun invoke(di: DialogInterface?) {
        di?.dismiss()
        ApiInitializer.ensureInit()
        BaseApplication.openAccountModule(fragment.activity, null, null, null)
    }
}
