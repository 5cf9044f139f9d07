package welderex.hub

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

/**
 * The browsing history DAO (table_history): its shared instance is the lock that keeps reads and
 * writes of the history from overlapping.
 */
class HistoryDao {

    /**
     * Stores [uwid] as the current user's newest look-up in this edition (gtype), with the
     * dictionary type it was shown in; a word looked up again (or deleted before) moves back to the
     * top. State 2 marks the row as changed here, as the other synced tables do.
     */
    fun saveHistory(uwid: String?, dtype: String?) {
        if (uwid.isNullOrEmpty()) return
        synchronized(this) {
            try {
                DatabaseProvider.getDatabase(true)?.execSQL(
                    "replace into table_history(uwid,state,uid,dtype,gtype,modify_time) values(?,?,?,?,?,?);",
                    arrayOf<Any?>(uwid, 2, WelderexAppAccountApi.currentLoginUserUid, dtype,
                        WelderexAppEnvApi.gtypeId.toString(), WelderexAppEnvApi.ts)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    companion object {
        private const val TAG = "HistoryDao"

        @JvmStatic
        fun logTag(): String = TAG
    }
}
