/*
 * Groups cached review-word entries by header into a list of header items, each holding its words
 * as sub-items, plus a parallel list of index titles. loadIndexDatas copies the uwid list, then on
 * the IO dispatcher keeps only uwids found in the cache, normalizes their headers, groups and
 * sorts them, and posts both lists to LiveData for observers.
 */
package cn.telleto.android.digitize.module.lesson.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.WordCacheInfo
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAuthApi
import welderex.hub.AppContextHolder
import welderex.hub.ListOrderComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 生词列表ViewModel
 */
class ReviewWordsListViewModel : BaseViewModel() {

    /**
     * Flattened result: one header item per group, in final sort order, with that group's words
     * attached as sub-items.
     */
    val wordsData = MutableLiveData<ArrayList<WordIndexHeaderInfo>>()

    /**
     * One title per entry of wordsData, in the same order, so position i in both lists refers to
     * the same group.
     */
    val indexTitles = MutableLiveData<ArrayList<String>>()
    /**
     * Copy of the full uwid list as passed to the last loadIndexDatas call.
     */
    var wordList : ArrayList<String>? = null
    var currentIndex = 0

    companion object {
        private val TAG by lazy { ReviewWordsListViewModel::class.java.simpleName }
    }

    val authorized = WelderexAppAuthApi.isAuthorize("5376768", true)

    /**
     * [uwidList]全量uwid数据
     * [dataCache]全量uwid缓存信息
     */
    fun loadIndexDatas(uwidList: List<String>, dataCache: java.util.HashMap<String, WordCacheInfo>?){
        // Copied on the calling thread before the coroutine starts, so the field is set even
        // before the background work finishes.
        wordList = ArrayList<String>(uwidList)
        viewModelScope.launch(Dispatchers.IO) {

            val tempCacheList= arrayListOf<WordCacheInfo>()

            for (item in uwidList) {
                // Uwids with no cache entry, or a null dataCache, are silently dropped from the
                // index.
                val cacheInfo = dataCache?.get(item)
                if (cacheInfo != null) {
                    val firstChar = cacheInfo.header?.get(0)
                    // Headers starting with a non-letter, or equal to the literal text "null", are
                    // rewritten in place on the shared cache object into the else-word bucket; for
                    // example "3ab" joins that bucket.
                    if (firstChar != null && !firstChar.isLetter() || cacheInfo.header == "null") {
                        cacheInfo.header = AppContextHolder.appContext().getString(R.string.elseword)
                    }
                    tempCacheList.add(cacheInfo)
                }
            }

            // Entries keep their input order within each header group.
            val groupHeader = tempCacheList.groupBy { it.header }
            //首字母索引
            val headerDatas = sortedMapOf<String, ArrayList<WordIndexHeaderInfo>>()
            // Groups with a null header are skipped, so their words appear nowhere in the result.
            groupHeader.keys.forEach { header ->
                if (header != null) {
                    val headerList = arrayListOf<WordIndexHeaderInfo>()
                    val children = groupHeader[header]

                    val headerItem = WordIndexHeaderInfo()
                    headerItem.name = header
                    headerItem.childCount = children?.size?:0
                    headerList.add(headerItem)

                    children?.forEach {
                        headerItem.addSubItem(WordIndexInfo().apply {
                            uwid = it.uwid
                            cacheInfo = it
                        })
                    }
                    headerDatas[header] = headerList
                }
            }

            val indexList = arrayListOf<String>()
            val dataList = arrayListOf<WordIndexHeaderInfo>()

            // The final group order comes from ListOrderComparator(14), not the natural order of
            // the sortedMapOf above.
            headerDatas.toSortedMap(ListOrderComparator(14)).forEach { data ->
                dataList.addAll(data.value)
                indexList.add(
                    if (data.key == AppContextHolder.appContext().getString(R.string.elseword)) {
                        "#"
                    } else {
                        // For example a key "Unit 3" becomes the title "3", while the else-word
                        // group always gets "#".
                        data.key.replace("Module", "").replace("Unit", "").trim()
                    }
                )
            }
            // The two values are posted separately, so an observer may briefly see one updated
            // before the other.
            wordsData.postValue(dataList)
            indexTitles.postValue(indexList)
        }
    }

}
