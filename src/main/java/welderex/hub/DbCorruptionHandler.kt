/*
 * Reacts to SQLite reporting a corrupt database by closing it and deleting its file. Mode 0 takes
 * a strict path, and every other mode value takes a guarded one.
 */
package welderex.hub

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.log.api.WelderexLogApi

import java.io.File

class DbCorruptionHandler(val mode: Int) : DatabaseErrorHandler {
    override fun onCorruption(db: SQLiteDatabase?) {
        when (mode) {
            0 -> {
                // db!! makes a null database throw here, and errors in this branch are not caught,
                // so they reach the caller.
                WelderexLogApi.eLog("[open database][onCorruption][path=${db!!.getPath()}]")
                db.close()
                WelderexAppFileApi.deleteFileOrDir(db.path)
                WelderexLogApi.eLog("[open database][onCorruption][close and delete db path=${db.getPath()}]")
            }

            else -> {
                // A null db is skipped, and any exception from close or delete is logged instead
                // of thrown. The delete result, true or false, goes into the log.
                kotlin.runCatching {
                    db?.let {
                        it.close()
                        val result = File(it.getPath()).delete()
                        WelderexLogApi.fLog("[log database][onCorruption][path=${it.getPath()}][close and delete db=${result}]")
                    }
                }.exceptionOrNull()?.let { WelderexLogApi.exception(null, it) }
            }
        }
    }
}
