/*
 * DAO classes for the three OCR tables: each writes every entity field into ContentValues and
 * reads rows back into entities by column name. All writes run in a Room transaction and then ask
 * the invalidation tracker to refresh, so observers of these tables learn of the change. Reads
 * filter by uid and dtype_id with bound arguments. Photo and AI records come back newest first,
 * and voice records come back oldest first.
 */
package com.welderex.lib.ocr.bean

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.room.RoomDatabase

/*
 * The DAO implementations of the OCR database (what Room's compiler would generate for the DAOs):
 * rows are written with INSERT OR REPLACE and read with parameterised queries.
 */

private fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

/**
 * Like the string helper, these throw if the column is missing; the string helper also turns a
 * null value into an empty string.
 */
private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

/**
 * The insert uses CONFLICT_REPLACE, so a row with the same primary key is deleted and the new one
 * written, and saving twice keeps one row.
 */
private fun RoomDatabase.replace(table: String, values: ContentValues) {
    runInTransaction {
        openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }
    // This runs after the transaction, so the change is committed before observers are told.
    invalidationTracker.refreshVersionsAsync()
}

class TranslationHistoryDao_Impl(private val db: RoomDatabase) : TranslationHistoryDao {

    override fun saveData(info: OcrTranslationInfo) {
        db.replace(TABLE, ContentValues().apply {
            put("path", info.path)
            put("uid", info.uid)
            put("dtype_id", info.dtypeId)
            put("recognize", info.recognize)
            put("translated", info.translated)
            put("modify_time", info.modifyTime)
            put("state", info.state)
            // Booleans are stored as 1 or 0 and read back as not zero.
            put("translateDoubleLang", if (info.translateDoubleLang) 1 else 0)
            put("itemType", info.itemType)
            put("checked", if (info.checked) 1 else 0)
        })
    }

    override fun getData(uid: String, dtypeId: String): List<OcrTranslationInfo> {
        // use closes the cursor even when reading fails.
        db.query("SELECT * FROM `$TABLE` WHERE uid = ? AND dtype_id = ? ORDER BY modify_time DESC", arrayOf(uid, dtypeId)).use { c ->
            val list = ArrayList<OcrTranslationInfo>(c.count)
            while (c.moveToNext()) {
                // Constructor arguments are positional and must follow this order: uid, dtype_id,
                // path, recognize, translated, then the double-language flag.
                list.add(
                    OcrTranslationInfo(
                        c.string("uid"), c.string("dtype_id"), c.string("path"), c.string("recognize"),
                        c.string("translated"), c.int("translateDoubleLang") != 0
                    ).apply {
                        // Columns outside the constructor are set afterwards, overwriting whatever
                        // the constructor set.
                        modifyTime = c.long("modify_time")
                        state = c.int("state")
                        itemType = c.int("itemType")
                        checked = c.int("checked") != 0
                    }
                )
            }
            return list
        }
    }

    override fun deleteData(info: OcrTranslationInfo) {
        db.runInTransaction {
            // A photo record is identified by uid, dtype_id and path.
            db.openHelper.writableDatabase.delete(TABLE, "uid = ? AND dtype_id = ? AND path = ?", arrayOf(info.uid, info.dtypeId, info.path))
        }
        db.invalidationTracker.refreshVersionsAsync()
    }

    private companion object {
        const val TABLE = "table_lib_ocr_0001"
    }
}

class TranslationVoiceHistoryDao_Impl(private val db: RoomDatabase) : TranslationVoiceHistoryDao {

    override fun saveData(info: VoiceTranslationInfo) {
        db.replace(TABLE, ContentValues().apply {
            put("id", info.id)
            put("uid", info.uid)
            put("dtype_id", info.dtypeId)
            put("content", info.content)
            put("translated", info.translated)
            put("modify_time", info.modifyTime)
            put("type", info.type)
            put("state", info.state)
        })
    }

    override fun getData(uid: String, dtypeId: String): List<VoiceTranslationInfo> {
        // Oldest first, which is the order a conversation is shown in.
        db.query("SELECT * FROM `$TABLE` WHERE uid = ? AND dtype_id = ? ORDER BY modify_time ASC", arrayOf(uid, dtypeId)).use { c ->
            val list = ArrayList<VoiceTranslationInfo>(c.count)
            while (c.moveToNext()) {
                list.add(
                    VoiceTranslationInfo(
                        c.string("uid"), c.string("dtype_id"), c.string("id"), c.string("content"),
                        c.string("translated"), c.int("type")
                    ).apply {
                        modifyTime = c.long("modify_time")
                        state = c.int("state")
                    }
                )
            }
            return list
        }
    }

    override fun clear() {
        db.runInTransaction {
            // With a null where clause, every row is deleted, for all users and types.
            db.openHelper.writableDatabase.delete(TABLE, null, null)
        }
        db.invalidationTracker.refreshVersionsAsync()
    }

    private companion object {
        const val TABLE = "table_lib_ocr_0002"
    }
}

class AiTranslationHistoryDao_Impl(private val db: RoomDatabase) : AiTranslationHistoryDao {

    override fun saveData(info: AiTranslationInfo) {
        db.replace(TABLE, ContentValues().apply {
            put("content", info.content)
            put("uid", info.uid)
            put("dtype_id", info.dtypeId)
            put("translated", info.translated)
            put("modify_time", info.modifyTime)
            put("state", info.state)
        })
    }

    override fun getData(uid: String, dtypeId: String): List<AiTranslationInfo> {
        db.query("SELECT * FROM `$TABLE` WHERE uid = ? AND dtype_id = ? ORDER BY modify_time DESC", arrayOf(uid, dtypeId)).use { c ->
            val list = ArrayList<AiTranslationInfo>(c.count)
            while (c.moveToNext()) {
                list.add(
                    AiTranslationInfo(c.string("uid"), c.string("dtype_id"), c.string("content"), c.string("translated")).apply {
                        // modifyTime and state are set from the row, replacing the defaults of the
                        // new object.
                        modifyTime = c.long("modify_time")
                        state = c.int("state")
                    }
                )
            }
            return list
        }
    }

    private companion object {
        const val TABLE = "table_lib_ocr_0003"
    }
}
