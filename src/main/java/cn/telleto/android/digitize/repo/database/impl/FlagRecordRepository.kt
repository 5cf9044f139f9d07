package cn.telleto.android.digitize.repo.database.impl

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi

/**
 * Flags kept per user in table_user_tag (uid, type, tag, content): whether a hint of a kind
 * ([type]) was already recorded, for instance the red points of the study home.
 */
object FlagRecordRepository {

    private val logTag: String by lazy { FlagRecordRepository::class.java.simpleName }

    /** True when a flag of [type] with [tag] is recorded for [uid]. */
    @JvmStatic
    fun hasRecord(type: Int, tag: Int, uid: String?): Boolean {
        var cursor: android.database.Cursor? = null
        return try {
            val db = DbApiRegistry.getDatabase(false) ?: return false
            cursor = db.rawQuery(
                "select content from table_user_tag where uid=? and type=? and tag=?;",
                arrayOf(uid ?: "", type.toString(), tag.toString())
            )
            WelderexAppDBApi.isCursorNotEmpty(cursor)
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
            false
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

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
