package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface

class ClearHistoryClickListener(private val fragment: SearchHistoryFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The fragment clears the history table, closes the dialog and reloads its list from
        // page 0.
        fragment.clearQueryHistory(dialog)
    }
}
