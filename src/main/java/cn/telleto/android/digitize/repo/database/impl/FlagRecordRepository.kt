package cn.telleto.android.digitize.repo.database.impl

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi

/**
 * Flags kept per user in table_user_tag (uid, type, tag, content), for instance whether a red point
 * of the study home was already seen. Reading goes through the user tag DAO
 * (DaoUserTagImplHolder.dao).
 */
object FlagRecordRepository {

    private val logTag: String by lazy { FlagRecordRepository::class.java.simpleName }

    /** True when a flag of [type] with [tag] is recorded for [uid]. */
    @JvmStatic
    fun hasRecord(type: Int, tag: Int, uid: String?): Boolean =
        DaoUserTagImplHolder.dao.hasTag(type, tag, uid ?: "")

    /** Records a flag of [type] with [tag] (and its [content]) for the current user. */
    @JvmStatic
    fun addRecord(type: Int, tag: Int, content: String?) {
        synchronized(this) {
            try {
                DbApiRegistry.getDatabase(true)?.execSQL(
                    "replace into table_user_tag(uid,type,tag,content) VALUES(?,?,?,?);",
                    arrayOf<Any?>(WelderexAppAccountApi.getCurrentLoginUserUid(), type, tag, content)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag, e)
            }
        }
    }
}
