/*
 * Reads and writes the current user's study data in the local SQLite database, and loads
 * study-book descriptions from bundled JSON assets. Product types live in table_user_product_info
 * and added books live in table_book_collection_info. Both tables use a state column in which 3
 * marks a removed row, so the list queries and hasUserProduct leave state-3 rows out. The delete
 * paths either drop a state-1 row outright or switch it to state 3. Writes lock on
 * DaoStudyBookImplHolder.dao so that a state read and the write that follows it are not
 * interleaved with another writer holding the same lock; reads take no lock. Database exceptions
 * are logged and turned into false, 0 or an empty list rather than thrown.
 */
package cn.telleto.android.digitize.repo.database.api

import android.database.Cursor
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.database.impl.DaoCollectionImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoStudyBookImplHolder
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.CacheHolder
import welderex.hub.DaoFamiliarImpl
import welderex.hub.DaoStudyBookImpl
import welderex.hub.DatabaseHelper
import welderex.hub.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GsonProvider
import java.lang.reflect.Type

object DBStudyBookApi {

    /**
     * Lists the dtype of each of the current user's product rows that is not in state 3, oldest
     * modify_time first. Null or empty dtypes are skipped, and any exception clears the list so a
     * caller never gets a partial result.
     */
    fun getUserProductTypes(): ArrayList<String> {
        val uid = WelderexAppAccountApi.currentLoginUserUid
        val list = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            cursor = DatabaseHelper.getDatabase(false)
                ?.rawQuery(
                    "select * from table_user_product_info where uid=? and state!=? order by modify_time asc;",
                    arrayOf(uid, "3")
                )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    val type =
                        cursor.getString(cursor.getColumnIndex("dtype"))
                    if (!type.isNullOrEmpty()) {
                        list.add(type)
                    }
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoStudyBookImpl.getTag(), e)
            list.clear()
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return list
    }

    /**
     * Removes product dtype for the current user. The row's state decides the action: a state-1
     * row is deleted, and any other is set to state 3 with WelderexAppEnvApi.ts as its
     * modify_time. With no matching row the state stays -1, so the update runs, changes nothing,
     * and the method still returns true. False comes only from an exception.
     */
    fun removeUserProduct(dtype: String): Boolean {
        val uid = WelderexAppAccountApi.currentLoginUserUid
        // Holding the lock across the state read and the write keeps saveProductState or
        // deleteByBookId from changing rows in between.
        synchronized(DaoStudyBookImplHolder.dao) {
            try {
                AppContextHolder.getContext()
                val db = DatabaseHelper.getDatabase(true)
                var state = -1
                val cursor = db?.rawQuery(
                    "select state from table_user_product_info" +
                            " where uid=? and dtype=?",
                    arrayOf(uid, dtype)
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    // Only the first matching row's state is read.
                    state = cursor.getInt(cursor.getColumnIndex("state"))
                }
                WelderexAppDBApi.closeCursor(cursor)
                if (state == 1) {
                    db?.execSQL("delete from table_user_product_info where uid=? and dtype=?;",
                        arrayOf(uid, dtype)
                    )
                } else {
                    db?.execSQL(
                        "update table_user_product_info set state=?,modify_time=? where uid=? and dtype=?;",
                        arrayOf(
                            3, WelderexAppEnvApi.ts, uid, dtype
                        )
                    )
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoStudyBookImpl.getTag(), e)
                return false
            }
            return true
        }
    }

    /**
     * Records dtype for the current user: an existing row is rewritten with state 2, and a new one
     * is written with state 1, which removeUserProduct later deletes outright. modifyTime is
     * stored divided by 1000 with truncation, so 12_345 becomes 12.
     */
    fun saveProductState(dtype: String, modifyTime: Long): Boolean {
        val uid = WelderexAppAccountApi.currentLoginUserUid
        synchronized(DaoStudyBookImplHolder.dao) {
            try {
                AppContextHolder.getContext()
                val db = DatabaseHelper.getDatabase(true)
                val cursor = db?.rawQuery(
                    "select * from table_user_product_info where uid=? and dtype=?",
                    arrayOf(uid, dtype)
                )
                // The lookup only chooses the state value to write; both branches run the same
                // replace statement.
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    WelderexAppDBApi.closeCursor(cursor)
                    db?.execSQL(
                        "replace into table_user_product_info(uid,dtype,modify_time,state) values (?,?,?,?);",
                        arrayOf<Any>(
                            uid,
                            dtype,
                            modifyTime / 1000,
                            2
                        )
                    )
                } else {
                    WelderexAppDBApi.closeCursor(cursor)
                    db?.execSQL(
                        "replace into table_user_product_info(uid,dtype,modify_time,state) values (?,?,?,?);",
                        arrayOf<Any>(uid, dtype, modifyTime / 1000, 1)
                    )
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoStudyBookImpl.getTag(), e)
                return false
            }
            return true
        }
    }

    /**
     * Checks the given uid rather than the current user. A null or empty dtype returns false
     * without touching the database, and a row in state 3 counts as absent.
     */
    fun hasUserProduct(uid: String, dtype: String?): Boolean {
        WelderexLogApi.info("DBStudyBookApi", "uid = $uid  dtype = $dtype")
        if (dtype.isNullOrEmpty()) {
            return false
        }
        var hasInfo = false
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            cursor = DatabaseHelper.getDatabase(false)
                ?.rawQuery(
                    "select * from table_user_product_info where uid=? and dtype=? and state!=?",
                    arrayOf(uid, dtype, "3")
                )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                hasInfo = true
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoStudyBookImpl.getTag(), e)
            return false
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return hasInfo
    }

    /**
     * 计算熟知的单词数量
     */
    fun countFamiliarWords(allWords: ArrayList<String>): Int {
        val uid = WelderexAppAccountApi.currentLoginUserUid
        // An empty list returns 0 early; otherwise the clause built below would be "in ()".
        if (allWords.isEmpty()) {
            return 0
        }

        AppContextHolder.getContext()
        val db = DatabaseHelper.getDatabase(true)
        val familiarWords = sortedMapOf<String, String>()
        var learned = 0
        var cursor: Cursor? = null
        try {
            // joinToString with only a prefix turns ["12","34"] into "(12,34", and the SQL text
            // supplies the closing parenthesis, giving "uwid in (12,34);". The ids go into the SQL
            // text itself, while only uid is bound as an argument.
            val idStr = allWords.joinToString(",", "(") { it }
            var sqlStr =
                "select count(*) from table_familiar where uid=" +
                        "? and level=4 and uwid in $idStr);"
            // Counts only table_familiar rows at level 4 that belong to the current user.
            cursor = db?.rawQuery(sqlStr, arrayOf(uid))
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                // count(*) yields a single row, read from column 0; an exception returns 0
                // instead.
                learned = cursor.getInt(0)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoFamiliarImpl.getTag(), e)
            return 0
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return learned
    }

    /**
     * 初始化后台获取数据
     */
    fun initStudyHomeData(viewModel: HomeModelViewModel) {
        // Runs on the IO dispatcher inside viewModelScope, so the caller returns at once and the
        // work is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            initStudyHomeData()
        }
    }

    /**
     * 加载索引层级的数据结构
     */
    fun parserIndexStructureJson(): ArrayList<Any> {
        var levels: ArrayList<Any> = arrayListOf()
        val root = FileUtils.readAssetText(
            AppContextHolder.getContext(),
            "json/index_structure.json"
        )
        // Null or empty asset text leaves the empty list. Otherwise Gson decodes it without
        // element types, so JSON objects come back as maps and numbers as Double.
        if (!TextUtils.isEmpty(root)) {
            val type: Type = object : TypeToken<ArrayList<Any>>() {}.type
            levels = GsonProvider.getGson().fromJson(root, type)
        }
        return levels
    }

    /**
     * 加载索引部分内容的描述数据
     */
    fun getStudyBookById(bookId: String): StudyBookEntity? {
        //判断是否是词类
        if (TextUtils.isDigitsOnly(bookId) && bookId.toInt() > 60000) {
            // Ids above 60000 are collection categories: "60012" gives tag 12, which is looked up
            // with the current user's uid (held in dtype). Exactly "60000" is not above the bound,
            // so it goes to the asset lookup below.
            val mTagId = bookId.toInt() - 60000
            val collectDao = DaoCollectionImplHolder.dao
            val dtype = WelderexAppAccountApi.currentLoginUserUid
            val category = collectDao.findCategory(1, mTagId, dtype)
            if (category != null) {
                val studyBook = StudyBookEntity()

                studyBook.bookId = bookId
                studyBook.title = category.name
                studyBook.wordCount = category.num
                studyBook.coverSrc = "ic_study_book_scj"
                studyBook.colorValue = "#F76C76"
                // A category with no words yields null, as does a category that is not found.
                if (category.num > 0) {
                    return studyBook
                }
            }
            return null
        } else {
            //使用itemId
            if (CacheHolder.cache.isEmpty()) {
                var levels = HashMap<String, StudyBookEntity>()
                val root = FileUtils.readAssetText(
                    AppContextHolder.getContext(),
                    "json/index_description.json"
                )
                if (!TextUtils.isEmpty(root)) {
                    val type: Type = object : TypeToken<HashMap<String, StudyBookEntity>>() {}.type
                    levels = GsonProvider.getGson().fromJson(root, type)
                }
                CacheHolder.cache = levels
            }
            if (CacheHolder.cache.containsKey(bookId)) {
                // bookId is written into the cached entry, and then a clone is returned instead of
                // the cached object itself.
                val studyBook: StudyBookEntity = CacheHolder.cache[bookId] ?: return null
                studyBook.bookId = bookId
                return studyBook.clone()
            }
            return null
        }
    }

    /** The user's product types (table_user_product_info) under the names the screens read them by: added columns, added and downloaded products. */
    fun getUserAddColumns(): ArrayList<String> = getUserProductTypes()

    fun getAdditionDtypes(): ArrayList<String> = getUserProductTypes()

    fun getDownloadedDtypes(): ArrayList<String> = getUserProductTypes()

    /** The study book [bookId] (see getStudyBookById). */
    fun getStudyBook(bookId: String): StudyBookEntity? = getStudyBookById(bookId)

    /**
     * Another name for getStudyBookById, like getStudyBook.
     */
    fun getStudyBookEntity(bookId: String): StudyBookEntity? = getStudyBookById(bookId)

    /**
     * Ids of the study books the current user has added (table_book_collection_info), oldest first,
     * leaving out rows in state 3. A collection category's book is 60000 + its fid.
     */
    fun getStudyBookDtypes(): ArrayList<String> {
        val uid = WelderexAppAccountApi.currentLoginUserUid
        val list = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            cursor = DatabaseHelper.getDatabase(false)
                ?.rawQuery(
                    "select bookId from table_book_collection_info where uid=? and state!=? order by modify_time asc;",
                    arrayOf(uid, "3")
                )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    // Only bookId is selected, so column 0 holds it. Null or empty ids are
                    // skipped, and an exception clears the list.
                    val bookId = cursor.getString(0)
                    if (!bookId.isNullOrEmpty()) {
                        list.add(bookId)
                    }
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoStudyBookImpl.getTag(), e)
            list.clear()
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return list
    }

    /** The same ids, as the collection screens read them (which categories are being memorized). */
    fun getMemorizedIds(): ArrayList<String?> = ArrayList<String?>(getStudyBookDtypes())

    /**
     * Takes the study book [bookId] off the user's list: a row still in state 1 (never synced) is
     * deleted, any other is marked state 3 with the current time, as removeUserProduct does.
     */
    fun deleteByBookId(bookId: String): Boolean {
        val uid = WelderexAppAccountApi.currentLoginUserUid
        // Uses the same lock as removeUserProduct and saveProductState, even though this method
        // works on table_book_collection_info.
        synchronized(DaoStudyBookImplHolder.dao) {
            try {
                AppContextHolder.getContext()
                val db = DatabaseHelper.getDatabase(true)
                var state = -1
                val cursor = db?.rawQuery(
                    "select state from table_book_collection_info where uid=? and bookId=?",
                    arrayOf(uid, bookId)
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    // A missing row keeps state -1, so the update runs, changes nothing, and true
                    // is still returned.
                    state = cursor.getInt(0)
                }
                WelderexAppDBApi.closeCursor(cursor)
                if (state == 1) {
                    db?.execSQL("delete from table_book_collection_info where uid=? and bookId=?;", arrayOf(uid, bookId))
                } else {
                    db?.execSQL(
                        "update table_book_collection_info set state=?,modify_time=? where uid=? and bookId=?;",
                        arrayOf(3, WelderexAppEnvApi.ts, uid, bookId)
                    )
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoStudyBookImpl.getTag(), e)
                return false
            }
            return true
        }
    }
}
