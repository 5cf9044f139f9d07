/*
 * When the user confirms the clear-all dialog, this sets state 3 on the current user's clipboard
 * rows in the database, empties the fragment's history list and replaces the system clipboard with
 * an empty text clip. The update runs while holding the DAO's monitor, so it cannot interleave
 * with other code synchronized on that same object. A failed update is only logged, and the list
 * and clipboard are cleared anyway.
 */
package cn.telleto.android.digitize.module.set.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import cn.telleto.android.digitize.repo.database.impl.DaoClipBoardImplHolder
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.ClipBoardDaoImpl
import welderex.hub.DatabaseProvider

internal class ClearAllHistoryListener(private val fragment: WebBrowserHistoryFragment) : Function2<DialogInterface?, Int, Unit> {
    override fun invoke(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button only dismisses the dialog.
        if (which == -1) {
            val viewModel = fragment.viewModel
            val dao = DaoClipBoardImplHolder.dao
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            synchronized(dao) {
                try {
                    AppContextHolder.getApplication()
                    val database = DatabaseProvider.getDatabase(true)
                    // State 3 marks every clipboard record of the user as cleared
                    database?.execSQL(
                        "update table_clipboard_info set state=? WHERE uid=?;",
                        arrayOf<Any?>(3, uid)
                    )
                } catch (e: Exception) {
                    WelderexLogApi.exception(ClipBoardDaoImpl.getTag(), e)
                }
            }
            // postValue can be called from any thread; observers receive the empty list later, on
            // the main thread.
            viewModel.historyLiveData.postValue(ArrayList())

            val clipboardManager: ClipboardManager =
                fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("text", "")
            clipboardManager.setPrimaryClip(clipData)
        }
    }
}
