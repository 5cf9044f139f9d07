package welderex.hub

import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi

/**
 * Syncs the signed-in user's dictation data (dtype 5011) with the server. Blocking; callers run
 * it off the main thread. Nothing is sent when no user is signed in.
 */
object DictationSyncHelper {

    private const val DTYPE = "5011"

    /**
     * The dictation tasks / homework list: asks for the homework handed out to the user
     * (homework.php "mgethomework", with the stored homework whose words are not here yet) and
     * stores each answered task (a DictationTaskInfo with its words in body) in the task, homework
     * and word tables the homework list and the dictation read.
     */
    @JvmStatic
    fun syncTasks() {
        if (!WelderexAppAccountApi.isLogin) return
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        val answer = RequestApiHolder.api.getMuiltDictationsDetail(DTYPE, noResourceHomework(uid)) ?: return
        val data = answer.optJSONArray("data")
        if (answer.optInt("state") != 1 || data == null) return
        val db = DatabaseProvider.getDatabase(false) ?: return
        val now = System.currentTimeMillis() / 1000
        try {
            db.beginTransaction()
            for (task in Gson().fromJson(data.toString(), Array<DictationTaskInfo>::class.java)) {
                val id = task.homework_id ?: continue
                db.execSQL("replace into table_dictation_task_info(uid,dtype,task_id,task_name,lesson,hanzi_count,cizu_count,start_time,end_time,task_from,group_id) values(?,?,?,?,?,?,?,?,?,?,?);",
                    arrayOf<Any?>(uid, DTYPE, id, task.title, task.from, task.word_quantity, task.phrase_quantity, task.start, task.getDeadline(), task.task_from, task.group_id))
                // A homework already listed keeps its hide and state (the user's own changes).
                db.execSQL("insert or ignore into table_dictation_home_work_info(uid,dtype,task_id,group_id,task_from,state,modify_time) values(?,?,?,?,?,?,?);",
                    arrayOf<Any?>(uid, DTYPE, id, task.group_id, task.task_from, 0, now))
                task.body?.forEach { w ->
                    db.execSQL("replace into table_dictation_word_list_info(dtype,task_id,word_key,lesson,pinyin,is_word,soundId) values(?,?,?,?,?,?,?);",
                        arrayOf<Any?>(DTYPE, id, w.word, w.lesson ?: task.from, w.pinyin ?: w.pinyinList?.joinToString("_"), w.isword, w.audio_url))
                }
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            WelderexLogApi.exception("DictationSyncHelper", e)
        } finally {
            db.endTransaction()
        }
    }

    /** The stored homework of [uid] that has no words yet. */
    private fun noResourceHomework(uid: String?): List<DictationTaskInfo> {
        val result = ArrayList<DictationTaskInfo>()
        val cursor = DatabaseProvider.getDatabase(true)?.rawQuery(
            "select task_id from table_dictation_home_work_info h where uid=? and dtype=? and not exists " +
                "(select 1 from table_dictation_word_list_info w where w.dtype=h.dtype and w.task_id=h.task_id);",
            arrayOf(uid, DTYPE))
        while (cursor != null && cursor.moveToNext()) result.add(DictationTaskInfo().apply { homework_id = cursor.getString(0) })
        WelderexAppDBApi.closeCursor(cursor)
        return result
    }

    /** The dictation history: the dictation sync the tree shows (mixSync("5011", [1]), as UploadDictationWorkData makes after a grade upload). */
    @JvmStatic
    fun syncHistory() {
        RequestApiHolder.api.mixSync(DTYPE, arrayOf(1))
    }
}
