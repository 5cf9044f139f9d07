package cn.telleto.android.digitize.module.fulu.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.pojo.FuluIndexInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Builds the sectioned index: a header row (viewType 0) per section followed by its word rows
 * (viewType 1), and caches each section's children by key.
 */
class FuluIndexViewModel : BaseViewModel() {

    val resultLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    val detailLiveData = MutableLiveData<Any>()

    val isExpanded = ObservableBoolean(false)

    val childrenCache = LinkedHashMap<String, List<FuluIndexInfo>>()

    val pendingItems = ArrayList<String>()

    /** The names the page's layout binds: the word rows (resultLiveData) and whether they came out empty. */
    @Suppress("UNCHECKED_CAST")
    val fuluWordsList: MutableLiveData<List<FuluIndexInfo>> get() = resultLiveData as MutableLiveData<List<FuluIndexInfo>>
    val emptyDataObs: ObservableBoolean get() = isExpanded

    /** Whether the word list is being dragged or settling (the index bar does not follow it then). */
    val isScrolling = ObservableBoolean(false)

    /** The letter of the list's top row, for the index bar to highlight. */
    val scrollLetter = MutableLiveData<String?>()

    /** The list position of the section chosen on the index bar, for the list to jump to. */
    val scrollPosition = MutableLiveData<Int>()

    fun setIsScrolling(scrolling: Boolean) {
        isScrolling.set(scrolling)
    }

    /**
     * The index bar and the list follow each other: from the list ([isRecycler]) the top row's
     * letter is posted for the bar; from the bar, the first section header of [letter] is looked up
     * in the loaded rows and its position posted for the list ([isMatch]: the letter is the one
     * under the finger).
     */
    fun onScrollListUpdate(letter: String?, isMatch: Boolean, isRecycler: Boolean = false) {
        if (letter.isNullOrEmpty()) return
        if (isRecycler) {
            if (isMatch) scrollLetter.postValue(letter)
            return
        }
        val rows = resultLiveData.value as? List<*> ?: return
        val index = rows.indexOfFirst { it is FuluIndexInfo && it.viewType == 0 && it.name?.startsWith(letter, true) == true }
        if (index >= 0) scrollPosition.postValue(index)
    }

    /**
     * Returns one flat list of headers and children plus the titles of the sections kept. Sections
     * with no children, or with no filter match, are dropped with their title.
     */
    fun buildIndexList(
        typeId: String?,
        filter: String?,
        list: MutableList<FuluContentInfo.FuluChildItem>
    ): Pair<ArrayList<FuluIndexInfo>, ArrayList<String?>> {
        val resultPair = arrayListOf<FuluIndexInfo>()
        val titles = arrayListOf<String?>()

        list.forEach { item ->
            val key = item.key
            val name = item.name
            // indexOf gives the position of the first equal item, so equal items share one index.
            val idx = list.indexOf(item)
            val dtype = 21136
            val sectionList = arrayListOf<FuluIndexInfo>()

            val parentInfo = FuluIndexInfo().apply {
                indexParentKey = key
                this.name = name
                viewType = 0
            }

            // 第二级缓存
            var cacheList: MutableList<FuluIndexInfo>? =
                childrenCache.get(key)?.toMutableList()?.takeIf { it.isNotEmpty() }
            // Cached children are the same objects across calls, so words loaded during filtering
            // stay loaded in the cache.
            if (cacheList != null) {
                parentInfo.childCount = cacheList.size
                sectionList.add(parentInfo)
            } else {
                // An empty lookup is treated like a missing one, so the section gets no header and
                // is skipped.
                val uwids = getUwidListByKey("r_${key}", ".sugg")?.takeIf { it.isNotEmpty() }
                if (uwids != null) {
                    parentInfo.childCount = uwids.size
                    sectionList.add(parentInfo)

                    val children = uwids.map { uwid ->
                        // Every third section, or any filtered lookup, loads the word details up front
                        val isFamous =
                            if ((idx % 3) == 0 || !filter.isNullOrEmpty()) true else false
                        FuluIndexInfo().apply {
                            if (isFamous) bianxiWord =
                                getCikuDataByUwid(BianxiWordInfo::class.java, uwid, ".bianxi", dtype)
                            this.uwid = uwid
                            indexParentKey = key.toString()
                            viewType = 1
                        }
                    }

                    // Cached whether or not a filter is set, so the next call reuses these rows
                    // instead of looking them up again.
                    childrenCache[key.toString()] = children.toMutableList()
                    cacheList = children.toMutableList()
                }
            }

            val filteredChildren: MutableList<FuluIndexInfo>? = cacheList?.takeIf { it.isNotEmpty() }

            if (filteredChildren.isNullOrEmpty()) return@forEach

            if (filter.isNullOrEmpty()) {
                sectionList.addAll(filteredChildren)
            } else {
                filteredChildren.forEach {
                    // Children built without a filter in sections not preloaded have no word yet,
                    // and filtering needs it.
                    if (it.bianxiWord == null) {
                        WelderexLogApi.info(BaseViewModel.TAG, "it.bianxiWord ==null,uwid:${it.uwid}")
                        it.bianxiWord =
                            getCikuDataByUwid(BianxiWordInfo::class.java, it.uwid.toString(), ".bianxi", dtype)
                    }
                }
                // For the type ids of the enumVbWangAllIds set the whole serialized word is matched,
                // so any field can hit. The tree names no such set, so it is empty here and every
                // type matches word, falling back to parentWord.
                val filterList = filteredChildren.filter { item ->
                    val primaryWord =
                        if (typeId?.toIntOrNull() in emptySet<Int>()) gson.toJson(item.bianxiWord)
                        else item.bianxiWord?.word ?: item.bianxiWord?.parentWord

                    if(primaryWord.isNullOrEmpty()) {
                        WelderexLogApi.info(BaseViewModel.TAG, "Filter:$primaryWord,Filter:$filter,Result:null!")
                        false
                    }else{
                        // Drops the middle dot, so "a·b" matches the filter "ab". The match
                        // ignores case.
                        var targetWord = primaryWord.replace("·", "")
                        val result = targetWord.lowercase(Locale.getDefault()).contains(filter, true)
                        WelderexLogApi.info(BaseViewModel.TAG, "Filter:$primaryWord,Filter:$filter,Result:$result")
                        result
                    }
                }.toMutableList()

                if (filterList.isNullOrEmpty()) {
                    // Removes the header too, so a section with no matches leaves nothing behind.
                    sectionList.clear()
                } else {
                    sectionList.addAll(filterList)
                }
            }

            if (sectionList.isNotEmpty()) {
                // A section whose name is null is still kept but adds no title.
                item.name?.let { titles.add(it) }
                resultPair.addAll(sectionList)
            }
        }

        return Pair(resultPair, titles)
    }

    fun loadWordsList(
        typeId: String?,
        jsonData: FuluContentInfo?,
        filter: String,
        indexKey: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadWordsListData(jsonData ?: return@launch, typeId, filter, indexKey)
        }
    }
}
