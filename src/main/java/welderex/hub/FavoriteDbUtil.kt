/*
 * Keeps each user's favorite words, word categories and "familiar" word levels in local SQLite
 * tables, and applies sync payloads from the server to them. The two apply methods walk a
 * JSONObject whose numeric keys are word ids and whose values are "time|x" strings: a value ending
 * in "|" deletes the row, anything else replaces it with state 2. The read and write methods call
 * DbBootstrap.prepare() before asking DatabaseProvider for a database. Reads pass false and writes
 * pass true, and every cursor is closed in a finally block. The two migrate methods move rows
 * stored under uid "0" to a real uid inside one transaction.
 */
package welderex.hub

import android.database.Cursor
import android.text.TextUtils
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.pojo.FavoriteWord
import cn.telleto.android.digitize.pojo.SyncVersion
import cn.telleto.android.digitize.repo.database.impl.DaoSyncDataVersionImplHolder
import com.welderex.framework.repo.db.api.DbLogTag
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import org.json.JSONException
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

object FavoriteDbUtil {

    @JvmStatic
    fun applyWordSync(context: SQLiteDatabase?, uid: String?, json: JSONObject?, fid: Int, type: Int) {
        context?.run {
            try {
                val keys = json!!.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        val value = json.getString(key)
                        // Skips entries with an empty key or value before any parsing, so the
                        // substring calls below always see a non-empty value.
                        if (key.isEmpty() || value == null || value.isEmpty()) continue

                        // Non-numeric keys, such as a version entry, are ignored by this method.
                        if (NumberTextUtils.isNumber(key)) {
                            // A trailing "|" marks a deletion; for example key "42" with value
                            // "1700|" deletes uwid 42 in this uid/type/fid.
                            if (value.endsWith("|")) {
                                execSQL(
                                    "delete from table_scb_word_new where uid=? and type=? and fid=? and uwid=?;",
                                    arrayOf<Any?>(uid, type, fid, key)
                                )
                                continue
                            }
                            // value holds "modify_time|state"
                            val modifyTime = value.substring(0, value.indexOf("|"))
                            val stateStr = value.substring(value.lastIndexOf("|") + 1)
                            val stateFlag = stateStr.substring(0, 1)
                            if (stateFlag.isEmpty()) continue

                            // The parsed flag only decides whether to write; the stored state is
                            // always 2. "1700|1" becomes the row (uid, type, "42", fid, "1700",
                            // 2), and replace overwrites any row that conflicts with it.
                            execSQL(
                                "replace into table_scb_word_new(uid,type,uwid,fid,modify_time,state) VALUES(?,?,?,?,?,?);",
                                arrayOf<Any?>(uid, type, key, fid, modifyTime, 2)
                            )
                        }
                    }
                }
            } catch (e: JSONException) {
                // Only JSONException is caught and logged here; other exceptions reach the caller.
                WelderexLogApi.exception(
                    logTag,
                    e
                )
            }
        }
    }

    @JvmStatic
    fun applyFamiliarSync(context: SQLiteDatabase?, uid: String?, json: JSONObject?) {
        if (json == null || context == null) {
            return
        }

        try {
            val familiarJson = json.optJSONObject("50004")
            if (familiarJson != null) {
                val keys = familiarJson.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val str = keys.next() as String
                        val value = familiarJson.getString(str)
                        if (str.isEmpty() || value == null || value.isEmpty()) continue

                        // Numeric keys are uwids whose values have the form "modify_time|level",
                        // as in applyWordSync, but they are not scoped by type or fid.
                        if (NumberTextUtils.isNumber(str)) {
                            if (value.endsWith("|")) {
                                context.execSQL(
                                    "delete from table_familiar where uid=? and uwid=?;",
                                    arrayOf<Any?>(uid, str)
                                )
                                continue
                            }
                            // value holds "modify_time|level"
                            val modifyTime = value.substring(0, value.indexOf("|"))
                            val parsedStr = value.substring(value.lastIndexOf("|") + 1)
                            val parsedInt = Integer.parseInt(parsedStr)
                            if (parsedInt <= 0) continue

                            context.execSQL(
                                "replace into table_familiar(uid,uwid,level,modify_time,state) VALUES(?,?,?,?,?);",
                                arrayOf<Any?>(uid, str, parsedInt, modifyTime, 2)
                            )
                            // This continue keeps numeric keys out of the "_ver" branch below.
                            continue
                        }

                        // The version entry shares the "time|value" format. For "1700|12",
                        // modify_date is "1700" and version is "12"; optString returns the same
                        // string already read into value.
                        if (str == "_ver") {
                            val optString = familiarJson.optString("_ver")
                            val modifyDate = value.substring(0, value.indexOf("|"))
                            if (optString != null && optString.isNotEmpty()) {
                                val syncVersion = SyncVersion()
                                val version = optString.substring(optString.lastIndexOf("|") + 1)
                                syncVersion.version = version

                                // The server tag comes from FavoriteRepository's type name for 3,
                                // which keys this version record in the DAO alongside the uid.
                                val typeName = FavoriteRepository.getTypeName(3)
                                val dao = DaoSyncDataVersionImplHolder.dao
                                syncVersion.serverTag = SyncVersionStore.buildServerTag(typeName)
                                syncVersion.modify_date = modifyDate
                                syncVersion.uid = uid
                                dao.saveSyncVersion(syncVersion)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // As in applyWordSync, only JSON errors are logged, and rows already replaced or
            // deleted stay.
            WelderexLogApi.exception(logTag, e)
        }
    }

    @JvmStatic
    fun getWords(type: Int, fid: Int, uid: String?): ArrayList<FavoriteWord> {
        val list = ArrayList<FavoriteWord>()

        var cursor: Cursor? = null
        try {
            DbBootstrap.prepare()
            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(false)
            cursor = database?.let {

                // Bind arguments are strings, so type and fid are turned into text to match the
                // uid/type/fid/state placeholders in order.
                val arr = arrayOf(uid, Integer.toString(type), Integer.toString(fid), "0")
                it.rawQuery(
                    "select uwid,modify_time,state FROM table_scb_word_new WHERE uid=? and type=? and fid=? and state!=?;",
                    arr
                )
            }
            // Column indexes follow the select list: 0 is uwid, 1 is modify_time and 2 is state.
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    val uwid = cursor.getString(0)
                    val modifyTime = cursor.getLong(1)
                    val state = cursor.getInt(2)
                    val word = FavoriteWord()
                    word.uwid = uwid
                    word.modify_time = modifyTime
                    word.state = state
                    list.add(word)
                    cursor.moveToNext()
                }
            }
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
        } finally {
            // Runs on every path, so the cursor is released even when reading throws.
            WelderexAppDBApi.closeCursor(cursor)
        }

        return list
    }

    @JvmStatic
    fun migrateWords(uid: String?) {
        var database: SQLiteDatabase? = null
        var cursor: Cursor? = null

        try {
            DbBootstrap.prepare()
            database = DatabaseProvider.getDatabase(true)
            cursor = database?.let {

                val arr = arrayOf("0")
                it.rawQuery("select * from table_scb_word_new where uid=?;", arr)
            }
            // The transaction begins after the source cursor is opened, and every insert and the
            // final delete run inside it.
            database?.beginTransaction()
            if (WelderexAppDBApi.isCursorNotEmpty(cursor) && cursor!!.moveToFirst()) {
                var byteCursor: Cursor? = null
                while (!cursor.isAfterLast) {
                    val uwid = cursor.getString(cursor.getColumnIndex("uwid"))
                    val type = cursor.getInt(cursor.getColumnIndex("type"))
                    val fid = cursor.getInt(cursor.getColumnIndex("fid"))
                    val modifyTime = cursor.getLong(cursor.getColumnIndex("modify_time"))
                    val state = cursor.getInt(cursor.getColumnIndex("state"))
                    byteCursor = database?.let {

                        val arr = arrayOf(uid, Integer.toString(type), Integer.toString(fid), uwid)
                        it.rawQuery(
                            "select * from table_scb_word_new where uid=? and type=? and fid=? and uwid=?;",
                            arr
                        )
                    }
                    // The duplicate check runs per source row, so each row costs one extra query.
                    if (!WelderexAppDBApi.isCursorNotEmpty(byteCursor)) {
                        val arr = arrayOf<Any?>(uid, uwid, type, fid, modifyTime, state)
                        database?.execSQL(
                            "insert into table_scb_word_new(uid,uwid,type,fid,modify_time,state) VALUES(?,?,?,?,?,?);",
                            arr
                        )
                    }
                    // The per-row cursor is closed before the next iteration replaces it.
                    WelderexAppDBApi.closeCursor(byteCursor)
                    cursor.moveToNext()
                }
                // The source rows are deleted only when at least one was read. With no rows, the
                // transaction is simply marked successful.
                database?.execSQL(
                    "delete from table_scb_word_new where uid=?;",
                    arrayOf<Any>("0")
                )
            }
            // Reached only when nothing above threw; commitTransaction in finally receives the
            // database on both paths.
            database?.setTransactionSuccessful()
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
            WelderexAppDBApi.commitTransaction(database)
        }
    }

    @JvmStatic
    fun getCategories(type: Int, uid: String?): ArrayList<FavoriteCategory> {
        val list = ArrayList<FavoriteCategory>()

        var cursor: Cursor? = null
        try {
            DbBootstrap.prepare()
            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(false)
            cursor = database?.let {

                val arr = arrayOf(Integer.toString(type), uid)
                it.rawQuery(
                    "select * from table_scb_categoery_new where type=? and uid=? order by fid desc;",
                    arr
                )
            }
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    val category = FavoriteCategory()
                    category.type = cursor.getInt(cursor.getColumnIndex("type"))
                    category.fid = cursor.getInt(cursor.getColumnIndex("fid"))
                    category.state = cursor.getInt(cursor.getColumnIndex("state"))
                    category.name = cursor.getString(cursor.getColumnIndex("name"))
                    category.modify_time = cursor.getLong(cursor.getColumnIndex("modify_time"))
                    if (!TextUtils.isEmpty(category.name)) {
                        list.add(category)
                    }
                    cursor.moveToNext()
                }
            }
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
            list.clear()
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return list
    }

    @JvmStatic
    fun migrateCategories(uid: String?) {
        var database: SQLiteDatabase? = null
        var cursor: Cursor? = null

        try {
            // ApiInitializer.ensureInit() is also called again just before the delete.
            ApiInitializer.ensureInit()
            DbBootstrap.prepare()
            database = DatabaseProvider.getDatabase(true)
            cursor = database?.let {

                val arr = arrayOf("0")
                it.rawQuery("select * from table_scb_categoery_new where uid=?;", arr)
            }
            database?.beginTransaction()
            if (WelderexAppDBApi.isCursorNotEmpty(cursor) && cursor!!.moveToFirst()) {
                var byteCursor: Cursor? = null
                while (!cursor.isAfterLast) {
                    val type = cursor.getInt(cursor.getColumnIndex("type"))
                    val fid = cursor.getInt(cursor.getColumnIndex("fid"))
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val modifyTime = cursor.getLong(cursor.getColumnIndex("modify_time"))
                    val state = cursor.getInt(cursor.getColumnIndex("state"))
                    byteCursor = database?.let {

                        val arr = arrayOf(uid, Integer.toString(type), Integer.toString(fid))
                        it.rawQuery(
                            "select * from table_scb_categoery_new where uid=? and type=? and fid=?;",
                            arr
                        )
                    }
                    if (!WelderexAppDBApi.isCursorNotEmpty(byteCursor)) {
                        val arr = arrayOf<Any?>(uid, name, type, fid, modifyTime, state)
                        database?.execSQL(
                            "insert into table_scb_categoery_new(uid,name,type,fid,modify_time,state) VALUES(?,?,?,?,?,?);",
                            arr
                        )
                    }
                    WelderexAppDBApi.closeCursor(byteCursor)
                    cursor.moveToNext()
                }
                ApiInitializer.ensureInit()
                database?.execSQL(
                    "delete from table_scb_categoery_new where uid=?;",
                    arrayOf("0")
                )
            }
            database?.setTransactionSuccessful()
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
            WelderexAppDBApi.commitTransaction(database)
        }
    }

    @JvmStatic
    fun findCategory(type: Int, fid: Int, uid: String): FavoriteCategory? {
        var result: FavoriteCategory? = null
        var cursor: Cursor? = null

        try {
            DbBootstrap.prepare()
            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(false)
            cursor = database?.let {

                val arr = arrayOf(uid, Integer.toString(type), Integer.toString(fid), "3")
                it.rawQuery(
                    "select * from table_scb_categoery_new where uid=? and type=? and fid=? and state!=?;",
                    arr
                )
            }
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                val category = FavoriteCategory()
                category.type = cursor.getInt(cursor.getColumnIndex("type"))
                category.fid = cursor.getInt(cursor.getColumnIndex("fid"))
                category.name = cursor.getString(cursor.getColumnIndex("name"))
                if (!TextUtils.isEmpty(category.name)) {
                    // num stays 0 if the count query gives no row.
                    category.num = 0
                    val byteCursor: Cursor? = database?.let {
                        val arr = arrayOf(
                            uid,
                            Integer.toString(type),
                            Integer.toString(category.fid),
                            "3"
                        )
                        it.rawQuery(
                            "select count(*) from table_scb_word_new where uid=? and type=? and fid=? and state!=?;",
                            arr
                        )
                    }
                    if (WelderexAppDBApi.isCursorNotEmpty(byteCursor)) {
                        byteCursor!!.moveToFirst()
                        category.num = byteCursor.getInt(0)
                    }
                    WelderexAppDBApi.closeCursor(byteCursor)
                    result = category
                }
            }
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
            // The finally block still closes the outer cursor after this early return.
            return null
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }

        return result
    }

    @JvmStatic
    fun makeUniqueCategoryName(type: Int, name: String?, uid: String?): String? {
        var flag = false
        var cursor: Cursor? = null
        try {
            DbBootstrap.prepare()
            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(false)
            cursor = database?.let {

                val arr = arrayOf(Integer.toString(type), uid, name)
                it.rawQuery(
                    "select * from table_scb_categoery_new where type=? and uid=? and name=?;",
                    arr
                )
            }
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                if (cursor!!.moveToFirst()) {
                    flag = true
                }
            }
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }

        // Each retry opens and closes its own cursor, so the recursion depth equals the number of
        // taken names in the chain.
        if (!flag) {
            return name
        } else {
            // name already taken: try again with a "*" appended
            return makeUniqueCategoryName(type, """$name*""", uid)
        }
    }

    @Synchronized
    fun addCategory(type: Int, fid: Int, uid: String, collectionName: String, createTime: String): FavoriteCategory? {
        var cursor: Cursor? = null
        var categoryVal: FavoriteCategory? = null
        try {
            DbBootstrap.prepare()
            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(true)
            cursor = database?.let {

                val arr = arrayOf(uid, Integer.toString(type), collectionName, "3")
                it.rawQuery(
                    "select * from table_scb_categoery_new where uid=? and type=? and name=? and state!=?;",
                    arr
                )
            }
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                // A name match leaves categoryVal null; that null is how callers learn the name
                // exists.
                cursor!!.moveToFirst()
            } else {
                // Argument order must match the column list: uid, type, fid, name, modify_time,
                // then the constant state 1.
                val arr = arrayOf<Any>(uid, type, fid, collectionName, createTime, 1)
                database?.execSQL(
                    "replace into table_scb_categoery_new(uid,type,fid,name,modify_time,state) VALUES(?,?,?,?,?,?);",
                    arr
                )
                // The returned object carries only name, fid and type; state, modify_time and num
                // are not set on it.
                val category = FavoriteCategory()
                category.name = collectionName
                category.fid = fid
                category.type = type
                categoryVal = category
            }
        } catch (exception: Exception) {
            WelderexLogApi.exception(logTag, exception)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }

        return categoryVal
    }

    /**
     * Read on every access from the shared lazy tag, so every method here logs under the same tag.
     */
    @JvmStatic
    val logTag: String
        get() = DbLogTag.lazyTag.value
}
