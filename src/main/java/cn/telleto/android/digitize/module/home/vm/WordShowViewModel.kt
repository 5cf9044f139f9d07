/*
 * Holds the daily word and sentence settings, each read and written through
 * SharedPreferenceDelegate under its own key with a default, plus a nullable cache map; clearing
 * the view model only logs a message.
 */
package cn.telleto.android.digitize.module.home.vm

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate

import com.welderex.log.api.WelderexLogApi

class WordShowViewModel : BaseViewModel() {

    /**
     * Starts as null, so readers must handle the unset case.
     */
    var cacheMap: HashMap<Int, ArrayList<String>>? = null
    companion object {
        val TAG: String by lazy {  WordShowViewModel::class.java.simpleName }
    }

    // 每日一词相关设置，保存在SharedPreferences中
    var dailyWordSourceSet by SharedPreferenceDelegate("036_1", setOf(2))
    var dailyWordLengthSet by SharedPreferenceDelegate("037_1", setOf(0))
    /**
     * Uses key 038_1, kept apart from the English sort type stored under 038.
     */
    var dailyWordSortType by SharedPreferenceDelegate("038_1", 0)
    var dailyEnglishWordSortType by SharedPreferenceDelegate("038", 0)
    /** The English word sources by the 0 to 10 checkbox indices; 0 is "all". */
    var dailyEnglishWordSourceSet by SharedPreferenceDelegate("036", setOf(0))
    var dailySentenceType by SharedPreferenceDelegate("041", setOf(12))

    override fun onCleared() {
        super.onCleared()
        WelderexLogApi.info(TAG, "WordSearchViewModel cache onCleared()")
    }
}
