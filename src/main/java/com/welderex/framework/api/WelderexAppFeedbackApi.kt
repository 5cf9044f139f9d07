/*
 * Stores and reads the feedback conversation of the logged-in user in the framework database,
 * keyed by uid. Every entry point goes through db(), which creates the table if needed, so no
 * setup call is required first. Writes mark the user's own messages as read and answers as unread.
 * updateMessageState clears the unread flag, and getUnreadCount reloads the whole conversation to
 * count the answers still unread. Failures are logged, so a write may leave the table unchanged
 * and a read may return a short or empty list.
 */
package com.welderex.framework.api

import android.database.Cursor
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi

/**
 * The user's feedback conversation: what the user sent and the service's answers, kept in the
 * framework database (table_feedback_message) per user.
 */
class WelderexAppFeedbackApi {
    /** One message: [fromUser] true for the user's own, false for an answer. */
    data class FeedbackMessage(
        val content: String?,
        val fromUser: Boolean,
        val time: Long,
        val read: Boolean
    )

    companion object {
        private const val TAG = "WelderexAppFeedbackApi"

        /**
         * Runs the create-if-not-exists statement on every call, so reads and writes work even on
         * a database that never had this table.
         */
        private fun db() = DbOpenHelper.getDatabase(false).also {
            it.execSQL(
                "create table if not exists table_feedback_message(uid text, content text, from_user integer, " +
                    "time integer, read integer default 0)"
            )
        }

        @JvmStatic
        fun addMessage(content: String?, fromUser: Boolean, time: Long = WelderexAppEnvApi.getTs()) {
            try {
                // The read flag copies the from-user flag: the user's own messages are stored as
                // read and answers as unread, so only answers ever count toward getUnreadCount.
                // The time value defaults to seconds from getTs.
                db().execSQL(
                    "insert into table_feedback_message(uid, content, from_user, time, read) values (?,?,?,?,?)",
                    arrayOf<Any?>(WelderexAppAccountApi.getCurrentLoginUserUid(), content, if (fromUser) 1 else 0, time, if (fromUser) 1 else 0)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** The conversation of the current user, oldest first. */
        @JvmStatic
        fun findAllMessage(): MutableList<FeedbackMessage> {
            val list = ArrayList<FeedbackMessage>()
            var cursor: Cursor? = null
            try {
                // rowid breaks ties, so messages from the same second keep the order they were
                // inserted in.
                cursor = db().rawQuery(
                    "select content, from_user, time, read from table_feedback_message where uid=? order by time, rowid",
                    arrayOf(WelderexAppAccountApi.getCurrentLoginUserUid())
                )
                while (cursor.moveToNext()) {
                    // Column indexes follow the select list: content, from_user, time, read.
                    list.add(FeedbackMessage(cursor.getString(0), cursor.getInt(1) != 0, cursor.getLong(2), cursor.getInt(3) != 0))
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            return list
        }

        /** Marks every answer as read. */
        @JvmStatic
        fun updateMessageState() {
            try {
                // Sets read on all of the user's rows; the user's own messages were stored as read
                // already, so in effect only answers change.
                db().execSQL("update table_feedback_message set read=1 where uid=?", arrayOf<Any>(WelderexAppAccountApi.getCurrentLoginUserUid()))
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Answers not read yet. */
        @JvmStatic
        fun getUnreadCount(): Int = findAllMessage().count { !it.fromUser && !it.read }
    }
}
