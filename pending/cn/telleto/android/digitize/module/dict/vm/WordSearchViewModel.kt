package cn.telleto.android.digitize.module.dict.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HotWordInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.Event
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 查词视图模型: the word the word page shows, the words around it, the hot words of the search
 * page and the state of the word page's buttons.
 */
class WordSearchViewModel : BaseViewModel() {

    companion object {
        val TAG: String by lazy { WordSearchViewModel::class.java.simpleName }

        @JvmStatic
        val logTag: String
            get() = TAG

        /**
         * Hot words are kept under this key of the .sugg lexicon of the gtype.
         */
        private const val HOT_WORDS_KEY = "hot_words"
    }

    /**
     * The dictionary (gtype) the page searches in.
     */
    var gtype: Int = WelderexAppEnvApi.gtypeId

    fun getGtype(): Int = gtype

    var currentUwid: String? = null
    var searchKey: String? = null
    var searchText: String? = null

    /**
     * The uwids the word page pages through, in order.
     */
    var uwidQueue: MutableList<String>? = null

    /**
     * Extra page data of each uwid shown, by uwid.
     */
    val wordExtraInfoMap: MutableMap<String, WordExtraInfo> = ConcurrentHashMap()

    /** Hot words of the search page. */
    val resultLiveData = MutableLiveData<List<HotWordInfo>?>()

    /** Requests to show a dialog: the limit type and whether the page is paused. */
    val dialogLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()

    val scbStatus = MutableLiveData<Boolean>()
    val detailPageStyle = MutableLiveData<Int>()
    val toolbarShown = MutableLiveData<Boolean>(true)
    val leftBtnState = MutableLiveData<Boolean>(false)
    val rightBtnState = MutableLiveData<Boolean>(false)
    val showRightView = MutableLiveData<Boolean>(false)
    val inPageMode = MutableLiveData<Boolean>(false)
    val guideStatus = MutableLiveData<Boolean>(false)
    val dataLoadStatus = MutableLiveData<Int>()
    val hideSearchLive = MutableLiveData<Int>()
    val currentIdLive = MutableLiveData<String?>()

    /**
     * Reloads the hot words; refresh also re-reads the dictionary the user picked.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) gtype = WelderexAppEnvApi.gtypeId
        loadHotWords(refresh)
    }

    /**
     * Hot words: the uwids the suggestion lexicon lists under its hot-word key, read off the main
     * thread and posted to [resultLiveData].
     */
    fun loadHotWords(refresh: Boolean) {
        if (!refresh && resultLiveData.value != null) {
            resultLiveData.postValue(resultLiveData.value)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val words = try {
                getUwidListByKey(HOT_WORDS_KEY, ".sugg")
                    ?.filter { checkUwidWithGtype(it) }
                    ?.mapNotNull { uwid -> getDictWordByUwid(uwid, gtype)?.let { HotWordInfo(uwid, it) } }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                null
            }
            resultLiveData.postValue(words ?: emptyList())
        }
    }

    /**
     * Remembers the part of the page (dtype) the user opened for the uwid.
     */
    fun updateActiveDtype(uwid: String?, activeDtype: String?) {
        if (uwid.isNullOrEmpty()) return
        val info = wordExtraInfoMap[uwid] ?: WordExtraInfo(uwid).also { wordExtraInfoMap[uwid] = it }
        info.activeDtype = activeDtype
    }

    /**
     * Re-reads the page settings after the user changed them.
     */
    fun refreshSetting() {
        gtype = WelderexAppEnvApi.gtypeId
        detailPageStyle.postValue(detailPageStyle.value ?: 0)
    }
}
