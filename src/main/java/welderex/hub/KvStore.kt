/*
 * Reads and writes typed key/value rows in table_framework_kv_0000. Both writers lock on the
 * KvDaoImpl object and borrow a writable database from DbApiRegistry, handing it back in finally.
 * Exceptions are logged and swallowed, so callers get no error signal.
 */
package welderex.hub

import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.framework.repo.db.impl.KvDaoImpl
import com.welderex.log.api.WelderexLogApi
import org.sqlite.database.sqlite.SQLiteDatabase

object KvStore {
    fun getKvValue(type: Int, defValue: Any?, key: String): Any? {
        // The delegate's getValue runs when value is read on the next line, so the lookup by type
        // and key happens at the return.
        val value by MediaFilePathProperty(type, key, defValue)

        return value
    }

    fun putKvValue(type: Int, value: Any?, key: String) {
        // A null value is stored as an empty string.
        val text = value?.toString() ?: ""

        synchronized(KvDaoImpl) {
            var db: SQLiteDatabase? = null
            try {
                db = DbApiRegistry.getDatabase(true)

                // replace into replaces a row that conflicts on a unique constraint instead of
                // failing.
                db?.execSQL("replace into table_framework_kv_0000(key,value,type) values (?,?,?);", arrayOf(key, text, type))
            } catch (e: Exception) {
                WelderexLogApi.exception(KvDaoImpl.tag, e)
            } finally {
                DbApiRegistry.giveBackDataBase(db)
            }
        }
    }

    fun putKvValues(type: Int, values: LinkedHashMap<String, String>) {
        synchronized(KvDaoImpl) {
            // Returning before getDatabase means an empty map borrows no database.
            if (values.isEmpty()) {
                return
            }
            var db: SQLiteDatabase? = null
            try {
                db = DbApiRegistry.getDatabase(true)

                // All entries share one transaction: if any execSQL throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every entry back.
                db?.beginTransaction()
                try {
                    values.entries.forEach { entry ->
                        db?.execSQL("replace into table_framework_kv_0000(key,value,type) values (?,?,?);", arrayOf(entry.key, entry.value, type))
                    }
                    db?.setTransactionSuccessful()
                } finally {
                    db?.endTransaction()
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(KvDaoImpl.tag, e)
            } finally {
                DbApiRegistry.giveBackDataBase(db)
            }
        }
    }
}
