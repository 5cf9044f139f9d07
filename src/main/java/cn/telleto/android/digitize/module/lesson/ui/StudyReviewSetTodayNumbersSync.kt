/*
 * Removes the book's learning info and rewrites each distinct plan word at level 1 in
 * table_familiar in one transaction. It then calls syncFamiliar and removes the learning info
 * again with the flag true. Last, it closes the dialogs and the host activity on the main thread.
 */
package cn.telleto.android.digitize.module.lesson.ui

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.pojo.FamiliarInfo
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.impl.DaoFamiliarImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoReviewPlanImplHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi

import welderex.hub.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.sqlite.database.sqlite.SQLiteDatabase

internal class StudyReviewSetTodayNumbersSync(private val split: StudyReviewFragmentSplit) {

	suspend fun run(coroutineScope: CoroutineScope) {
		val s = split.getBookId()
		// Launched on the scope passed in, with the main dispatcher, because it touches dialogs
		// and the activity.
		val closeSyncLoadingAction: () -> Unit = {
			coroutineScope.launch(Dispatchers.Main) {
				split.dismissActivityDialogs()
				split.finishHostActivity()
			}
		}
		val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
		DaoReviewPlanImplHolder.dao.removeLearningInfo(uid, s, false)
		val words = StudyRecordDao.getPlanWords(0, s, false)
		if (words != null) {
			// Duplicates are dropped first, so words a, b, a give two rows; every row gets the
			// same timestamp and state 2.
			val familiars = words.distinct().map {
				FamiliarInfo().apply {
					uwid = it
					level = 1
				}
			}
			// An empty word list opens a connection but starts no transaction, yet
			// commitTransaction in finally still runs; any failure is only logged.
			synchronized(DaoFamiliarImplHolder.dao) {
				var db: SQLiteDatabase? = null
				try {
					BaseApplication.init()
					db = DbApiRegistry.connect(true)
					if (familiars.isNotEmpty()) {
						val ts = WelderexAppEnvApi.getTs()
						db?.beginTransaction()
						familiars.forEach {
							db?.execSQL(
								"replace into table_familiar(uid,uwid,level,modify_time,state) VALUES(?,?,?,?,?);",
								arrayOf<Any?>(
									uid,
									it.uwid,
									it.level,
									ts,
									2
								)
							)
						}
						db?.setTransactionSuccessful()
					}
				} catch (e: Exception) {
					WelderexLogApi.exception(app(), e)
				} finally {
					WelderexAppDBApi.commitTransaction(db)
				}

			}
		}
		RequestApiHolder.api.syncFamiliar()
		DaoReviewPlanImplHolder.dao.removeLearningInfo(uid, s, true)
		closeSyncLoadingAction()
	}
}
