/*
 * Builds a header-grouped index of a textbook's words. initCaches picks the uwids: plan words for
 * ordinary books, or per-lesson index lists for type 3 book packages. It splits them into learned,
 * review and new lists, then counts how many already have a row in table_word_cache. On a
 * mismatch, a coroutine rebuilds the rows one uwid at a time, posts progress, saves them and then
 * calls loadDataCache; otherwise loadDataCache runs at once. loadDataCache reads the cached rows
 * on the IO dispatcher, tags each with a learning status and posts the map through
 * wordCacheLiveData.
 */
package cn.telleto.android.digitize.module.lesson.vm

import android.database.Cursor
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.lesson.ui.StudyWordsIndexActivity.Companion.TAB_MODE
import cn.telleto.android.digitize.pojo.WordCacheInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.impl.DaoWordCacheImplHolder
import cn.telleto.android.digitize.repo.tool.WordTool
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DatabaseProvider
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.dict.DictApi
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyWordsIndexViewModel : BaseViewModel() {

    companion object {
        const val DEFAULT_SLOT = 0
        private val TAG by lazy { StudyWordsIndexViewModel::class.java.simpleName }
    }

    //当前课本所有uwids
    var uwidList: ArrayList<String>? = null
    /**
     * Percent of words handled during a rebuild; the posted values stay below 100.
     */
    val progressLiveData = MutableLiveData<Int>()
    val wordCacheLiveData = MutableLiveData<HashMap<String, WordCacheInfo>>()

    //当前课本，单元分组的uwids map
    var unitUwidMap: LinkedHashMap<String, List<String>>? = null

    var learnedUwids: List<String>? = null //当前课本已学的uwids
    var reviewUwids: List<String>? = null  //当前课本需要复习的uwids
    var newUwids: MutableList<String>? = null   //当前课本新学的uwids
    var wordCacheMap: HashMap<String, WordCacheInfo>? = null//当前uwid列表对应的索引

    fun loadDataCache() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null uwidList ends the job without posting anything, while an empty list skips the
            // query and posts an empty map.
            val uwids = uwidList ?: return@launch
            val wordCacheMap = HashMap<String, WordCacheInfo>()
            if (!uwids.isNullOrEmpty()) {
                val database = DatabaseProvider.getDatabase(false)
                var cursor: Cursor? = null
                try {
                    // The uwids are joined into the IN clause, and each returned row becomes one
                    // WordCacheInfo keyed by uwid, so a later row with the same uwid replaces an
                    // earlier one.
                    cursor = database
                        ?.rawQuery(
                            "select * from table_word_cache where uwid in (${uwids.joinToString(",")});",
                            arrayOf()
                        )
                    if (cursor != null && WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val wt = WordCacheInfo()
                            wt.uwid = cursor.getString(cursor.getColumnIndex("uwid"))
                            wt.word = cursor.getString(cursor.getColumnIndex("word"))
                            wt.pos = cursor.getString(cursor.getColumnIndex("pos"))
                            wt.header = cursor.getString(cursor.getColumnIndex("header"))
                            wt.uwid?.let {
                                wordCacheMap[it] = wt
                                cursor.moveToNext()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed query is only logged, and the rows read so far are still tagged and
                    // posted.
                    WelderexLogApi.exception(DaoWordCacheImplHolder.tag.value, e)
                } finally {
                    WelderexAppDBApi.closeCursor(cursor)
                }
            }
            //补充学习状态
            wordCacheMap.keys.forEach { key ->
                wordCacheMap[key]?.let {
                    // A uwid in learnedUwids gets status 1 even if it is also in reviewUwids.
                    // Review-only uwids get 3, and every other uwid keeps the default status of
                    // WordCacheInfo.
                    if (learnedUwids?.contains(key) == true) {
                        it.status = 1
                    } else if (reviewUwids?.contains(key) == true) {
                        it.status = 3
                    }

                }
            }
            this@StudyWordsIndexViewModel.wordCacheMap = wordCacheMap
            wordCacheLiveData.postValue(wordCacheMap)
        }
    }

    /**
     * Reads the database directly on the calling thread. It fills uwidList and the learned and
     * review lists that loadDataCache later reads.
     */
    fun initCaches(sourceKey: String, defaultTab: TAB_MODE, slot: Int = DEFAULT_SLOT) {
        val entity = DBStudyBookApi.getStudyBookById(sourceKey)
        val bookType = entity?.bookType
        //类型3为课本包
        uwidList = if (bookType != 3) {
            // This query always uses DEFAULT_SLOT, while the slot argument reaches only
            // buildSparseWords.
            val planWords = StudyRecordDao.getPlanWords(
                DEFAULT_SLOT, sourceKey, true
            )
            planWords?.let {
                // distinct keeps the first occurrence of each uwid. A null planWords leaves
                // uwidList null, which skips everything after the status split.
                ArrayList(filterUwidsByCurrentGtype(planWords).distinct())
            }
        } else {
            // Each lesson maps its title to its index list. LinkedHashMap keeps lesson order, and
            // if two lessons share a title, the first one's position holds the second one's words.
            val unitUwidMap = LinkedHashMap<String, List<String>>()
            val bookEntity = DBStudyBookApi.getStudyBookById(sourceKey)
            if (bookEntity != null && bookEntity.bookType == 3) {
                //获取每课book
                bookEntity.list?.map {
                    DBStudyBookApi.getStudyBookById(it)
                }?.forEach {
                    it?.let { book ->
                        val uwids = DictApi.readIndexListByFlags(12, book.dtype)
                        uwids?.let { list ->
                            unitUwidMap.put(book.title.toString(), list)
                        }
                    }
                }
            }
            // This is null only when the package record is missing. A package with no readable
            // lessons gives an empty map and an empty uwidList.
            this.unitUwidMap = if (bookEntity == null) null else unitUwidMap
            val newUwids = ArrayList<String>()
            unitUwidMap.values.forEach {
                newUwids.addAll(it)
            }
            newUwids
        }
        val sparseWords = uwidList?.let { uwids ->
            StudyRecordDao.buildSparseWords(
                slot,
                sourceKey, uwids, null
            )
        }
        // The sparse result is keyed by status: 1 for learned, 2 for new and 3 for review. These
        // match the codes loadDataCache writes.
        learnedUwids = sparseWords?.get(1)
        reviewUwids = sparseWords?.get(3)
        //新学单词，去掉已经学习的单词
        newUwids = sparseWords?.get(2)
        // This removal keeps a word that is due for review out of the new list.
        reviewUwids?.let { reviewUwids ->
            newUwids?.removeAll(reviewUwids)
        }
        uwidList?.let { uwids ->
            var count = 0
            if (uwids.isNotEmpty()) {
                val list = "(${uwids.joinToString(",")});"
                val database = DatabaseProvider.getDatabase(false)
                var cursor: Cursor? = null
                try {
                    cursor = database
                        ?.rawQuery(
                            "select count(uwid) from table_word_cache where uwid in ${list}",
                            arrayOf()
                        )
                    if (cursor != null && WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor.moveToFirst()
                        count = cursor.getInt(0)
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(DaoWordCacheImplHolder.tag.value, e)
                } finally {
                    WelderexAppDBApi.closeCursor(cursor)
                }
            }
            // For example, 120 uwids with 100 cached rows trigger a rebuild of all 120, while 120
            // of 120 load straight from the cache.
            if (count != (uwidList?.size ?: 0)) {
                if (bookType != 3) {
                    uwidList?.let { initWordCachesMultiThread(it) }
                } else {
                    unitUwidMap?.let { initBookUnitsCachesMultiThread(it) }
                }
            } else {
                loadDataCache()
            }
        }
    }

    /**
     * word cache索引所需数据初始化
     */
    private fun initWordCachesMultiThread(uwids: List<String>) {
        viewModelScope.launch {
            val source = ArrayList<WordCacheInfo>()
            val nameMap = HashMap<String, String>()
            //以下操作耗时，放在协程中处理
            for (uwid in uwids) {
                // Each lookup is awaited before the next one starts, so lookups run one at a time
                // and source keeps the uwid order.
                val wc = viewModelScope.async(context = Dispatchers.IO) {
                    getUwidDetail(
                        uwid,
                        nameMap
                    )
                }.await()
                // Progress is computed before the add, so 4 uwids post 0, 25, 50 and 75.
                val progress = source.size / uwids.size.toFloat() * 100
                progressLiveData.postValue(progress.toInt())
                source.add(wc)
            }
            DaoWordCacheImplHolder.dao.saveAll(source)
        }.invokeOnCompletion {
            loadDataCache()
        }
    }

    //课本包：以单元标题作为索引头
    private fun initBookUnitsCachesMultiThread(uwidUnitMap: Map<String, List<String>>) {
        viewModelScope.launch {
            val wordCacheList = ArrayList<WordCacheInfo>()
            // Counting all units together gives one progress scale for the whole package.
            val totalSize = uwidUnitMap.values.sumOf { it.size }
            for (entry in uwidUnitMap) {
                for (uwid in entry.value) {
                    val wc = withContext(context = Dispatchers.IO) {
                        getUwidCacheForBook(
                            uwid,
                            entry.key
                        )
                    }
                    val progress = wordCacheList.size / totalSize.toFloat() * 100
                    progressLiveData.postValue(progress.toInt())
                    wordCacheList.add(wc)
                }
            }
            DaoWordCacheImplHolder.dao.saveAll(wordCacheList)
        }.invokeOnCompletion {
            loadDataCache()
        }
    }

    private fun getUwidDetail(
        uwid: String,
        nameMap: HashMap<String, String>
    ): WordCacheInfo {
        // A uwid with no key yields an empty word, which gets an empty header unless
        // needsCollectHead accepts it.
        val key: String = getKeyByUwid(uwid).orEmpty()
        val wc = WordCacheInfo()
        wc.uwid = uwid
        wc.word = key
        if (nameMap.containsKey(uwid)) {
            wc.header = nameMap.get(uwid)
        } else if (WordTool.needsCollectHead(wc.word.toString())) {
            //使用词典单词的索引头
            wc.header = getDictWordByUwid(uwid)?.collectHead
        } else if (TextUtils.isEmpty(wc.word.toString())) {
            wc.header = ""
        } else {
            // The header is the word's first character uppercased in the default locale, so
            // "apple" gives "A".
            wc.header = wc.word.toString().substring(0, 1).uppercase(Locale.getDefault())
        }
        return wc
    }

    private fun getUwidCacheForBook(
        uwid: String,
        head: String,
    ): WordCacheInfo {
        val key: String = getKeyByUwid(uwid).orEmpty()
        val wc = WordCacheInfo()
        wc.uwid = uwid
        wc.word = key
        // Words from a package take their lesson title as the header, so the index is grouped by
        // lesson.
        wc.header = head
        return wc
    }


}
