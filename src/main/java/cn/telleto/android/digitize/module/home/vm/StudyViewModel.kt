/*
 * Supplies the home study screens with word data and picks today's recommended word for a daily
 * column. The three load methods fetch page data on the IO dispatcher and post it, with a cleared
 * loading flag, to LiveData; the other methods run on the caller's thread, except
 * getDailyWordUwidList. getTodayRecommendUwid first reuses a word already stored for today in
 * table_daily_words_study_info. Failing that, it asks LessonStudyHelper, and then walks a
 * suggested word list, skipping words in the LearningInfoDao history. It records its choice both
 * in that history and in the table, and getDailyBianxiWordInfo and getDailyWordUwidList read those
 * rows back.
 */
package cn.telleto.android.digitize.module.home.vm

import android.database.Cursor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.repo.database.impl.DaoDailyWordStudyImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DBProvider
import com.welderex.log.api.WelderexLogApi

import welderex.hub.LearningInfoDao
import welderex.hub.LessonStudyHelper
import welderex.hub.ModuleInfoStore
import welderex.hub.TextPreferenceDelegate
import welderex.hub.UwidListCallback


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Collections

class StudyViewModel : BaseViewModel(){
    /**
     * Receives the bianxi page data from loadWordDataByUwid; nothing is posted when the lookup
     * gives null, so observers keep the previous value.
     */
    val pageDataBos =  MutableLiveData<BianxiWordInfo>()
    val wordPageDataBos =  MutableLiveData<String>()
    /**
     * Only ever set to false here, after each load finishes, whether or not data was found.
     */
    val pageLoadingStatus = MutableLiveData<Boolean>()


    fun loadWordDataByUwid(uwid: String){
        viewModelScope.launch(Dispatchers.IO) {
                // Uses the typed lookup with the dictionary id as a number, unlike the two daily
                // loaders below, which pass it as text and get a String back.
                getCikuDataByUwid(BianxiWordInfo::class.java, uwid, ".bianxi", 21136)?.let { pagedata ->
                    pageDataBos?.postValue(pagedata)
                }
                // Posted after the lookup even when it found nothing, so the loading state is
                // cleared in every outcome.
                pageLoadingStatus.postValue(false)
        }
    }

    fun loadDailyWordByUwid(uwid: String){
        viewModelScope.launch(Dispatchers.IO) {
            getCikuDataByUwid(uwid, ".bianxi", "21136")?.let { pagedata ->
                wordPageDataBos.postValue(pagedata)
            }
            pageLoadingStatus.postValue(false)
        }
    }

    /**
     * Does the same lookup and posts to the same LiveData as loadDailyWordByUwid.
     */
    fun loadDailyTransByUwid(uwid: String){
        viewModelScope.launch(Dispatchers.IO) {
            getCikuDataByUwid(uwid, ".bianxi", "21136")?.let { pagedata ->
                wordPageDataBos?.postValue(pagedata)
            }
            pageLoadingStatus.postValue(false)
        }
    }

    fun getStudyHistoryList(dtype: String?): List<String>? {
        // Drops any non-String entries the DAO returns; null when the DAO gives null.
        return LearningInfoDao.getLearnedUwids(dtype)?.filterIsInstance<String>()
    }

    fun addStudyHistory(dtype: String?, uwid: String?) {
        // A null in either argument makes this a no-op, which lets getTodayRecommendUwid pass a
        // word that may not have been found.
        if (dtype == null || uwid == null) {
            return
        }
        LearningInfoDao.saveLearningInfo(dtype, uwid)
    }

    fun deleteStudyHistoryBySource(dtype: String?) {
        if (dtype == null) {
            return
        }
        LearningInfoDao.deleteLearningInfo(dtype)
    }

    /**
     * 获取 今日学习单词
     */
    fun getTodayRecommendUwid(dtype: String?, parentDtype: String?, key: String?): String? {
        // dtype must be integer text: toInt below throws NumberFormatException outside the try,
        // e.g. for "abc".
        dtype ?: return null
        // The user's chosen source key for this column, stored under 135_<dtype>, falling back to
        // the module key passed in.
        val userSettingKey: String? by TextPreferenceDelegate("135_$dtype", key)

        val dtypeInt = dtype.toInt()
        val gtype = WelderexAppEnvApi.gtypeId.toString()
        // 读取今日已保存的推荐记录 (uwid, parent)，无记录或出错时为 null
        var list: ArrayList<Pair<String?, String?>>? = ArrayList()
        var cursor: Cursor? = null
        try {
            val database = DBProvider.getDatabase(BaseApplication.get(), false)
            cursor = database?.rawQuery(
                "select * FROM table_daily_words_study_info where zero_time=? and type = ? and dtype = ? and modify_time NOT NULL;",
                // rows are saved below with dtype "21136", the daily words' dictionary
                arrayOf(WelderexAppEnvApi.getZeroTime(System.currentTimeMillis()).toString(), dtypeInt.toString(), "21136")
            )
            // An empty result sets list to null rather than empty; both end the same way below,
            // since only firstOrNull is used.
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor?.moveToFirst()
                while (cursor != null && !cursor.isAfterLast) {
                    val uwid = cursor.getString(cursor.getColumnIndex("uwid"))
                    val parent = cursor.getString(cursor.getColumnIndex("parent"))
                    list?.add(Pair(uwid, parent))
                    cursor.moveToNext()
                }
            } else {
                list = null
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoDailyWordStudyImplHolder.tag.value, e)
            // A failed read also leads to choosing a fresh word below, as if nothing was stored
            // today.
            list = null
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        // Prefer today's row saved under the current source key, so changing the source in
        // settings yields a new word the same day.
        var todayRecommendUwid = list?.firstOrNull { it.second == userSettingKey }?.first
        // When the setting still equals the module key, any row from today is accepted, e.g. rows
        // [(w1,k2)] with key k1 and setting k1 give w1.
        if (key == userSettingKey) {
            todayRecommendUwid = list?.firstOrNull()?.first
        }
        if (todayRecommendUwid.isNullOrEmpty()) {
            // Second source: a word from the user's history or collection, chosen by
            // LessonStudyHelper with callbacks that look words up.
            val historyCollectionRecommendUwid = LessonStudyHelper.getRecommendWord(
                dtype, { uwid -> getDictWordByUwid(uwid) },
                { cikuKey -> getCikuDataByKey(cikuKey, ".daily") }
            )
            if (!historyCollectionRecommendUwid.isNullOrEmpty()) {
                WelderexLogApi.info(TAG, "getTodayRecommendUwid:uwid from history or collection.")
                todayRecommendUwid = historyCollectionRecommendUwid
            } else {
                // Module key for the last fallback; with a parentDtype it becomes that parent
                // module's key, which may be null.
                var moduleSourceKey: String? = key
                if (parentDtype != null) {
                    val introInfo = ModuleInfoStore.loadModuleIntro(parentDtype, gson)
                    moduleSourceKey = introInfo?.key
                }
                // Fallback chain: daily lists under the user's key, then the single trans list
                // under that key, then daily lists under the module key.
                var uwids = getDailyStudyUwidList(dtype, userSettingKey)
                if (uwids.isEmpty()) {
                    uwids = getDailyTransUwidList(dtype, userSettingKey)
                }
                if (uwids.isEmpty()) {
                    uwids = getDailyStudyUwidList(dtype, moduleSourceKey)
                }
                val historyList = getStudyHistoryList(dtype)
                // Sizes are compared, not contents: when the history is as long as the list, this
                // column's history is wiped and the cycle restarts at the first word, e.g. 30
                // words and 30 history entries give uwids[0].
                if (uwids.size > 0 && historyList != null && uwids.size == historyList.size) {
                    deleteStudyHistoryBySource(dtype)
                    todayRecommendUwid = uwids[0]
                } else {
                    // Otherwise take the first word not yet learned; a missing or empty history
                    // takes uwids[0]. If every word is in the history but the sizes differ,
                    // nothing is chosen and null is returned.
                    for (i in uwids.indices) {
                        if (historyList == null || historyList.isEmpty()) {
                            todayRecommendUwid = uwids[i]
                            break
                        }
                        if (!historyList.contains(uwids[i])) {
                            todayRecommendUwid = uwids[i]
                            break
                        }
                    }
                }
            }
            WelderexLogApi.info(
                TAG,
                "getTodayRecommendUwid() todayRecommendUwid = $todayRecommendUwid"
            )
            // Runs for a word from any source; a null pick is ignored by addStudyHistory.
            addStudyHistory(dtype, todayRecommendUwid)
            val recordType = dtype.toInt()
            // A null setting is written as the text "null".
            val recordParent = userSettingKey.toString()
            // 保存今日推荐记录
            if (!todayRecommendUwid.isNullOrEmpty()) {
                try {
                    val database = DBProvider.getDatabase(BaseApplication.get(), true)
                    val currentTimeMillis = System.currentTimeMillis()
                    database?.execSQL(
                        "replace into table_daily_words_study_info(uwid,zero_time,type,dtype,parent) values (?,?,?,?,?);",
                        arrayOf<Any?>(
                            todayRecommendUwid, WelderexAppEnvApi.getZeroTime(currentTimeMillis), recordType,
                            "21136", recordParent
                        )
                    )
                } catch (e: Exception) {
                    WelderexLogApi.exception(DaoDailyWordStudyImplHolder.tag.value, e)
                }
            }
        }
        return todayRecommendUwid
    }

    fun getDailyStudyUwidList(dtype: String?, key: String?): List<String> {
        // Order codes: 10010 keeps source order, 10011 reverses, 10016 (the default) shuffles; any
        // other value keeps source order.
        val order: String by TextPreferenceDelegate("study_order_setting_$dtype", "10016")
        val uwids: MutableList<String> = ArrayList()
        val letters = BaseApplication.get().resources.getStringArray(R.array.letters)
        // Concatenates each letter's suggested list in the order of R.array.letters, e.g.
        // A:[a1,a2] and B:[b1] give [a1,a2,b1], or [b1,a2,a1] reversed; a letter with no list is
        // skipped.
        for (letter in letters) {
            val sourceKey = BaseApplication.get().resources.getString(R.string.daily_source_prefix, key, letter)
            WelderexLogApi.info(TAG, "getDailyStudyUwidList sourceKey = $sourceKey")
            val uwids2 = getUwidListByKey(sourceKey, ".sugg")
            if (uwids2 != null) {
                WelderexLogApi.info(TAG, "getDailyStudyUwidList uwids = $uwids2")
                uwids.addAll(uwids2)
            }
        }
        // The shuffle runs on every call, so with random order the first unlearned word can differ
        // between calls.
        when (order) {
            "10010" -> {}
            "10011" -> Collections.reverse(uwids)
            "10016" -> Collections.shuffle(uwids)
        }
        return uwids
    }

    fun getDailyTransUwidList(dtype: String?, key: String?): List<String> {
        val uwids: MutableList<String> = ArrayList()
        val order: String by TextPreferenceDelegate("study_order_setting_$dtype", "10016")
        // One source key built from key alone, not one per letter.
        val sourceKey = BaseApplication.get().resources.getString(R.string.daily_source_prefix_s, key)
        WelderexLogApi.info(TAG, "getDailyStudyUwidList sourceKey = $sourceKey")
        val uwids2 = getUwidListByKey(sourceKey, ".sugg")
        if (uwids2 != null) {
            WelderexLogApi.info(TAG, "getDailyStudyUwidList uwids = $uwids2")
            uwids.addAll(uwids2)
        }
        // Same order codes and preference as getDailyStudyUwidList.
        when (order) {
            "10010" -> {}
            "10011" -> Collections.reverse(uwids)
            "10016" -> Collections.shuffle(uwids)
        }
        return uwids
    }

    /**
     * Today's recommended daily words (the words recorded for today in any daily column), with
     * the title and dtype of the column of the first one; nothing is told when there are none.
     */
    fun getDailyWordUwidList(uwidListCallback: UwidListCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            val uwids = ArrayList<String>()
            var contentDtype: String? = null
            var cursor: Cursor? = null
            try {
                val database = DBProvider.getDatabase(BaseApplication.get(), false)
                cursor = database?.rawQuery(
                    "select * FROM table_daily_words_study_info where zero_time=? and dtype = ? and modify_time NOT NULL;",
                    arrayOf(WelderexAppEnvApi.getZeroTime(System.currentTimeMillis()).toString(), "21136")
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor?.moveToFirst()
                    while (cursor != null && !cursor.isAfterLast) {
                        // Keeps each uwid once, in cursor order, even when several columns
                        // recommended it today.
                        cursor.getString(cursor.getColumnIndex("uwid"))?.let { if (!uwids.contains(it)) uwids.add(it) }
                        // The column type comes from the first row that has one and is then kept
                        // for all words.
                        if (contentDtype == null) contentDtype = cursor.getString(cursor.getColumnIndex("type"))
                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                // Words read before an error are still reported.
                WelderexLogApi.exception(DaoDailyWordStudyImplHolder.tag.value, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            // No words means the callback is never called.
            if (uwids.isEmpty()) return@launch
            val title = ModuleInfoStore.loadModuleIntro(contentDtype, gson)?.title
            // The callback runs on the main thread.
            withContext(Dispatchers.Main) {
                uwidListCallback.onUwidList(title, contentDtype, uwids)
            }
        }
    }

    /**
     * Today's recommended word of daily column [dtype] with its bianxi page data, as the daily
     * column shows it (module name, word list and uwid filled in), or null when there is none.
     */
    fun getDailyBianxiWordInfo(dtype: String?): BianxiWordInfo? {
        val intro = ModuleInfoStore.loadModuleIntro(dtype, gson)
        // The module's parent is passed as parentDtype, so the last fallback may use the parent
        // module's key; all database work here runs on the calling thread.
        val uwid = getTodayRecommendUwid(dtype, intro?.parent, intro?.key) ?: return null
        val info: BianxiWordInfo = getCikuDataByUwid(BianxiWordInfo::class.java, uwid, ".bianxi") ?: return null
        // Falls back to the book name when the module has no title.
        info.moduleName = intro?.title ?: intro?.bookName
        info.list = intro?.list
        info.uwid = uwid
        return info
    }

    fun getModuleIntroInfo(dtype: String): HomeModuleInfo.HomeModuleIntroInfo? {
        return ModuleInfoStore.loadModuleIntro(dtype, Gson())
    }

    companion object {
        const val WORD_SORT_RANDOM = 0
        const val WORD_SORT_ASC = 1 // 顺序
        const val WORD_SORT_DESC = 2 // 倒序

        val TAG: String by lazy { "StudyViewModel" }
    }
}
