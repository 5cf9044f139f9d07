package cn.telleto.android.digitize.module.dict.ui

import androidx.appcompat.app.AlertDialog

import cn.telleto.android.digitize.app.BaseApplication

/**
 * The confirm button of the word index's "sign in to mark familiar words" dialog: closes the
 * dialog and opens the account page.
 */
class WordsIndexLoginAction(private val fragment: WordsIndexListFragment) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        BaseApplication.openAccountModule(fragment.activity, null, null, null)
    }
}
