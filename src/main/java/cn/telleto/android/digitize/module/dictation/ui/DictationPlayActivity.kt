/*
 * Opens the dictation play screen and fills the shared DictationViewModel with what to dictate,
 * either from a word list passed in the intent or, when a dictation id is given, from local SQLite
 * tables for the logged-in user. initData copies the intent extras into the view model, so
 * fragments hosted by the nav host read dictationId, taskFrom, groupId and either dictationList or
 * taskInfo from it. For an id it runs a word query and then, only if that returns words, four more
 * queries, each on its own cursor that is closed before the next query opens. With no data from
 * either source the screen shows a toast and finishes. In result mode the navigation graph is
 * restarted at the score fragment.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.text.TextUtils

import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.databinding.ActivityDictationPlayBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.DictationTaskInfo

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider

import org.sqlite.database.sqlite.SQLiteDatabase

class DictationPlayActivity : BaseVmDbActivity<DictationViewModel, ActivityDictationPlayBinding>() {
    @JvmField
    var resultMode = false

    override fun getLayoutId(): Int = cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_play
    override fun initView() {
    }

    override fun initViews() {
    }

    override fun initData() {
        resultMode = intent.getBooleanExtra("extra_result_mode", false)
        val vm = viewModel
        vm.dictationId = intent.getStringExtra("extra_dictation_id")
        vm.taskFrom = intent.getStringExtra("extra_dictation_from")
        vm.groupId = intent.getStringExtra("extra_dictation_group")
        WelderexLogApi.error(
            getLogTag(), "dictationId: ${vm.dictationId} taskFrom: ${vm.taskFrom} groupId: ${vm.groupId}")
        // A missing or empty id means the caller passed the words directly. The safe cast leaves
        // dictationList null when that extra is absent or not an ArrayList, and that leads to the
        // empty-data exit below.
        if (vm.dictationId.isNullOrEmpty()) {
            vm.dictationList = intent.getSerializableExtra("extra_dictation_list") as? ArrayList<DictationDetailInfo>
        } else {
            val taskId = vm.dictationId ?: ""
            // The uid is parsed to an Int and turned back into a string as the first parameter of
            // every query.
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()
            var taskInfo: DictationTaskInfo? = null
            try {
                AppContextHolder.getContext()
                val db: SQLiteDatabase? = DatabaseProvider.getDatabase(true)

                // With no database, taskInfo stays null and dictationList was never set on this
                // path, so the empty check below closes the screen.
                if (db != null) {
                    val wordList = arrayListOf<DictationDetailInfo>()
                    // The LEFT JOIN keeps words that have no score row yet. Rows are matched on
                    // dtype, task_id, word_key, lesson and uid. DISTINCT drops repeated rows of the
                    // same selected column values.
                    var cursor = db.rawQuery(
                        "select distinct " +
                                "(table_dictation_word_list_info.word_key),table_dictation_word_list_info.pinyin,table_dictation_word_list_info.soundId,table_dictation_word_list_info.is_word,table_dictation_word_list_info.task_id,table_dictation_word_list_info.lesson,table_dictation_word_score_info.score " +
                                " FROM table_dictation_word_list_info " +
                                "LEFT JOIN table_dictation_word_score_info " +
                                "ON table_dictation_word_list_info.dtype=table_dictation_word_score_info.dtype and " +
                                "table_dictation_word_list_info.task_id=table_dictation_word_score_info.task_id and " +
                                "table_dictation_word_list_info.word_key=table_dictation_word_score_info.word_key and " +
                                "table_dictation_word_list_info.lesson=table_dictation_word_score_info.lesson and " +
                                "table_dictation_word_score_info.uid=?" +
                                " where table_dictation_word_list_info.dtype=? and table_dictation_word_list_info.task_id=?;",
                        arrayOf(uid.toString(), "5011", taskId)
                    )
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor.moveToFirst()
                        // Walks every returned row from the first, adding one DictationDetailInfo
                        // per row.
                        while (!cursor.isAfterLast) {
                            val dictationDetailInfo = DictationDetailInfo()
                            dictationDetailInfo.word = cursor.getString(cursor.getColumnIndex("word_key"))
                            val pinyin = cursor.getString(cursor.getColumnIndex("pinyin"))
                            if (!TextUtils.isEmpty(pinyin)) {
                                // Syllables are stored joined by underscores, so "ni_hao" becomes
                                // ["ni", "hao"]. A null or empty pinyin gives an empty list
                                // instead.
                                val split = pinyin.split(Regex("_")).toTypedArray()
                                val pinyinList = listOf(*split)
                                dictationDetailInfo.pinyinList = pinyinList
                            } else {
                                dictationDetailInfo.pinyinList = arrayListOf()
                            }
                            dictationDetailInfo.pinyin = pinyin
                            dictationDetailInfo.audio_url = cursor.getString(cursor.getColumnIndex("soundId"))
                            dictationDetailInfo.isword = cursor.getInt(cursor.getColumnIndex("is_word"))
                            dictationDetailInfo.task_id = cursor.getString(cursor.getColumnIndex("task_id"))
                            dictationDetailInfo.score =
                                cursor.getInt(cursor.getColumnIndex("score"))
                            // Only the lowest bit of the stored score is kept, so 3 becomes 1 and
                            // 2 becomes 0. The right and wrong counts below test this same bit.
                            dictationDetailInfo.score = dictationDetailInfo.score?.and(1)
                            dictationDetailInfo.lesson =
                                cursor.getString(cursor.getColumnIndex("lesson"))
                            wordList.add(dictationDetailInfo)
                            cursor.moveToNext()
                        }
                    }
                    val dbApi = WelderexAppDBApi
                    dbApi.closeCursor(cursor)
                    // taskInfo is created even when no words were found. A task with an empty body
                    // is still non-null, so the empty check at the end does not fire for it.
                    taskInfo = DictationTaskInfo()
                    taskInfo.body = wordList
                    // The task details, counts and duration are read only when the word query
                    // returned at least one row.
                    if (wordList.size > 0) {
                        cursor = db.rawQuery(
                            "select * from table_dictation_task_info " +
                                    "where uid=? and " +
                                    "dtype=? and " +
                                    "task_id=?;",
                            arrayOf(uid.toString(), "5011", taskId)
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor.moveToFirst()
                            // Only the first matching task row is used, and the task's from field
                            // takes its lesson column.
                            taskInfo.title = cursor.getString(cursor.getColumnIndex("task_name"))
                            taskInfo.from = cursor.getString(cursor.getColumnIndex("lesson"))
                            taskInfo.homework_id = taskId
                        }
                        dbApi.closeCursor(cursor)
                        // Counts this task's score rows whose low bit is 0. If the cursor is
                        // reported empty, wrong_count is left untouched.
                        cursor = db.rawQuery(
                            "select count(*) from table_dictation_word_score_info where uid=? and dtype=? and task_id=? and (score&0x1=0);",
                            arrayOf(uid.toString(), "5011", taskId)
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor.moveToFirst()
                            taskInfo.wrong_count = cursor.getInt(0)
                        }
                        dbApi.closeCursor(cursor)
                        // Counts the score rows whose low bit is 1, and falls back to 0 when the
                        // cursor is reported empty.
                        cursor = db.rawQuery(
                            "select count(*) from table_dictation_word_score_info where uid=? and dtype=? and task_id=? and (score&0x1=1);",
                            arrayOf(uid.toString(), "5011", taskId)
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor.moveToFirst()
                            taskInfo.right_count = cursor.getInt(0)
                        } else {
                            taskInfo.right_count = 0
                        }
                        dbApi.closeCursor(cursor)
                        // The duration is read as a string from the first matching history row.
                        // With no history row, during is left unset.
                        cursor = db.rawQuery(
                            "select during " +
                                    "from table_dictation_task_history_info " +
                                    "where uid=? and dtype=? and " +
                                    "task_id=?;",
                            arrayOf(uid.toString(), "5011", taskId)
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor.moveToFirst()
                            taskInfo.during = cursor.getString(cursor.getColumnIndex("during"))
                        }
                        dbApi.closeCursor(cursor)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the queries is logged and swallowed. taskInfo keeps whatever was
                // filled in before the failure, or stays null if the failure came before it was
                // created.
                WelderexLogApi.exception("yu", e)
            }
            vm.taskInfo = taskInfo
        }
        // The screen is empty only when both sources gave nothing: no passed list and no task
        // object.
        if (vm.dictationList.isNullOrEmpty() && vm.taskInfo == null) {
            onDataEmpty()
        }
        // runCatching swallows any failure here, such as the host fragment not being found. In
        // that case resultPending keeps its previous value.
        if (resultMode) {
            runCatching {
                // 直接从FragmentManager获取NavController
                val navFragment = supportFragmentManager.findFragmentById(cn.telleto.android.digitize.swg_xhzd_21003.R.id.nav_play_host) as NavHostFragment
                val navController = navFragment.navController
                
                // 获取Navigation图
                val navGraph = navController.navInflater.inflate(cn.telleto.android.digitize.swg_xhzd_21003.R.navigation.nav_dictation_play)
                
                // 设置起始目的地
                navGraph.setStartDestination(cn.telleto.android.digitize.swg_xhzd_21003.R.id.dictationResultScoreFragment)
                
                // 重新设置导航图
                val navFragment2 = supportFragmentManager.findFragmentById(cn.telleto.android.digitize.swg_xhzd_21003.R.id.nav_play_host) as NavHostFragment
                // Assigning the new graph replaces the one the host started with and shows its
                // start destination, the score fragment.
                navFragment2.navController.graph = navGraph
                // Cleared only after the graph swap has gone through.
                viewModel.resultPending = false
            }
        }
    }


    /** Nothing to dictate (no list passed and no task found): say so and close. */
    private fun onDataEmpty() {
        WelderexAppUiApi.showToast(getString(cn.telleto.android.digitize.swg_xhzd_21003.R.string.dictation_empty_work))
        // finish() does not return from initData, so the result-mode step still runs after this
        // call.
        finish()
    }
}
