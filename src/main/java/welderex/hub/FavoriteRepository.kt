/*
 * Stores and reads the signed-in user's collection categories, the items collected in them,
 * familiarity levels and user labels in local SQLite tables, and turns category data into and out
 * of the JSON used for syncing. Local writes stamp rows with state 2 and the current ts, and most
 * removals mark rows with state 3 rather than deleting them. applySyncData merges server data,
 * then deletes state-3 rows and resets the rest to 0. Writers that touch the same tables lock the
 * shared dao object from the matching Dao*ImplHolder, so their transactions do not interleave.
 * After a change to a category's contents or name, favoriteDataChange sends a local broadcast so
 * that listening screens can reload.
 */
package welderex.hub

import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.pojo.FavoriteSentence
import cn.telleto.android.digitize.pojo.FavoriteWord
import cn.telleto.android.digitize.pojo.SyncVersion
import cn.telleto.android.digitize.pojo.WordCacheInfo
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.impl.DaoCollectionImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoFamiliarImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoLabelImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoSyncDataVersionImplHolder
import cn.telleto.android.digitize.repo.database.impl.SentenceListTypeToken
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Holds no fields. Most methods read the login uid and the database handle on every call, so they
 * act for whoever is signed in at that moment. The two sync methods instead take uid as a
 * parameter.
 */
object FavoriteRepository {

    /**
     * Creates a category with the next locally issued fid and returns what the DAO returns, which
     * may be null. Ids come from the get_new_fid preference, start at the delegate's fallback of
     * -1 and go down by one per call, so categories made here have negative fids. applySyncData
     * later swaps these for server aliases. If the user had no live category of this type and the
     * stored default fid no longer resolves, the new category becomes the default.
     */
    fun createCategory(type: Int, name: String): FavoriteCategory? {
        val account = WelderexAppAccountApi.currentLoginUserUid
        // Read once here. The value is not re-read after the counter is written further down, so
        // every use in this call sees the same id.
        val newFid by TextPreferenceDelegate("get_new_fid", -1)

        // Records only whether some category of this type, other than one in state 3, existed
        // before the insert. A query failure leaves it false.
        var exist = false
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database = DatabaseHelper.getDatabase(false)
            cursor = database?.rawQuery(
                "select * from table_scb_categoery_new where type=? and uid=? and state!=?;",
                arrayOf(type.toString() + "", account, "3"))

            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                exist = true
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }

        // The name is trimmed before it is stored. The insert is attempted even if the lookup
        // above threw.
        val favoriteCategory = DaoCollectionImplHolder.dao.addCategory(type, newFid, account, name.trim(), WelderexAppEnvApi.ts.toString())

        // ensureDefaultFid returns 99999 when the stored default fid has no matching category, and
        // it also stores 99999 under the default key in that case.
        val defaultFid = ensureDefaultFid(type)
        if (!exist && defaultFid == 99999) {
            // Picks the key the same way ensureDefaultFid does: types 1 and 7 have their own keys,
            // and every other type shares the sentence key.
            val key = when (type) { 1 -> "default_scb_fid"; 7 -> "default_phrase_fid"; else -> "default_sentence_fid" }
            TextPreferences.putString(key, newFid.toString())
        }
        // The counter advances whether or not the insert succeeded, so an id is never handed out
        // twice. For example, after -2 is used, -3 is stored for the next call.
        TextPreferences.putString("get_new_fid", (newFid - 1).toString())

        // The broadcast goes out only when the DAO reports a created category.
        if (favoriteCategory != null) {
            favoriteDataChange(type, newFid)
        }
        return favoriteCategory
    }

    /**
     * Puts uwid into category fid with state 2 and the current ts, using replace into, and stamps
     * the category row with the same ts and state 2. A nonzero category state makes buildSyncData
     * emit the category's jj and if_name entries. A null or empty uwid returns at once, without
     * writing the flag or sending the broadcast.
     */
    fun addCollectionWord(type: Int, fid: Int, uwid: String?) {
        WelderexLogApi.info(DBCollectionApiHolder.tag.value, "addCollectionWord() type = $type fid = $fid uwid = $uwid")
        if (uwid.isNullOrEmpty()) {
            return
        }
        // Stores the text "true" under a key built from fid and type. For example, fid 12 and type
        // 1 give red_point_collection_item_fid_12_1.
        TextPreferences.putString("red_point_collection_item_fid_${fid}_$type", true.toString())
        val dao = DaoCollectionImplHolder.dao
        val account = WelderexAppAccountApi.currentLoginUserUid
        // Locking the collection dao keeps this transaction from interleaving with
        // removeWordsFromCategory and renameCategory, which lock the same object.
        synchronized(dao) {
            var database: SQLiteDatabase? = null
            try {
                AppContextHolder.getContext()
                database = DatabaseHelper.getDatabase(true)
                // Both statements belong to one transaction. setTransactionSuccessful is reached
                // only when both execSQL calls return without throwing.
                database?.beginTransaction()
                val ts = WelderexAppEnvApi.ts
                database?.execSQL(
                    "replace into table_scb_word_new(uid,uwid,type,fid,modify_time,state) VALUES(?,?,?,?,?,?);",
                    arrayOf(account, uwid, type, fid, ts, 2))
                database?.execSQL(
                    "update table_scb_categoery_new set modify_time=?, state=? where uid=? and type=? and fid=?;",
                    arrayOf(ts, 2, account, type, fid))
                database?.setTransactionSuccessful()
            } catch (e: Exception) {
                WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
            } finally {
                WelderexAppDBApi.commitTransaction(database)
            }
        }
        // Sent after the lock is released, and whether or not the transaction above succeeded.
        favoriteDataChange(type, fid)
    }

    /**
     * Receivers registered with LocalBroadcastManager for this action get fid and type as int
     * extras. Local broadcasts are delivered only inside the app's own process.
     */
    fun favoriteDataChange(type: Int, fid: Int) {
        WelderexLogApi.info(DBCollectionApiHolder.tag.value, "favoriteDataChange type = $type fid = $fid")
        val intent = Intent("cn.dict.android.digitize.21003.favorite.data.receiver")
        intent.putExtra("favorite_fid_event", fid)
        intent.putExtra("favorite_type_event", type)
        //使用本地广播刷新单词收藏数据
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(intent)
    }

    /**
     * Returns the level stored for uwid, or 0 when there is no row or the query fails. The row's
     * state is not checked.
     */
    fun getFamiliarLevel(uwid: String?): Int {
        val account = WelderexAppAccountApi.currentLoginUserUid
        var level = 0
        AppContextHolder.getContext()
        val database = DatabaseHelper.getDatabase(false)
        var cursor: Cursor? = null
        try {
            cursor = database?.rawQuery(
                "select * from table_familiar where uid=? and uwid=?;",
                arrayOf(account, uwid)
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                level = cursor.getInt(cursor.getColumnIndex("level"))
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoFamiliarImpl.getTag(), e)
            level = 0
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return level
    }

    /**
     * Builds one WordIndexInfo per entry of list, in list order, each tagged with indexKey, and
     * then keeps only those that match type. All levels come from a single IN query. A uwid
     * without a familiar row counts as level 1. On any exception the result is emptied rather than
     * returned in part.
     */
    fun buildWordIndexList(type: Int, indexKey: String, list: List<String>): ArrayList<WordIndexInfo> {
        var cursor: Cursor? = null
        val account = WelderexAppAccountApi.currentLoginUserUid
        AppContextHolder.getContext()
        val database = DatabaseHelper.getDatabase(false)
        val wordIndexList = ArrayList<WordIndexInfo>()

        val map = HashMap<String, Int>()
        try {
            val sb = StringBuilder()
            sb.append("(")
            // For the list [12, a'b] the loop produces "(12,'a''b',", and the trailing comma is
            // then replaced with ");". sqlEscapeString wraps the text in single quotes and doubles
            // any quote inside it.
            for (uwid in list) {
                // plain digits go into the statement as they are, anything else as an escaped literal
                val id = "$uwid"
                if (id.isNotEmpty() && id.all { it in '0'..'9' }) {
                    sb.append(id)
                } else {
                    sb.append(DatabaseUtils.sqlEscapeString(id))
                }
                sb.append(",")
            }
            sb.deleteCharAt(sb.length - 1).append(");")
            val wordStr: String = sb.toString()
            val countFamiliar: String = "select * from table_familiar where uid=? and uwid in " + wordStr
            cursor = database?.rawQuery(
                countFamiliar,
                arrayOf(account)
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                var level = 0
                var keyName: String
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    level = cursor.getInt(cursor.getColumnIndex("level"))
                    keyName = cursor.getString(cursor.getColumnIndex("uwid"))
                    // Keys are the uwid strings as the database returns them, so a list entry
                    // finds its level only if its text matches exactly.
                    map[keyName] = level
                    cursor.moveToNext()
                }
            }

            for (word in list) {
                val info = WordIndexInfo()
                var level: Int
                level = if (map.containsKey(word)) {
                    map[word]!!
                } else 1

                info.level = level
                info.indexParentKey = indexKey
                info.uwid = word
                info.cacheInfo = WordCacheInfo()
                // cacheInfo.status is derived from the level: 4 gives 1, 1 gives 2, and any other
                // level gives 3.
                if (info.level == 4) {
                    info.cacheInfo!!.status = 1
                } else if (info.level == 1) {
                    info.cacheInfo!!.status = 2
                } else {
                    info.cacheInfo!!.status = 3
                }

                // Example with levels a=4, b missing (so 1) and c=2. Type 1 keeps b and c, type 3
                // keeps only a, and any other type keeps all three.
                when (type) {
                    1 -> if (info.level != 4) {
                        wordIndexList.add(info)
                    }
                    3 -> if (info.level == 4) {
                        wordIndexList.add(info)
                    }
                    else -> wordIndexList.add(info)
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoFamiliarImpl.getTag(), e)
            wordIndexList.clear()
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return wordIndexList
    }

    /**
     * Returns the uwids of this type for which both the word row and its category row are not in
     * state 3. There is no DISTINCT, so a uwid kept in two categories appears twice. After an
     * error the list holds whatever was read before the failure.
     */
    fun getCollectedWordUwids(type: Int): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        val account: String = WelderexAppAccountApi.currentLoginUserUid
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database: SQLiteDatabase? = DatabaseHelper.getDatabase(false)
            cursor = database?.rawQuery(
                "select uwid from table_scb_word_new " +
                        "where uid=? and type=? and state!=? and fid in " +
                        "(" +
                        " select fid from table_scb_categoery_new " +
                        "where uid=? and type=? and state!=?" +
                        ")",
                arrayOf(account, type.toString(), "3", account, type.toString(), "3")

            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                var uwid: String?
                while (!cursor.isAfterLast) {
                    uwid = cursor.getString(cursor.getColumnIndex("uwid"))
                    if (uwid != null) {
                        list.add(uwid)
                    }
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return list
    }

    /**
     * Lists the live categories of type, each with its item count. Categories with fid 50001 or
     * 50006 go first, other non-negative fids follow in ascending order, and negative fids come
     * last. Item counts for named categories depend on type and gtype, as set out below. An
     * exception clears the non-negative part of the list.
     */
    fun getCollectionCategories(type: Int, gtype: String): ArrayList<FavoriteCategory> {
        val account: String = WelderexAppAccountApi.currentLoginUserUid
        WelderexLogApi.info(FavoriteDbUtil.logTag, "getCollectionList  type = $type  uid = $account gtype = $gtype")

        val favoriteCategories = ArrayList<FavoriteCategory>()
        val tempCategories: ArrayList<FavoriteCategory> = ArrayList()
        var categoryCursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database = DatabaseHelper.getDatabase(false)
            // Ascending fid order decides the relative order of both lists built below.
            categoryCursor = database?.rawQuery(
                "select * from table_scb_categoery_new where type=? and uid=? and state!=? order by fid asc;",
                arrayOf(type.toString(), account, "3")

            )
            if (WelderexAppDBApi.isCursorNotEmpty(categoryCursor)) {
                categoryCursor!!.moveToFirst()
                while (!categoryCursor.isAfterLast) {
                    val favoriteCategory = FavoriteCategory()
                    favoriteCategory.type =
                        categoryCursor.getInt(categoryCursor.getColumnIndex("type"))
                    favoriteCategory.fid = categoryCursor.getInt(categoryCursor.getColumnIndex("fid"))
                    favoriteCategory.state =
                        categoryCursor.getInt(categoryCursor.getColumnIndex("state"))
                    // The text "#50006" is removed from the name before the emptiness check, so a
                    // name made only of that text takes the unnamed branch.
                    favoriteCategory.name =
                        categoryCursor.getString(categoryCursor.getColumnIndex("name"))
                            .replace("#50006", "")
                    favoriteCategory.modify_time =
                        categoryCursor.getLong(categoryCursor.getColumnIndex("modify_time"))
                    // Named categories walk their rows one by one so the gtype rules can apply.
                    // Unnamed ones use count(uwid), which applies no gtype filter.
                    if (!TextUtils.isEmpty(favoriteCategory.name)) {
                        var num = 0
                        // Column 0 of this cursor is uwid, which is why getString(0) is used
                        // below. The cursor is closed in the inner finally even if counting
                        // throws.
                        val cursor: Cursor? = database?.rawQuery(
                            "select uwid from table_scb_word_new where uid=? and type=? and fid=? and state!=?;",
                            arrayOf(
                                account,
                                type.toString() + "",
                                favoriteCategory.fid.toString() + "",
                                "3"
                            )
                        )
                        try {
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            var uwid: String?
                            while (!cursor.isAfterLast) {
                                uwid = cursor.getString(0)
                                // For type 1, only uwids accepted by UwidGtypeFilter.matches for
                                // gtype are counted. For other types with gtype "21003", only
                                // uwids whose numeric value is below 9999999999 are counted. For
                                // anything else, every row is counted.
                                if (type == 1) {
                                    if (UwidGtypeFilter.matches(uwid!!, gtype)) {
                                        ++num
                                    }
                                } else if (gtype.equals("21003")) {
                                    if (uwid!!.toLong() - 9999999999L < 0) {
                                        ++num
                                    }
                                } else {
                                    ++num
                                }
                                cursor.moveToNext()
                            }
                            // num is assigned only when the cursor had rows. Otherwise the
                            // category keeps the default num of FavoriteCategory.
                            favoriteCategory.num = num
                        }
                        } finally {
                        WelderexAppDBApi.closeCursor(cursor)
                        }
                        // Worked order for query fids -2, -1, 3, 50001: -2 and -1 go to
                        // tempCategories, 3 is appended, and 50001 is inserted at index 0, giving
                        // [50001, 3].
                        if (favoriteCategory.fid < 0) {
                            tempCategories.add(favoriteCategory)
                        } else {
                            if (favoriteCategory.fid == 50001 || favoriteCategory.fid == 50006) {
                                favoriteCategories.add(0, favoriteCategory)
                            } else {
                                favoriteCategories.add(favoriteCategory)
                            }
                        }
                    } else {
                        val cursor: Cursor? = database?.rawQuery(
                            "select count(uwid) from table_scb_word_new where uid=? and type=? and fid=? and state!=?;",
                            arrayOf(
                                account,
                                type.toString() + "",
                                favoriteCategory.fid.toString() + "",
                                "3"
                            )
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor?.moveToFirst()
                            val count = cursor?.getInt(0)
                            WelderexAppDBApi.closeCursor(cursor)
                            // A null count becomes 0. The cursor is closed before the category is
                            // sorted into a list.
                            favoriteCategory.num = count ?: 0
                            if (favoriteCategory.fid < 0) {
                                tempCategories.add(favoriteCategory)
                            } else {
                                if (favoriteCategory.fid == 50001 || favoriteCategory.fid == 50006) {
                                    favoriteCategories.add(0, favoriteCategory)
                                } else {
                                    favoriteCategories.add(favoriteCategory)
                                }
                            }
                        }
                    }
                    categoryCursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
            favoriteCategories.clear()
        } finally {
            WelderexAppDBApi.closeCursor(categoryCursor)
        }

        // Reversing turns [-2, -1] into [-1, -2], so the final list from the example is [50001, 3,
        // -1, -2]. Because createCategory issues ids downward, the most recently created local
        // category ends up last.
        tempCategories.reverse()
        favoriteCategories.addAll(tempCategories)

        WelderexLogApi.info(FavoriteDbUtil.logTag, "categories.size = " + favoriteCategories.size)
        return favoriteCategories
    }

    /**
     * These names key the sections of the sync JSON read in applySyncData and prefix the server
     * tags in buildSyncData and applySyncData. Renaming one means stored versions and incoming
     * sections no longer match. Unknown types give "####".
     */
    fun getTypeName(type: Int): String {
        when (type) {
            0 -> return "favorite"
            1 -> return "scb"
            2 -> return "fx"
            3 -> return "memo"
            4 -> return "progress"
            5 -> return "sentence"
            6 -> return "wrongset"
            7 -> return "phrase"
        }
        return "####"
    }

    /**
     * Loads the items of category fid, sorted and grouped according to sortType, and returns the
     * group headers with their items attached. It replaces the viewModel's cachedWords,
     * cachedUwids and pendingUwids with the flat item list, their uwids, and the uwids that could
     * not be shown. It then calls we with true if any uwid was set aside, or false otherwise.
     */
    fun loadCollectionSentences(gtype: String?, type: Int, fid: Int, sortType: Int,
                                viewModel: CollectionViewModel, we: ((change: Boolean) -> Unit)?): ArrayList<ExpandableTitleItem> {
        val account = WelderexAppAccountApi.currentLoginUserUid
        // A null gtype falls back to "21003", which is passed on to the viewModel lookups.
        var gtype = gtype
        if (gtype == null) {
            gtype = "21003"
        }
        // These lists belong to viewModel and are replaced only near the end of the try block. An
        // exception before that point leaves their previous contents in place.
        val uwidList = viewModel.cachedUwids
        val wordList = viewModel.cachedWords
        val unWantedUwidList = viewModel.pendingUwids

        var itemPosition = 0
        val wordList0: MutableList<TempItem> = ArrayList()
        val uwidList0: MutableList<String?> = ArrayList()
        val uWantedUwidList0: MutableList<String?> = ArrayList()
        val items = ArrayList<ExpandableTitleItem>()
        val sentences: MutableList<FavoriteSentence> =
            ArrayList()
        var databaseSentence: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database: SQLiteDatabase? = BaseApplication.getDatabase(false)

            // Collects the non-empty uwids of this category that are not in state 3. Joined rows
            // whose uwid is not in this list are set aside below.
            val dbUwidCursor = database?.rawQuery(
                "select uwid FROM table_scb_word_new WHERE uid=? and type=? and fid=? and state!=?;",
                arrayOf(account.toString() + "", type.toString() + "", fid.toString() + "", "3"))
            val wantedUwid: MutableList<String> = ArrayList()
            if (WelderexAppDBApi.isCursorNotEmpty(dbUwidCursor)) {
                dbUwidCursor!!.moveToFirst()
                var uwid: String?
                while (!dbUwidCursor.isAfterLast) {
                    uwid = dbUwidCursor.getString(dbUwidCursor.getColumnIndex("uwid"))
                    if (uwid != null && uwid.isNotEmpty()) {
                        wantedUwid.add(uwid)
                    }
                    dbUwidCursor.moveToNext()
                }
            }
            WelderexAppDBApi.closeCursor(dbUwidCursor)
            // The sort types map to queries as follows: 10011 sorts by collectHead descending,
            // 10012 by modify_time descending, 10013 by modify_time ascending, 10016 is unordered
            // because it is shuffled later, and anything else, 10010 included, sorts by
            // collectHead ascending. These queries do not filter on state, so the loop skips state
            // 3 itself.
            val sql = when (sortType) {
                10011 -> "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.state,TABLE_SCB_WORD_NEW.modify_time,TABLE_SENTENCE.collectHead,TABLE_SENTENCE.data FROM table_scb_word_new "+
                        "LEFT JOIN table_sentence ON TABLE_SCB_WORD_NEW.uwid=TABLE_SENTENCE.uwid "+
                        "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SENTENCE.collectHead desc;"
                10012 -> "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.state,TABLE_SCB_WORD_NEW.modify_time,TABLE_SENTENCE.collectHead,TABLE_SENTENCE.data FROM table_scb_word_new "+
                        "LEFT JOIN table_sentence ON TABLE_SCB_WORD_NEW.uwid=TABLE_SENTENCE.uwid "+
                        "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SCB_WORD_NEW.modify_time desc;"
                10013 -> "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.state,TABLE_SCB_WORD_NEW.modify_time,TABLE_SENTENCE.collectHead,TABLE_SENTENCE.data FROM table_scb_word_new "+
                        "LEFT JOIN table_sentence ON TABLE_SCB_WORD_NEW.uwid=TABLE_SENTENCE.uwid "+
                        "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SCB_WORD_NEW.modify_time asc;"
                10016 -> "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.state,TABLE_SCB_WORD_NEW.modify_time,TABLE_SENTENCE.collectHead,TABLE_SENTENCE.data FROM table_scb_word_new "+
                        "LEFT JOIN table_sentence ON TABLE_SCB_WORD_NEW.uwid=TABLE_SENTENCE.uwid "+
                        "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=?;"
                else -> "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.state,TABLE_SCB_WORD_NEW.modify_time,TABLE_SENTENCE.collectHead,TABLE_SENTENCE.data FROM table_scb_word_new "+
                        "LEFT JOIN table_sentence ON TABLE_SCB_WORD_NEW.uwid=TABLE_SENTENCE.uwid "+
                        "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SENTENCE.collectHead asc;"
            }
            databaseSentence = database?.rawQuery(sql, arrayOf(account.toString() + "", type.toString() + "", fid.toString() + ""))
            if (WelderexAppDBApi.isCursorNotEmpty(databaseSentence)) {
                var dictWord: FavoriteSentence
                var tempCollectGroup: String?
                var tempDate: String? = null
                var tempItem: TempItem
                var parent: ExpandableTitleItem? = null
                var groupMap: MutableMap<String, MutableList<FavoriteSentence>>? = null
                databaseSentence!!.moveToFirst()
                while (!databaseSentence.isAfterLast) {
                    // Column indexes follow the select list: 0 is uwid, 1 is state, 2 is
                    // modify_time, 3 is collectHead and 4 is data.
                    if (databaseSentence.getInt(1) == 3) {
                        databaseSentence.moveToNext()
                        continue
                    }
                    val modifyTime = databaseSentence.getLong(2)
                    val uwid = databaseSentence.getString(0)
                    if (!wantedUwid.contains(uwid)) {
                        uWantedUwidList0.add(uwid)
                        databaseSentence.moveToNext()
                        continue
                    }
                    dictWord = FavoriteSentence()
                    val data = databaseSentence.getString(4)
                    dictWord.uwid = databaseSentence.getString(0)
                    val atomCollectHead = databaseSentence.getString(3)
                    dictWord.fid = fid
                    // Stored JSON in table_sentence.data is used first. If there is none, the
                    // viewModel's sentence lookup is tried, then its dictionary word lookup with
                    // gtype as an Int.
                    if (data != null && !data.isEmpty()) {
                        dictWord.sentence = viewModel.gson.fromJson<DictWord>(
                            data,
                            SentenceListTypeToken().type
                        )
                    } else {
                        var result = viewModel.getSentenceByUwid(uwid, gtype)
                        if (result == null) {
                            result = viewModel.getDictWordByUwid(uwid, gtype.toInt())
                        }
                        if (result != null) {
                            dictWord.sentence = result
                        }
                    }
                    // An item with no sentence data from any source is set aside, which makes the
                    // callback report true.
                    if (dictWord.sentence == null) {
                        uWantedUwidList0.add(dictWord.uwid)
                        databaseSentence.moveToNext()
                        continue
                    }
                    // A collectHead from table_sentence overrides the one parsed from the data.
                    if (!atomCollectHead.isNullOrEmpty()) {
                        dictWord.sentence?.collectHead = atomCollectHead
                    }
                    sentences.add(dictWord)
                    // Only 10010, 10011, 10012 and 10013 build groups in this loop, and 10016
                    // builds its group after the loop. Any other sortType leaves items empty while
                    // the viewModel lists are still replaced.
                    when (sortType) {
                        10010, 10011 -> {
                            if (groupMap == null) {
                                groupMap = LinkedHashMap()
                            }
                            // The group key falls back from collectHead to the upper-cased first
                            // character of key, then of word. For example, an empty collectHead
                            // with key "apple" gives "A". Items with none of these go into the ""
                            // group.
                            tempCollectGroup = dictWord.sentence!!.collectHead
                            if (tempCollectGroup == null || tempCollectGroup.isEmpty()) {
                                val key = dictWord.sentence!!.key
                                if (key != null && !key.isEmpty()) {
                                    tempCollectGroup = Character.toUpperCase(key[0]).toString()
                                } else {
                                    val word = dictWord.sentence!!.word
                                    if (word != null && !word.isEmpty()) {
                                        tempCollectGroup = Character.toUpperCase(word[0]).toString()
                                    }
                                }
                            }
                            val groupKey: String = if (tempCollectGroup.isNullOrEmpty()) "" else tempCollectGroup
                            if (groupMap[groupKey] == null) {
                                groupMap[groupKey] = ArrayList()
                            }
                            groupMap[groupKey]?.add(dictWord)
                        }
                        10012, 10013 -> {
                            // modify_time is stored in seconds and multiplied by 1000 for Date. It
                            // is formatted in the default time zone as year-month-day.
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.getDefault()
                            ).format(Date(modifyTime * 1000))
                            // A new header starts only when the date differs from the previous
                            // row's date. This produces one header per day only because the query
                            // is ordered by modify_time. For example, two rows on one day and a
                            // third on the next day give two headers holding 2 and 1 items.
                            if (tempDate == null || tempDate.isEmpty() || tempDate != date) {
                                parent = ExpandableTitleItem(date)
                                items.add(parent)
                                tempDate = date
                            }
                            tempItem = TempItem(dictWord)
                            // Positions count from 1 across all groups in display order. The
                            // subtitle is the group's current item count as text.
                            tempItem.setPosition(++itemPosition)
                            if (parent != null) {
                                parent.addSubItem(tempItem)
                                parent.setSubtitle(parent.subItems?.size.toString())
                            }
                            wordList0.add(tempItem)
                            uwidList0.add(dictWord.uwid)
                        }
                    }
                    databaseSentence.moveToNext()
                }
                // 10010 keeps groups in first-seen order, which follows the collectHead ascending
                // query. 10011 re-sorts the keys with ListOrderComparator.descending.
                if (sortType == 10010 || sortType == 10011) {
                    val keys: List<String>?
                    if (sortType == 10010) {
                        keys = groupMap?.keys?.toList()
                    } else {
                        keys = groupMap?.keys?.sortedWith(ListOrderComparator.descending)
                    }
                    if (keys != null) {
                        var item: TempItem
                        var group: ExpandableTitleItem
                        for (key in keys) {
                            group = ExpandableTitleItem(key)
                            items.add(group)
                            val words: List<FavoriteSentence>? = groupMap?.get(key)
                            if (words != null) {
                                for (w in words.indices) {
                                    item = TempItem(words[w])
                                    item.setPosition(++itemPosition)
                                    group.addSubItem(item)
                                    group.setSubtitle(group.subItems?.size.toString())
                                    wordList0.add(item)
                                    uwidList0.add(words[w].uwid)
                                }
                            }
                        }
                    }
                }
                // 10016 puts every kept sentence into a single group titled from
                // R.string.title_random, in random order, and adds no group when nothing was kept.
                if (sortType == 10016) {
                    if (sentences.isNotEmpty()) {
                        val title = AppContextHolder.getContext().getString(R.string.title_random)
                        var item: TempItem
                        sentences.shuffle()
                        val group2 = ExpandableTitleItem(title)
                        for (l in sentences.indices) {
                            item = TempItem(sentences[l])
                            item.setPosition(++itemPosition)
                            group2.addSubItem(item)
                            wordList0.add(item)
                            uwidList0.add(sentences[l].uwid)
                        }
                        group2.setSubtitle(group2.subItems?.size.toString())
                        items.add(group2)
                    }
                }
            } else { //缓存没离线数据
                // When the joined query returns no rows, every wanted uwid is reported as set
                // aside.
                if (wantedUwid.isNotEmpty()) {
                    uWantedUwidList0.addAll(wantedUwid)
                }
            }
            wordList.clear()
            uwidList.clear()
            unWantedUwidList.clear()
            wordList.addAll(wordList0)
            // Null uwids are dropped when the lists are copied into the viewModel.
            uwidList.addAll(uwidList0.filterNotNull())
            unWantedUwidList.addAll(uWantedUwidList0.filterNotNull())
            // A null callback is skipped.
            if (unWantedUwidList.isEmpty()) {
                we?.let { it(false) }
            } else {
                we?.let { it(true) }
            }

        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
        } finally {
            WelderexAppDBApi.closeCursor(databaseSentence)
        }

        return items
    }

    /**
     * Counts each uwid once across all categories of type for the user, skipping only word rows in
     * state 3. The state of the category rows is not checked. Returns 0 when there is no result or
     * an error occurs.
     */
    fun countDistinctWords(type: Int): Int {
        val account = WelderexAppAccountApi.currentLoginUserUid
        var countOfUnit: Int = 0
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database = DatabaseHelper.getDatabase(false)
            cursor = database?.rawQuery(
                "select count(DISTINCT uwid) from table_scb_word_new where uid=? and type=? and state!=?;",
                arrayOf(account, "" + type, "3")
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor) ) {
                cursor!!.moveToFirst()
                countOfUnit = (cursor.getInt(0))
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
            countOfUnit = 0
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return countOfUnit
    }

    /**
     * Returns the uwids in fid that are not in state 3. The query always uses type 1, whatever
     * kind of category fid is. removeWordsFromCategory uses this only for type 1, to test whether
     * a category is now empty.
     */
    fun getWordUwidsInFid(fid: Int): ArrayList<String> {
        val account = WelderexAppAccountApi.currentLoginUserUid
        val uwidList: ArrayList<String> = ArrayList()
        var state: Int
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database = DatabaseHelper.getDatabase(false)
            cursor =
                database?.rawQuery("select uwid,state FROM table_scb_word_new WHERE uid=? and type=? and fid=?;",
                                   arrayOf(account, "" + 1, "" + fid))
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast()) {
                    val uwid = cursor.getString(0)
                    state = cursor.getInt(1)
                    if (state == 3) {
                        cursor.moveToNext()
                        continue
                    }
                    uwidList.add(uwid)
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return uwidList
    }

    /**
     * Returns the stored default fid for type, or 99999 if no category matches it. The fallback
     * when nothing is stored is 50001 for type 1, 50007 for type 7 and 50006 otherwise. For
     * example, for type 7 with nothing stored, 50007 is looked up, and if no such category exists,
     * 99999 is assigned through the delegate under default_phrase_fid and returned.
     */
    fun ensureDefaultFid(type: Int): Int {
        val fidDefaultKey: String
        val fid: Int
        if (type == 1) {
            fidDefaultKey = "default_scb_fid"
            fid = 50001
        } else if (type == 7) {
            fidDefaultKey = "default_phrase_fid"
            fid = 50007
        } else {
            fidDefaultKey = "default_sentence_fid"
            fid = 50006
        }

        var defaultCollectionFid by TextPreferenceDelegate(fidDefaultKey, fid)
        val account = WelderexAppAccountApi.currentLoginUserUid
        val favoriteCategory = FavoriteDbUtil.findCategory(type, defaultCollectionFid, account)
        if (favoriteCategory == null) {
            // Once 99999 is stored, later calls look up 99999 and keep returning it until
            // createCategory, applySyncData or saveWordToCategory writes a real fid.
            defaultCollectionFid = 99999
        }
        return defaultCollectionFid
    }

    /**
     * Builds a JSON object keyed by fid with one entry per category from
     * FavoriteDbUtil.getCategories. Each entry holds _ver, the jj and if_name values as
     * "time|value" strings where they apply, and one "time|state" or "time|" string per word,
     * keyed by uwid. An exception ends the loop and returns the entries built so far.
     */
    fun buildSyncData(type: Int, uid: String): JSONObject {
        val json: JSONObject = JSONObject()
        try {
            val favoriteCategories = FavoriteDbUtil.getCategories(type, uid)
            if (favoriteCategories.isEmpty()) {
                return json
            }
            for (category in favoriteCategories) {
                val categoryJson = JSONObject()
                val fid = category.fid.toString()
                val state = category.state
                // The server tag is the type name joined to the fid, for example "scb_12" for type
                // 1 and fid 12, passed through SyncVersionStore.buildServerTag.
                val layer1 = SyncVersionStore.buildServerTag(getTypeName(type) + "_" + fid)
                val syncVersion = SyncVersionStore.findVersion(layer1, uid)

                val version0: String? = syncVersion.version
                // A stored version without a bar gets the current ts prepended. For example, "v9"
                // becomes "ts|v9", and a null version gives "ts|null".
                val version1 = if (version0.toString().contains("|")) version0 else WelderexAppEnvApi.ts.toString() + "|" + version0
                categoryJson.put("_ver", version1)
                // A category in state 3 sends jj "time|0" and its name, and none of its words. A
                // category in state 0 sends only word entries. Any other state sends its name and
                // jj "time|1".
                if (state == 3) {
                    categoryJson.put("jj", java.lang.String.format("%s|0", category.modify_time))
                    categoryJson.put("if_name", java.lang.String.format("%s|%s", category.modify_time, category.name))
                }else{
                    var words: ArrayList<FavoriteWord>
                    if (state != 0) {
                        categoryJson.put("if_name", java.lang.String.format("%s|%s", category.modify_time, category.name))
                        categoryJson.put("jj", java.lang.String.format("%s|1", category.modify_time))
                    }
                    words = FavoriteDbUtil.getWords(type, category.fid, uid)
                    if (!words.isEmpty()) {
                        var word: FavoriteWord
                        for (k in words.indices) {
                            word = words[k]
                            // Words in state 3 are sent as "time|" for every type. Other words are
                            // sent as "time|state", for example "1700|2", only for types 1, 5 and
                            // 7.
                            if (word.state == 3) {
                                categoryJson.put("${word.uwid}", java.lang.String.format("%s|", word.modify_time))
                            } else {
                                when (type) {
                                    1, 5, 7 -> categoryJson.put("${word.uwid}", java.lang.String.format("%s|%s", word.modify_time, word.state))
                                }
                            }
                        }
                    }
                }
                json.put(fid, categoryJson)
            }
        } catch (e: Exception) { WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
        }
        return json
    }

    /**
     * Merges the server section named getTypeName(type) into local categories and words inside one
     * transaction, then records each category's version. Afterwards it deletes local rows in state
     * 3 and sets the rest to 0. Returns true if an incoming new category's name clashed with a
     * local one and had to be made unique. When the section is missing, nothing is opened or
     * written and false is returned.
     */
    fun applySyncData(type: Int, uid: String, data: JSONObject): Boolean {
        var hasChange = false
        val ts = WelderexAppEnvApi.ts
        val tag = getTypeName(type)
        var database: SQLiteDatabase? = null
        try {
            val json: JSONObject? = data.optJSONObject(tag)
            if (json != null) {
                AppContextHolder.getContext()
                database = BaseApplication.getDatabase(true)
                database?.beginTransaction()
                // For type 1, the "memo" section is also applied to the familiarity data, inside
                // the same transaction.
                if (type == 1) {
                    FavoriteDbUtil.applyFamiliarSync(database, uid, data.optJSONObject(getTypeName(3)))
                }
                for (key in json.keys()) {
                    // Keys must be integers. A non-numeric key throws, which ends the merge before
                    // setTransactionSuccessful is reached.
                    val fid = key.toInt()
                    val oneFavoriteJson = json.optJSONObject(key)
                    if (oneFavoriteJson == null) {
                        continue
                    }
                    val jjData = oneFavoriteJson.optString("jj")!!
                    var alias = oneFavoriteJson.optString("_fid")!!
                    val ifName = oneFavoriteJson.optString("if_name")
                    // A negative fid with a server alias refers to a category created locally. If
                    // it still exists and is not in state 3, its fid is replaced by the alias in
                    // both tables, and those rows are set to state 0.
                    if (fid < 0 && !alias.isEmpty()) {
                        // The alias keeps the text after the first bar found at index 6 or later.
                        // For example, "1234567890|42" gives "42". If there is no such bar,
                        // indexOf returns -1 and the whole string is kept.
                        if (alias.contains("|")) alias =
                                alias.substring(alias.indexOf("|", 6) + 1)
                        val cursor: Cursor? = database?.rawQuery("select * from table_scb_categoery_new where uid=? and type=? and fid=? and state!=?;", arrayOf(uid, "$type", "$fid", "3"))

                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)){
                            cursor!!.moveToFirst()
                            WelderexAppDBApi.closeCursor(cursor)
                            database?.execSQL("update table_scb_categoery_new set fid=?, modify_time=?, state=? where type=? and uid=? and fid=?;",
                                              arrayOf(alias, ts, 0, type, uid, fid))
                            database?.execSQL("update table_scb_word_new set fid=?, modify_time=?, state=? where uid=? and type=? and fid=? and state!=?;",
                                              arrayOf(alias, ts, 0, uid, type, fid, 3))
                            // The default and selected-category preferences follow the renamed
                            // fid. An alias that is not numeric stores 99999 instead.
                            if (ensureDefaultFid(type) == fid) {
                                val sName = when (type) { 1 -> "default_scb_fid"; 7 -> "default_phrase_fid"; else -> "default_sentence_fid" }
                                TextPreferences.putString(sName, (alias.toIntOrNull() ?: 99999).toString())
                            }
                            var nameSelectedFid by TextPreferenceDelegate(if (type == 1) "selected_scb_fid" else "selected_sentence_fid", if (type == 1) 50001 else 50006)
                            if (fid == nameSelectedFid) {
                                nameSelectedFid = alias.toIntOrNull()?: 99999
                            }
                            // The version row stored under the old negative fid's tag is deleted.
                            // The continue below means no version is recorded for this entry.
                            database?.execSQL("delete from table_data_center_version where serverTag=? and uid=?", arrayOf(SyncVersionStore.buildServerTag(tag + "_" + fid), uid))
                        } else {
                            WelderexAppDBApi.closeCursor(cursor)
                        }
                        continue
                    }

                    // "time|0" is the form buildSyncData writes for a removed category. The
                    // category and all its words are deleted outright, and the preferences fall
                    // back to 99999 and 50001/50006.
                    if (jjData.isNotEmpty() && jjData.endsWith("|0")) {
                        // The rows are deleted at once, not marked with state 3, so the cleanup
                        // after the loop has nothing left to do for this fid.
                        database?.execSQL("delete from table_scb_categoery_new where type=? and uid=? and fid=?;", arrayOf(type, uid, fid))
                        database?.execSQL("delete from table_scb_word_new where uid=? and type=? and fid=?;", arrayOf(uid, type, fid))
                        if (ensureDefaultFid(type) == fid) {
                            val sName = when (type) { 1 -> "default_scb_fid"; 7 -> "default_phrase_fid"; else -> "default_sentence_fid" }
                            TextPreferences.putString(sName, 99999.toString())
                        }
                        var nameSelectedFid by TextPreferenceDelegate(if (type == 1) "selected_scb_fid" else "selected_sentence_fid", if (type == 1) 50001 else 50006)
                        if (fid == nameSelectedFid) {
                            nameSelectedFid = if (type == 1) 50001 else 50006
                        }
                        continue
                    }

                    //是否已存在分类
                    val existCursor: Cursor? = database?.rawQuery("select state from table_scb_categoery_new where uid=? and type=? and fid=?;", arrayOf<String>(uid, "$type", "$fid"))
                    // A local category that is not in state 3 takes the server name, for types 1
                    // and 5 only, and merges the words. A category in state 3 is revived only when
                    // jj starts with "1". In every other case the entry changes nothing, but its
                    // version is still recorded below.
                    if (WelderexAppDBApi.isCursorNotEmpty(existCursor)) {
                        existCursor!!.moveToFirst()
                        val state = existCursor.getInt(existCursor.getColumnIndex("state"))
                        WelderexAppDBApi.closeCursor(existCursor)
                        if (state != 3) {
                            if (!ifName.isNullOrEmpty() && (type == 1 || type == 5)) {
                                // Same extraction as for the alias. For example,
                                // "1234567890|Verbs" gives "Verbs".
                                val newName = ifName.substring(ifName.indexOf("|", 6) + 1)
                                database?.execSQL("update table_scb_categoery_new set name=?, modify_time=?, state=? where type=? and uid=? and fid=?;", arrayOf(newName, ts, 2, type, uid, fid))
                            }
                            FavoriteDbUtil.applyWordSync(database, uid, oneFavoriteJson, fid, type)
                        } else if (jjData.isNotEmpty() && jjData.startsWith("1")) {
                            database?.execSQL("update table_scb_categoery_new set modify_time=?, state=? where type=? and uid=? and fid=?;", arrayOf(ts, 2, type, uid, fid))
                            FavoriteDbUtil.applyWordSync(database, uid, oneFavoriteJson, fid, type)
                        }
                    } else {
                        //本地不存在数据，新增
                        WelderexAppDBApi.closeCursor(existCursor)
                        // A category unknown locally is created only when if_name is present.
                        // Without it, the entry adds nothing but its version is still recorded.
                        if (!ifName.isNullOrEmpty()) {
                            var newName: String? = ifName.substring(ifName.indexOf("|", 6) + 1)
                            //检查云端与本地是否有名称冲突
                            val dupuli = database?.rawQuery("select * from table_scb_categoery_new where type=? and uid=? and name=?;", arrayOf(type.toString() +"", uid, newName))
                            if (WelderexAppDBApi.isCursorNotEmpty(dupuli)) {
                                dupuli!!.moveToFirst()
                                // hasChange is never reset, so once any incoming name clashes, the
                                // method returns true.
                                hasChange = true
                            }
                            WelderexAppDBApi.closeCursor(dupuli)
                            if (hasChange) {
                                newName = FavoriteDbUtil.makeUniqueCategoryName(type, newName, uid)
                            }
                            database?.execSQL("replace into table_scb_categoery_new(type,uid,fid,name,modify_time,state) VALUES(?,?,?,?,?,?);",
                                arrayOf(type, uid, fid, newName!!, ts, 2))
                            FavoriteDbUtil.applyWordSync(database, uid, oneFavoriteJson, fid, type)
                        }
                    }
                    //记录历史版本
                    val oneFavoriteVersion = oneFavoriteJson.optString("_ver").toString()
                    if (!oneFavoriteVersion.isEmpty()) {
                        val version = SyncVersion()
                        // Keeps the text after the first bar at index 6 or later. For example,
                        // "1234567890|v9" stores "v9" under the alias's tag when an alias was
                        // sent, and under the fid's tag otherwise.
                        val oneFavoriteScVerion = oneFavoriteVersion.substring(oneFavoriteVersion.indexOf("|", 6) + 1)
                        version.version = oneFavoriteScVerion
                        version.serverTag = SyncVersionStore.buildServerTag(tag + "_" + if (!alias.isEmpty()) alias else fid.toString() + "")
                        version.modify_date = WelderexAppEnvApi.ts.toString()
                        version.uid = uid
                        DaoSyncDataVersionImplHolder.dao.saveVersion(version)
                    }
                }

                //删除本地离线数据
                database?.execSQL("delete from table_scb_word_new where uid=? and type=? and state=?;", arrayOf(uid, type, 3))
                database?.execSQL("update table_scb_word_new set state=? where uid=? and type=? and state!=?;", arrayOf(0, uid, type, 0))
                //删除本地离线数据
                database?.execSQL("delete from table_scb_categoery_new where type=? and uid=? and state=?;", arrayOf(type, uid, 3))
                database?.execSQL("update table_scb_categoery_new set state=? where type=? and uid=? and state!=?;", arrayOf(0, type, uid, 0))

                // Familiar rows are purged and reset only for type 1, the same type that applied
                // the "memo" section above.
                if (type == 1) {
                    //删除本地熟悉度离线数据
                    database?.execSQL("delete from table_familiar where uid=? and state=?;", arrayOf(uid, 3))
                    database?.execSQL("update table_familiar set state=? where uid=? and state!=?;", arrayOf(0, uid, 0))
                }
                database?.setTransactionSuccessful()
            }
        } catch (e: Exception) { WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
        } finally {
            // Runs on success and on failure alike. When the section was missing, database is
            // still null at this point.
            WelderexAppDBApi.commitTransaction(database)
        }
        return hasChange
    }

    /**
     * Calls addCategory with fid, passing the uwid, after NullToEmpty.convert, where
     * createCategory passes the name, along with a fixed time string. It then stores fid as the
     * default for this type, whatever addCategory returned.
     */
    fun saveWordToCategory(type: Int, fid: Int, uwid: String) {
        val account = WelderexAppAccountApi.currentLoginUserUid
        DaoCollectionImplHolder.dao.addCategory(type, fid, account, NullToEmpty.convert(uwid), "1069862401")
        val sName = when (type) {
            1 -> "default_scb_fid"
            7 -> "default_phrase_fid"
            else -> "default_sentence_fid"
        }
        TextPreferences.putString(sName, fid.toString())
    }

    /**
     * True when uwid is in any category of any type in a state other than 3. It also logs the fid
     * of the first matching row. Null, empty input or a query error gives false.
     */
    fun isWordCollected(uwid: String?): Boolean {
        var yes: Boolean

        if (uwid.isNullOrEmpty()){
            return false
        }

        val account = WelderexAppAccountApi.currentLoginUserUid
        var cursor: Cursor? = null
        try {
            AppContextHolder.getContext()
            val database = DatabaseHelper.getDatabase(false)
            cursor = database?.rawQuery(
                "select * from table_scb_word_new where uid=? and uwid=? and state!=?;",
                arrayOf<String>(account, uwid, "3"))
            yes = WelderexAppDBApi.isCursorNotEmpty(cursor)
            if (yes) {
                cursor!!.moveToFirst()
                val fid = cursor.getInt(cursor.getColumnIndex("fid"))
                val loggerSg = "isWordInCollection：$uwid,FID=$fid"
                WelderexLogApi.error(FavoriteDbUtil.logTag, loggerSg)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
            yes = false
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return yes
    }

    /**
     * Removes each uwid from category fid in one transaction and stamps the category with state 2.
     * Returns true only if the whole transaction ran without an exception. For type 1, when the
     * category is left with no live words, its review plan and user product are removed as well.
     */
    fun removeWordsFromCategory(type: Int, fid: Int, uwidList: List<String>): Boolean {
        val dao = DaoCollectionImplHolder.dao
        val account = WelderexAppAccountApi.currentLoginUserUid
        var updated = false

        synchronized(dao) {
            var state: Int
            var cursor: Cursor? = null
            var database: SQLiteDatabase? = null
            try {
                AppContextHolder.getContext()
                database = DatabaseHelper.getDatabase(true)
                val modifyDate = WelderexAppEnvApi.ts
                database?.beginTransaction()
                for (uwid in uwidList) {
                    // -1 stands for "no row found", so it must be reset before each lookup.
                    state = -1
                    cursor = database?.rawQuery(
                        "select state from table_scb_word_new where uid=? and type=? and fid=? and uwid=?;",
                        arrayOf<String>(account, "" + type, "" + fid, uwid))
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        state = cursor.getInt(0)
                    }
                    WelderexAppDBApi.closeCursor(cursor)
                    // States 0, 2 and 3 are kept but marked 3 with a new modify_time, so
                    // buildSyncData can send them as "time|". State 1 and missing rows are deleted
                    // outright. For example, a word in state 2 becomes state 3, and a word in
                    // state 1 disappears.
                    if (state >= 0 && state != 1) {
                        val p = arrayOf<Any?>(modifyDate, 3, account, type, fid, uwid)
                        database?.execSQL("update table_scb_word_new set modify_time=?,state=? where uid=? and type=? and fid=? and uwid=?;", p)
                    } else {
                        val p = arrayOf(account, type, fid, uwid)
                        database?.execSQL("delete from table_scb_word_new where uid=? and type=? and fid=? and uwid=?;", p)
                    }
                }
                database?.execSQL(
                    "update table_scb_categoery_new set modify_time=?, state=? where uid=? and type=? and fid=?;",
                    arrayOf(modifyDate, 2, account, type, fid))
                database?.setTransactionSuccessful()
                updated = true
            } catch (e: Exception) {
                WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
            } finally {
                WelderexAppDBApi.commitTransaction(database)
            }
        }
        // The broadcast and the cleanup run after the lock is released, and only on success.
        if (updated) {
            favoriteDataChange(type, fid)
            if (type == 1) {
                if (getWordUwidsInFid(fid).isEmpty()) {
                    // The product id is fid plus 60000. For example, fid 7 gives "60007".
                    val productId = (fid + 60000).toString()
                    StudyRecordDao.removeReviewPlan(productId)
                    StudyRecordDao.removeUserProduct(productId)
                }
            }
        }

        return updated
    }

    /**
     * Renames category fid unless some live category of the same type already has that name, and
     * that includes fid itself when the name is unchanged. Returns true and broadcasts only when
     * the update ran. For example, renaming to a name used by another category returns false and
     * writes nothing. Both steps run without a transaction, under the collection dao lock.
     */
    fun renameCategory(type: Int, fid: Int, name: String?): Boolean {
        var cursor: Cursor? = null
        var renamed = false
        val dao = DaoCollectionImplHolder.dao
        val account = WelderexAppAccountApi.currentLoginUserUid
        synchronized(dao) {
            var database: SQLiteDatabase? = null
            try {
                AppContextHolder.getContext()
                database = DatabaseHelper.getDatabase(true)
                cursor = database?.rawQuery(
                    "select * from table_scb_categoery_new where uid=? and type=? and name=? and state!=?;",
                    arrayOf(account, "" + type, name, "3")
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                } else {
                    database?.execSQL(
                        "update table_scb_categoery_new set name=?, modify_time=?, state=? where uid=? and type=? and fid=?;",
                        arrayOf<Any?>(name, WelderexAppEnvApi.ts, 2, account, type, fid)
                    )
                    renamed = true
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(FavoriteDbUtil.logTag, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
        }
        if (renamed) favoriteDataChange(type, fid)
        return renamed
    }

    /**
     * Stores level as given, with state 2 and the current ts, under the familiar dao lock. The row
     * stays in state 2 until applySyncData for type 1 resets familiar rows to 0. Errors are logged
     * and not reported to the caller.
     */
    fun saveFamiliarLevel(uwid: String?, level: String) {
        val dao = DaoFamiliarImplHolder.dao
        val account = WelderexAppAccountApi.currentLoginUserUid
        synchronized(dao) {
            AppContextHolder.getContext()
            val database: SQLiteDatabase? = DatabaseHelper.getDatabase(true)
            try {
                database?.execSQL(
                    "replace into table_familiar(uid,uwid,level,modify_time,state) VALUES(?,?,?,?,?);",
                    arrayOf(account, uwid, level, WelderexAppEnvApi.ts, 2)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoFamiliarImpl.getTag(), e)
            }
        }
    }

    /**
     * Stores the label with state 2 and the current ts under the label dao lock, passing null
     * arguments through unchanged. Errors are only logged.
     */
    fun saveUserLabel(domain: String?, labelTag: String?, type: Int?) {
        val dao = DaoLabelImplHolder.dao
        val account = WelderexAppAccountApi.currentLoginUserUid
        synchronized(dao) {
            try {
                AppContextHolder.getContext()
                val database: SQLiteDatabase? = DatabaseHelper.getDatabase(true)
                database?.execSQL(
                    "replace into table_user_label(uid,type,domain,tag,modify_time,state) VALUES (?,?,?,?,?,?);",
                    arrayOf(account, type, domain, labelTag, WelderexAppEnvApi.ts, 2)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoLabelImplHolder.tag.value, e)
            }
        }
    }

}
