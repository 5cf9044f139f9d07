/*
 * Loads one word's stored data for a web page and publishes it through LiveData for the page to
 * observe. loadWordData looks the uwid up in the .bianxi, .example and .fulu stores in that order.
 * It posts the entry's "h" text, or else the raw JSON, to contentLiveData, and may start
 * loadFuluDataByKey for the parent entry, which posts to fuluDataLiveData. It then has
 * getDailyWordStudyTime post the study date as yyyy.MM.dd to studyTimeLiveData.
 */
package cn.telleto.android.digitize.module.fulu.vm

import android.database.Cursor
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.repo.database.impl.DaoDailyWordStudyImplHolder
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FuluWebViewModel : BaseViewModel() {

    /**
     * Only ever set to false, by loadWordData and by each loadFuluDataByKey run. These finish
     * independently, so it can turn false before the parent entry's data arrives.
     */
    val loadingState = MutableLiveData<Boolean>()

    val toolbarConfig = MutableLiveData<BaseToolbarConfig>(BaseToolbarConfig())

    /** The name the page's layout binds (fragment_web_clean_layout). */
    val toolbarConfigObs: MutableLiveData<BaseToolbarConfig> get() = toolbarConfig

    val wordsLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    val contentLiveData = MutableLiveData<String>()

    val fuluDataLiveData = MutableLiveData<String>()

    /**
     * Nothing is posted when no modified study record matches.
     */
    val studyTimeLiveData = MutableLiveData<String?>()

    val isShowing = MutableLiveData<Boolean>(true)

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    fun getDailyWordStudyTime(uwid: String, dtype: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val type = dtype.toInt()
            var cursor: Cursor? = null
            var recordDate: String? = null
            try {
                // zero_time of a study record that has been modified
                val sql =
                    "select zero_time FROM table_daily_words_study_info where uwid=? and type = ? and dtype = ? and modify_time NOT NULL;"
                ApiInitializer.ensureInitialized()
                val database = DbApiRegistry.getDatabase(false)

                // dtype goes through toInt and back, so "03" is sent as "3"; the dtype column
                // itself is always matched against 21136.
                cursor = database?.rawQuery(
                    sql, arrayOf(uwid, type.toString(), "21136")
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    // If several records match, only the first row is read.
                    cursor!!.moveToFirst()
                    recordDate = cursor.getString(0)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoDailyWordStudyImplHolder.tag.value, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }

            recordDate?.let {
                // Date(Long) takes epoch milliseconds, and the date is formatted in the device's
                // default time zone.
                val zeroTime = it.toLong()
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                simpleDateFormat.format(Date(zeroTime)).also { time ->
                    studyTimeLiveData.postValue(time)
                }
            }
        }
    }

    private fun loadFuluDataByKey(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bookJson = getCikuDataByKey(key.toString(), ".fulu", 21136)

            // Nothing stored under this key: retry with the part before the '_'
            if(bookJson == null&&key.contains("_")){
                // The cut is made at the first '_' at or after index 6, so "abcdefg_1_2" retries
                // as "abcdefg". That key has no '_', so the retry chain stops there.
                val parentkey= key.substring(0,key.indexOf("_",6))
                loadFuluDataByKey(parentkey)
            }

            // When a retry was started, bookJson is null here, so only the retry posts data.
            bookJson?.let {
                fuluDataLiveData.postValue(it)
            }
            loadingState.postValue(false)
        }
    }

    fun loadWordData(uwid: String, dtype: String?) {
        // Non-digit uwids are dropped before any lookup, and loadingState is not posted for them.
        if (!TextUtils.isDigitsOnly(uwid)) return
        viewModelScope.launch(Dispatchers.IO) {
            var dataJson: String? = getCikuDataByUwid(uwid, ".bianxi")

            if (dataJson == null) {
                dataJson = getCikuDataByUwid(uwid, ".example")
            }

            if (dataJson == null) {
                dataJson = getCikuDataByUwid(uwid, ".fulu")
            }

            if (!dataJson.isNullOrEmpty()) {
                val json = JSONObject(dataJson)
                // optString returns an empty string for a missing key, and takeIf turns that into
                // null.
                val codeText = json.optString("h").takeIf { !it.isNullOrEmpty() }
                if (codeText != null) {
                    contentLiveData.postValue(codeText)
                    // The parent entry loads in its own coroutine, so its data can arrive after
                    // this call returns.
                    json.optString("parentUwid").takeIf { it.isNotEmpty() }?.let { loadFuluDataByKey(it) }
                } else {
                    contentLiveData.postValue(dataJson)
                }
            }

            if (!dtype.isNullOrEmpty()) {
                // This launches another coroutine, so the study date may be posted after
                // loadingState turns false.
                getDailyWordStudyTime(uwid, dtype)
            }

            loadingState.postValue(false)
        }
    }
}
