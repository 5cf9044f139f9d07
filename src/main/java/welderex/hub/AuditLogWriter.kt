/*
 * Stores one audit row: strips every "|" from the label, encrypts the rest and inserts it with the
 * timestamp, holding the lock on FrameworkDatabaseHolder.instance so concurrent writers run one at
 * a time.
 */
package welderex.hub

import com.welderex.framework.repo.db.impl.FrameworkDatabase
import com.welderex.framework.repo.db.impl.FrameworkDatabaseHolder
import com.welderex.log.api.WelderexLogApi

/**
 * 写入操作日志：去掉标签中的“|”后加密保存
 */
fun writeAuditLog(ts: Long, label: String?) {
    synchronized(FrameworkDatabaseHolder.instance) {
        try {
            val lb = label?.replace("[|]".toRegex(), "")
            // A null label or a null encrypt result returns before the insert; any exception is
            // logged, not rethrown.
            val encryptLb = lb?.let {
                WelderexLogApi.encrypt(
                    it
                )
            } ?: return
            val db = DatabaseProvider.getDatabase(true)
            db?.execSQL(
                "insert into table_framework_aus_0000 (ts,label) VALUES(?,?);",
                arrayOf<Any>(ts, encryptLb)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(FrameworkDatabase.logTag(), e)
        }
    }
}
