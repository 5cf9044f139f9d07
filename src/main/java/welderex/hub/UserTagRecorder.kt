package welderex.hub

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

/**
 * Records a mark (type, tag) for the logged-in user in table_user_tag, e.g. that a hint or a red
 * point has been seen; DaoUserTagCompanion.hasTag reads it back.
 */
object UserTagRecorder {

    private const val TAG = "UserTagRecorder"

    @JvmStatic
    fun recordTag(type: Int, tag: Int) {
        try {
            val db = DatabaseProvider.openDatabase(false)
            db.execSQL(
                "replace into table_user_tag(uid,type,tag,content) values (?,?,?,?);",
                arrayOf<Any?>(WelderexAppAccountApi.getCurrentLoginUserUid(), type, tag, "")
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
