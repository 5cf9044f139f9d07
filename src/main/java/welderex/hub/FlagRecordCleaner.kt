package welderex.hub

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi

/**
 * Clears a flag that FlagRecordRepository.addRecord recorded for the current user (table_user_tag),
 * for instance the study home's red point once the study preference was chosen.
 */
object FlagRecordCleaner {

    private val logTag: String by lazy { FlagRecordCleaner::class.java.simpleName }

    @JvmStatic
    fun clear(type: Int, tag: Int) {
        synchronized(this) {
            try {
                DbApiRegistry.getDatabase(true)?.execSQL(
                    "delete from table_user_tag where uid=? and type=? and tag=?;",
                    arrayOf<Any?>(WelderexAppAccountApi.getCurrentLoginUserUid(), type, tag)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag, e)
            }
        }
    }
}
