/*
 * Clears scan history for the signed-in user once the confirm dialog fires. Every row with that
 * uid is marked with state 3 rather than deleted, under a lock on the shared DAO object. The
 * history fragment's list is then emptied, and the dialog is closed. When the activity has no
 * history fragment, only the dismiss runs.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.content.DialogInterface

import cn.telleto.android.digitize.repo.database.impl.DaoBookScanHistoryImplHolder

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider

import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * 清空历史扫描记录
 *
 */
internal class ClearHistoryDialogCallback(private val activity: BookScanHistoryActivity) :
    Function1<DialogInterface?, Unit> {


    override fun invoke(p1: DialogInterface?) {
        val historyFragment = activity.historyFragment
        if (historyFragment!=null) {
            val dao = DaoBookScanHistoryImplHolder.dao
            val currentLoginUserUid = WelderexAppAccountApi.getCurrentLoginUserUid()
            // Locking on the shared dao instance keeps this update from overlapping other code
            // that locks the same object.
            synchronized(dao) {
                try {
                    AppContextHolder.getApplication()
                    val database: SQLiteDatabase? = DatabaseProvider.getDatabase(true)
                    // uid is bound as a parameter, so all of this user's rows change and other
                    // users' rows are left as they are.
                    database?.execSQL("update table_scan_history_info set state=? WHERE uid=?;",
                        arrayOf("3", currentLoginUserUid))
                } catch (e: Exception) {
                    WelderexLogApi.exception(DaoBookScanHistoryImplHolder.getTag(), e)
                }
            }
            //清空数据
            historyFragment.adapter!!.setNewData(null)

        }
        // Runs on both paths, so the dialog closes even when nothing was cleared.
        p1?.dismiss()
    }

}
