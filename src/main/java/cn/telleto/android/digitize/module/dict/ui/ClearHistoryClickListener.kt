package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface
import kotlinx.coroutines.launch

class ClearHistoryClickListener(private val fragment: SearchHistoryFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // History is cleared before the dialog closes and the adapter refreshes, so the refresh
        // sees it empty.
        fragment.launch {
            fragment.viewModel.clearQueryHistory()
            dialog?.dismiss()
            fragment.mAdapter.refreshData()
        }
    }
}
