/*
 * Function-typed callback that, when a dialog invokes it, opens the account module from the review
 * list fragment's activity, passing null for the other three arguments.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.content.DialogInterface

import cn.telleto.android.digitize.app.BaseApplication

import welderex.hub.AppContextHolder

class OpenAccountDialogListener(val fragment: ReviewWordsListFragment) : Function1<DialogInterface?, Unit>{

    override fun invoke(dialogInterface: DialogInterface?) {
        AppContextHolder.get()
        BaseApplication.openAccountModule(
            fragment.activity,
            null,
            null,
            null
        )
    }
}
