package welderex.hub

import android.database.Cursor
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi

/**
 * The free-use count of the robot chats whose limit goes by the words asked (confusable words,
 * synonyms/antonyms, radicals, character look-up): the number of different inputs the user has
 * asked in [chatType] today (table_robot_chat_info). Asking a word again does not count again; a
 * new word counts once it is saved. Null (today's stored count is used) when nothing can be read.
 */
object RobotInputResolver {

    private const val TAG = "RobotInputResolver"

    @JvmStatic
    fun resolve(chatType: Int, input: String?): Int? {
        var cursor: Cursor? = null
        return try {
            val database = DbApiRegistry.instance.getDatabase(false) ?: return null
            // modify_time is in seconds, as the chat list writes it (WelderexAppEnvApi.getTs()).
            val dayStart = WelderexAppEnvApi.getZeroTime() / 1000
            cursor = database.rawQuery(
                "select count(distinct searchKey) from table_robot_chat_info where uid=? and chatType=? and state!=? and modify_time>=? and searchKey!=?;",
                arrayOf(WelderexAppAccountApi.getCurrentLoginUserUid(), chatType.toString(), "3", dayStart.toString(), input ?: "")
            )
            if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else null
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }
}
