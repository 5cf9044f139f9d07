package com.welderex.framework.repo.db.impl

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi

/**
 * Time spent on pages per user and day (table_page_duration of the framework database).
 * Callers lock on the instance while they read and write.
 */
class PageDurationDao {
    companion object {
        private const val TAG = "PageDurationDao"

        @JvmStatic
        fun getTag(): String = TAG
    }

    /** Adds [durationMillis] to the day [zeroTime] (seconds) of [uid]. */
    fun addDuration(uid: String, zeroTime: Long, durationMillis: Long, type: Int = 0) {
        try {
            val db = DbOpenHelper.getDatabase(false)
            db.execSQL(
                "insert or ignore into table_page_duration(uid,zero_time,duration,state,modify_time,type) values (?,?,0,2,?,?)",
                arrayOf<Any>(uid, zeroTime, WelderexAppEnvApi.getTs(), type)
            )
            db.execSQL(
                "update table_page_duration set duration=duration+?, modify_time=?, state=2 where uid=? and zero_time=? and type=?",
                arrayOf<Any>(durationMillis, WelderexAppEnvApi.getTs(), uid, zeroTime, type)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** Milliseconds recorded on the day [zeroTime] (seconds) of [uid]. */
    fun getDuration(uid: String, zeroTime: Long, type: Int = 0): Long {
        var cursor: Cursor? = null
        return try {
            cursor = DbOpenHelper.getDatabase(true).rawQuery(
                "select duration from table_page_duration where uid=? and zero_time=? and type=?",
                arrayOf(uid, zeroTime.toString(), type.toString())
            )
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            0L
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }
}
