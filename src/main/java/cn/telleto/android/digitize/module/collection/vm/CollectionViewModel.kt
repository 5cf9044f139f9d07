/*
 * Loads the entries of one favorites folder from the local database, groups them under expandable
 * title items and publishes them through LiveData, and also removes whole folders. For favType 1
 * or 7, loadCollectionWordsData calls queryGroupedWords and posts to wordsLiveData. For other
 * types it goes through FavoriteRepository.loadCollectionSentences, whose callback may fetch
 * pendingUwids from the server with getServerCollection and post the reloaded result to
 * localDataLiveData instead. queryGroupedWords replaces the shared cachedWords and cachedUwids
 * under a lock on cachedWords. loadJob holds the running load so that a new call cancels the one
 * before it.
 */
package cn.telleto.android.digitize.module.collection.vm

import android.database.Cursor
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.FavoriteWord
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.impl.DaoCollectionImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoLabelImplHolder
import cn.telleto.android.digitize.repo.network.RequestApi
import cn.telleto.android.digitize.repo.network.TimeCalibrator
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.network.api.ApiCallLimiter
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient

import welderex.hub.ApiInitializer
import welderex.hub.AppServiceHelper
import welderex.hub.CharHelper
import welderex.hub.CikuCache
import welderex.hub.ListOrderComparator
import welderex.hub.DatabaseProvider
import welderex.hub.ExpandableTitleItem
import welderex.hub.FavoriteDao
import welderex.hub.FavoriteRepository
import welderex.hub.HashUtils
import welderex.hub.ListCopier
import welderex.hub.TextPreferenceDelegate
import welderex.hub.UrlBuilder
import welderex.hub.WordBasicInfoItem

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every load result is a pair: a list whose top-level entries the load code casts to
 * ExpandableTitleItem, and the total entry count summed from their subtitle strings.
 */
class CollectionViewModel : BaseViewModel() {

    /** 缓存已加载的词条uwid和表项 */
    val cachedUwids = ArrayList<String>()
    /**
     * Holds clones of the items from the latest successful queryGroupedWords run, in query order;
     * the set drops entries that are equal. Writes happen under synchronized(cachedWords), and
     * onCleared empties it.
     */
    val cachedWords = LinkedHashSet<MultiItemEntity>()

    /** 收集需要从服务器获取的词条UID */
    val pendingUwids = ArrayList<String>()
    /**
     * Posted only by the favType 1 and 7 branch, from the IO thread, so postValue is used instead
     * of setValue.
     */
    val wordsLiveData = MutableLiveData<Pair<List<MultiItemEntity>, Int>>()
    /**
     * Posted for every other favType, either with the local cache result or, once the server
     * callback has run, with the server reload instead.
     */
    val localDataLiveData = MutableLiveData<Pair<List<MultiItemEntity>, Int>>()
    /**
     * The load started most recently; kept so the next call can cancel it before it starts its
     * own.
     */
    var loadJob: Job? = null

    /**
     * 加载收藏词汇数据
     * 单词和词组直接查询本地，其他类型先查询本地，再从服务器获取缺失数据
     * @param sortType 排序方式
     */
    fun loadCollectionWordsData(fid: Int, favType: Int, sortType: Int) {
        //判断之前数据的加载任务
        if (loadJob != null && loadJob!!.isActive) {
            //取消之前的loading任务
            loadJob?.cancel()
            // Clearing the reference is followed at once by the new launch, so loadJob always
            // points to the newest load.
            loadJob = null
        }

        // viewModelScope cancels this job when the view model is cleared. Cancellation is
        // cooperative: the database work below is not interrupted, and only the isActive check
        // keeps a cancelled load from posting.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            WelderexLogApi.info(
                AppServiceHelper.getCollectionTag(), "loadCollectionWordsData() fid = $fid favType = $favType sortType = $sortType"
            )

            // Starts empty, so a null result from queryGroupedWords still posts an empty list with
            // count 0.
            var datas: List<MultiItemEntity> = ArrayList()

            // These two types never contact the server; everything comes from table_scb_word_new
            // and the local dictionary lookup.
            if (favType == 1 || favType == 7) {
                // Here gtype is the view model's property, because the local gtype is declared
                // further down. The call also replaces cachedWords and cachedUwids as a side
                // effect.
                val temp = queryGroupedWords(favType, fid, sortType, gtype.toString())
                WelderexLogApi.info(
                    AppServiceHelper.getCollectionTag(), "当前缓存的列表：" + cachedWords.size
                )

                // For these sorts, queryGroupedWords starts a new title whenever a row's initial
                // differs from the row before it. Rows sorted by uwid can therefore give titles A,
                // B, A; this map merges the repeated titles into one.
                if (sortType == 10010 || sortType == 10011) {
                    val titleItemMap: MutableMap<String?, ExpandableTitleItem> = LinkedHashMap()
                    if (temp != null) {
                        for (value: MultiItemEntity? in temp) {
                            val titleItem: ExpandableTitleItem? = if (value is ExpandableTitleItem) value
                            else null
                            // Entries that are not ExpandableTitleItem are dropped here, and
                            // titles are matched by their exact title string.
                            titleItem?.let {                                   //根据标题去重
                                val key = it.title
                                if (titleItemMap.containsKey(key)) {
                                    //标题重复，合并两个标题下的所有子表项
                                    WelderexLogApi.error(AppServiceHelper.getCollectionTag(), "DEDEDE0")
                                    // The merge goes into the first title seen, which keeps its
                                    // place in the LinkedHashMap. For example, "A" with subtitle
                                    // "3" followed later by "A" with subtitle "2" becomes one "A"
                                    // with subtitle "5" and five sub-items, the earlier three
                                    // first. A subtitle that is not a number counts as 0.
                                    val mixTitleItem = titleItemMap[key]
                                    //重新计算标题下的词汇个数
                                    mixTitleItem?.subtitle =
                                        ((mixTitleItem?.subtitle?.toIntOrNull() ?: 0) + (it.subtitle?.toIntOrNull() ?: 0)).toString()
                                    //合并两个标题下的所有词汇
                                    val mergeList = ArrayList<MultiItemEntity>()
                                    mixTitleItem?.subItems?.let { it1 -> mergeList.addAll(it1 as Collection<MultiItemEntity>) }
                                    it.subItems?.let { it1 -> mergeList.addAll(it1 as Collection<MultiItemEntity>) }
                                    mixTitleItem?.subItems = mergeList
                                } else {
                                    titleItemMap[key] = it
                                }
                            }
                        }
                    }
                    // Only the title groups are reordered; the sub-items inside each group keep
                    // the order in which they were merged.
                    val sortedCata = titleItemMap.values.toList()
                    if (sortType == 10010) {
                        // 10010 and 10011 differ only in the comparator code passed to
                        // ListOrderComparator.
                        datas = sortedCata.sortedWith(ListOrderComparator(5)).toMutableList()
                    } else {
                        datas = sortedCata.sortedWith(ListOrderComparator(6)).toMutableList()
                    }
                } else if (temp != null) {
                    // Other sort types use the query's grouping and order unchanged.
                    datas = temp
                }

                //重新设置表项的index并统计词条个数
                var index = 0
                // Indices are renumbered 1..n over the final order, because merging and sorting
                // leave the numbers from queryGroupedWords out of order. Groups with subtitles "5"
                // and "2" give indices 1 to 7 and count 7. The count comes from subtitle strings,
                // not from counting items.
                var count = 0
                for (data: MultiItemEntity? in datas) {
                    val titleItem = data as ExpandableTitleItem
                    for (item in titleItem.subItems) {
                        (item as WordBasicInfoItem).index = ++index
                    }
                    count += titleItem.subtitle!!.toInt()
                }
                // Nothing is posted if this load was cancelled by this point.
                if (!isActive) {
                    WelderexLogApi.info(
                        AppServiceHelper.getCollectionTag(), "切换收藏夹：数据加载被新的请求打断：" + fid
                    )
                    return@launch
                }
                // Reached only when the job is still active, so a superseded folder's data never
                // replaces the newer one.
                wordsLiveData.postValue(Pair(datas, count))
                return@launch
            }

            // Set the first time the callback runs with true. It makes the server fetch happen at
            // most once per load and stops the local post at the end.
            var needWebGet = false
            val gtype = this@CollectionViewModel.gtype.toString()
            // Reads pendingUwids when it is invoked, not when it is created, so it sees whatever
            // loadCollectionSentences has put there by then. Only isFinish == true triggers it;
            // null or false does nothing.
            val getServerJob: (Boolean?) -> Unit = { isFinish: Boolean? ->
                if (isFinish == true && !needWebGet) {
                    needWebGet = true
                    // With nothing pending, no request is made and an empty list with count 0 is
                    // posted.
                    val webBook = if (pendingUwids.isNotEmpty()) {
                        getServerCollection(gtype.toString(), fid, sortType, pendingUwids)
                    } else {
                        null
                    }

                    //刷新数据
                    var webSize = 0
                    if (webBook != null && webBook.isNotEmpty()) {
                        for (data: MultiItemEntity? in webBook) {
                            webSize += (data as ExpandableTitleItem).subtitle?.toInt() ?: 0
                        }
                    }
                    // A failed or refused request also posts an empty list here. Because
                    // needWebGet is already true, the local cacheBook post below is then skipped.
                    localDataLiveData.postValue(Pair(webBook ?: ArrayList(), webSize))
                }
            }
            // Receives this view model and the callback; whether the callback fires before this
            // call returns decides which of the two posts reaches localDataLiveData.
            val cacheBook = FavoriteRepository.loadCollectionSentences(
                gtype, favType, fid, sortType, this@CollectionViewModel, getServerJob
            )
            // Totals come from each title's subtitle, with a null subtitle counted as 0.
            var totalCount = 0
            for (value: MultiItemEntity? in cacheBook) {
                val titleItem = value as ExpandableTitleItem
                val subItem = titleItem.subtitle
                val count = subItem?.toInt() ?: 0
                totalCount = totalCount + count
            }

            // Posts the local result only if the server path has not already claimed the post.
            if (!needWebGet) {
                localDataLiveData.postValue(Pair(cacheBook, totalCount))
            }
        }
    }

    /**
     * 查询收藏夹中的单词或者词组，并按sortType分组
     */
    fun queryGroupedWords(
        favType: Int?,
        fid: Int?,
        sortType: Int?,
        gtype: String?
    ): List<MultiItemEntity>? {
        // This is the same list object as cachedUwids, so the clear and addAll below change the
        // shared field.
        val uwids = cachedUwids
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        // A null gtype falls back to "21003", which is later turned into an Int for the dictionary
        // lookup.
        val dictType = gtype ?: "21003"
        val data: MutableList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        val data_child: MutableList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        val existWids = ArrayList<String?>()
        var index = 0
        var cursor: Cursor? = null
        try {
            ApiInitializer.getContext()
            val db = BaseApplication.getDatabase(false)
            // Each query selects the same six columns, with a LEFT JOIN so that words with no
            // table_familiar row still appear. Only the ORDER BY differs: 10010 and 10011 sort by
            // uwid ascending and descending, 10013 and 10012 by modify_time ascending and
            // descending, 10014 and 10015 by familiarity level ascending and descending, and 10016
            // has no order because it shuffles later. Any other sortType leaves sql null.
            val sql: String? = if (sortType == 10010) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SCB_WORD_NEW.uwid asc;" else if (sortType == 10011) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SCB_WORD_NEW.uwid desc;" else if (sortType == 10013) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SCB_WORD_NEW.modify_time asc;" else if (sortType == 10012) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by TABLE_SCB_WORD_NEW.modify_time desc;" else if (sortType == 10014) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by table_familiar.level asc;" else if (sortType == 10015) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=? order by table_familiar.level desc;" else if (sortType == 10016) "select TABLE_SCB_WORD_NEW.uwid,TABLE_SCB_WORD_NEW.type,TABLE_SCB_WORD_NEW.fid,TABLE_SCB_WORD_NEW.modify_time,TABLE_SCB_WORD_NEW.state,table_familiar.level " +
                    "FROM table_scb_word_new " +
                    "LEFT JOIN table_familiar ON TABLE_SCB_WORD_NEW.uwid=table_familiar.uwid and TABLE_SCB_WORD_NEW.uid=table_familiar.uid " +
                    "WHERE TABLE_SCB_WORD_NEW.uid=? and TABLE_SCB_WORD_NEW.type=? and TABLE_SCB_WORD_NEW.fid=?;" else null

            val wordList: MutableList<FavoriteWord> = mutableListOf<FavoriteWord>()
            // The bind arguments follow the placeholder order uid, type, fid, all passed as
            // strings.
            cursor = db?.rawQuery(sql, arrayOf(uid, favType.toString(), fid.toString()))
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                // These track the current group. A new title starts only when a row's key differs
                // from the previous row's key, so grouping depends on the ORDER BY keeping equal
                // keys next to each other.
                var title_key: String? = null
                var title_item: ExpandableTitleItem? = null
                while (!cursor.isAfterLast) {
                    val favoriteWord = FavoriteWord()
                    favoriteWord.uwid = cursor.getString(0)
                    favoriteWord.type = cursor.getInt(1)
                    favoriteWord.fid = cursor.getInt(2)
                    favoriteWord.modify_time = cursor.getLong(3)
                    favoriteWord.state = cursor.getInt(4)
                    // The column indexes 0 to 5 follow the select list order: uwid, type, fid,
                    // modify_time, state, level.
                    favoriteWord.familiar = cursor.getInt(5)

                    //小于4的熟悉度按1处理
                    if (favoriteWord.familiar < 4) {
                        // For example, levels 2 and 3 both end up under title "1", while 4 and 5
                        // keep their own titles.
                        favoriteWord.familiar = 1
                    }

                    if (favoriteWord.state == 3) {
                        //state为3表示已删除
                        cursor.moveToNext()
                        continue
                    }

                    // Rows rejected by checkUwidWithGtype are skipped before the dictionary
                    // lookup, so they reach neither the result nor the caches.
                    if (!checkUwidWithGtype(
                            favoriteWord.uwid.toString()
                        )
                    ) {
                        cursor.moveToNext()
                        continue
                    }

                    //通过uwid来查找字典数据
                    val dictWord = getDictWordByUwid(favoriteWord.uwid, dictType.toInt())
                    dictWord?.let {
                        favoriteWord.insideData = it
                        // Every word found in the dictionary is added here, whatever the sort, but
                        // only the 10016 shuffle reads this list.
                        wordList.add(favoriteWord)

                        val key: String?
                        if (sortType == 10012 || sortType == 10013) {
                            //时间顺：新|久
                            val uwidCTime = favoriteWord.modify_time
                            // modify_time is stored in seconds and multiplied by 1000 for Date.
                            // Words modified on the same local calendar day, in the default time
                            // zone, share one title.
                            val timeString = uwidCTime.toString()
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            key = sdf.format(Date(timeString.toLong() * 1000))
                            // Because rows come ordered by modify_time, a key change marks a new
                            // day.
                            if (title_key == null || title_key!!.isEmpty() || !title_key!!.equals(key)) {
                                title_key = key
                                title_item = ExpandableTitleItem(key)
                                data.add(title_item!!)
                            }

                            val detailItem = WordBasicInfoItem(favoriteWord)
                            detailItem.index = ++index
                            title_item?.addSubItem(detailItem)
                            // The subtitle is reset after each add, so it ends up as the group's
                            // item count in string form.
                            title_item?.subtitle = title_item?.subItems?.size.toString()
                            // The cache gets a clone, not the item that goes into the displayed
                            // list.
                            data_child.add(detailItem.clone())
                            existWids.add(favoriteWord.uwid)
                        } else if (sortType == 10014 || sortType == 10015) {
                            //熟悉度 难或易
                            val wordid = favoriteWord.familiar
                            // The key is the familiarity after the clamp above, so titles are "1",
                            // then 4 and higher.
                            key = wordid.toString()
                            if (title_key == null || title_key!!.isEmpty() || !title_key!!.equals(key)) {
                                title_key = key
                                title_item = ExpandableTitleItem(key)
                                data.add(title_item!!)
                            }

                            val detailItem = WordBasicInfoItem(favoriteWord)
                            detailItem.index = ++index
                            title_item?.addSubItem(detailItem)
                            title_item?.subtitle = title_item?.subItems?.size.toString()

                            data_child.add(detailItem.clone())
                            existWids.add(favoriteWord.uwid)
                        } else if (sortType == 10010 || sortType == 10011) {
                            // 获得字典里词条的拼音
                            val dictPinyin: String?
                            if (null != it.pinyin) {
                                // If the entry has no pinyin, the first pron element's pinyin is
                                // used; if neither exists, the value is null.
                                dictPinyin = it.pinyin
                            } else {
                                var dictPinyinStr: String? = null
                                if (null != it.pron) {
                                    dictPinyinStr = it.pron!!.firstOrNull()?.pinyin
                                }
                                dictPinyin = dictPinyinStr
                            }

                            val text: String?
                            if (null != it.collectHead && !it.collectHead.isNullOrEmpty()) {
                                // collectHead, when present, is used as the group text; otherwise
                                // the uppercased first character of key is used.
                                text = it.collectHead
                            } else {
                                //没有collectHead时取key的首字母
                                if (null != it.key && it.key!!.isNotEmpty()) {
                                    text = CharHelper.firstChar(it.key!!).uppercaseChar().toString()
                                } else {
                                    text = ""
                                }
                            }

                            var tempStr = text
                            // Text that HashUtils.isLetter rejects is replaced by
                            // HashUtils.toInitial of the first pinyin character, or of "其他" when
                            // there is no pinyin, then uppercased.
                            if (!HashUtils.isLetter(text)) {
                                //不是字母时，由拼音的第一个字转换
                                val firstStr: String
                                if (null != dictPinyin) {
                                    val firstWord: Char? =
                                        if (dictPinyin.isEmpty()) null else dictPinyin[0]
                                    firstStr = (firstWord ?: "其他").toString()
                                } else {
                                    firstStr = "其他"
                                }
                                tempStr = HashUtils.toInitial(firstStr)
                                    ?.uppercase(Locale.getDefault())
                            }

                            key = tempStr
                            // Unlike the other branches, a null or empty key does not start a new
                            // title once one exists, so such a word joins the previous group.
                            if (title_key == null || title_key!!.isEmpty() || (!title_key!!.equals(
                                    key
                                ) && key != null && key.isNotEmpty())
                            ) {
                                title_key = key
                                title_item = ExpandableTitleItem(key!!)
                                data.add(title_item!!)
                            }

                            val detailItem = WordBasicInfoItem(favoriteWord)
                            detailItem.index = ++index
                            title_item?.addSubItem(detailItem)
                            title_item?.subtitle = title_item?.subItems?.size.toString()

                            data_child.add(detailItem.clone())
                            existWids.add(favoriteWord.uwid)
                        }
                    }
                        ?: WelderexLogApi.error(
                            FavoriteDao.getFavTag(), "DictScb Empty:" + favoriteWord.uwid + ",gtype=" + dictType
                        )

                    cursor.moveToNext()
                }

                // No per-row branch handles 10016, so data is still empty here. All
                // dictionary-backed words are shuffled into one title read from
                // R.string.title_random, with indices counting from where they stopped.
                if (sortType == 10016 && wordList.isNotEmpty()) {
                    val randomTitle = ApiInitializer.getContext()
                        .getString(R.string.title_random)
                    Collections.shuffle(wordList)
                    val randomItem = ExpandableTitleItem(randomTitle)
                    for (tempWord: FavoriteWord in wordList) {
                        val detailItem = WordBasicInfoItem(tempWord)
                        detailItem.index = ++index
                        randomItem.addSubItem(detailItem)
                        data_child.add(detailItem.clone())
                        existWids.add(tempWord.uwid)
                    }
                    randomItem.subtitle = randomItem.subItems?.size.toString()

                    data.add(randomItem)
                }

                //保存加载过的表项和uwid
                synchronized(cachedWords) {
                cachedWords.clear()
                //刷新缓存数据
                cachedWords.addAll(data_child)
                uwids.clear()
                val tempBook: MutableList<String> = ArrayList()
                // Null uwids are dropped, so cachedUwids only ever holds non-null strings.
                for (string: String? in existWids) {
                    if (string != null) {
                        tempBook.add(string)
                    }
                }
                uwids.addAll(tempBook)
                }
            }
        } catch (e: Exception) {
            // On any exception the method still returns the groups built before the failure.
            WelderexLogApi.exception(FavoriteDao.getFavTag(), e)
        } finally {
            // Runs on both the normal and the exception path, so the cursor is closed either way.
            WelderexAppDBApi.closeCursor(cursor)
        }

        // Callers receive the result of ListCopier.copy rather than the working list.
        return ListCopier.copy(data)
    }

    /**
     * 根据uwid，获取句子数据
     */
    override fun getSentenceByUwid(tempUwid: String?, initialUwid: String?): DictWord? {
        // A null or empty uwid returns null without reading the cache. Otherwise the ".example"
        // data for it is parsed by Gson into a DictWord.
        if (!tempUwid.isNullOrEmpty()) {
            val temp = getCikuDataByUwid(tempUwid, ".example", initialUwid)
            val gson = getGson()
            val type = object : TypeToken<DictWord?>() {}.type
            return gson.fromJson<DictWord?>(temp, type)
        }
        return null
    }

    /**
     * 从服务器获取收藏词条数据，成功后重新读取本地分组数据
     * @param gtype 词典类型，为空时使用21003
     * @param uwidList 需要获取的词条uwid
     */
    fun getServerCollection(
        gtype: String?,
        fid: Int,
        sortType: Int,
        uwidList: List<String>
    ): ArrayList<MultiItemEntity>? {
        // A null gtype is sent as "21003", matching the fallback in queryGroupedWords.
        val dtype = gtype ?: "21003"
        var result: ArrayList<MultiItemEntity>? = null
        try {
            val loginUserInfo: AppAccountInfo? = WelderexAppAccountApi.getLoginUserInfo()
            val params = JSONObject()
            if (loginUserInfo != null) {
                val uid = loginUserInfo.uid
                // uid and auth are sent only for a logged-in user whose uid is neither empty nor
                // "0"; otherwise the request goes without them.
                if (!uid.isNullOrEmpty() && loginUserInfo.uid != "0") {
                    params.put("uid", loginUserInfo.uid)
                    params.put("auth", loginUserInfo.auth)
                }
            }
            val cid = WelderexAppRequestApi.getCid()
            // Without a cid no request is made, and the caller gets null.
            if (cid.isNullOrEmpty()) {
                return null
            }
            params.put("cid", cid)
            params.put("dtype", dtype)
            // The requested uwids go out as a JSON array named qs, in the same order as uwidList.
            val qs = JSONArray()
            for (uwid: String in uwidList) {
                qs.put(uwid)
            }
            params.put("qs", qs)
            UrlBuilder.appendCommonParams(params)
            val url = UrlBuilder.buildUrl("mgetdict.php?", WelderexAppEnvApi.getTs())
            val cdata = params.toString()

            // There are three gates in order: a usable URL, ApiCallLimiter allowing the call, and
            // agreement to the protocol. If any of them fails, response is null and the method
            // returns null.
            val response: String? = if (url.isNullOrEmpty()) {
                null
            } else if (!ApiCallLimiter.onApiCallLimitedCheck(url)) {
                WelderexLogApi.wLog("[free] onApiCallLimitedCheck() failed url=$url")
                null
            } else if (WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                val sdata = WelderexRequestClient.requestNetData(url, cdata, true, true)
                val responseData = if (sdata.isNullOrEmpty()) null else sdata
                if (responseData != null) {
                    // The call is recorded with the limiter only when it returned a non-empty
                    // body.
                    ApiCallLimiter.onApiCalled(url)
                }
                responseData
            } else {
                WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. url=$url")
                null
            }

            if (!response.isNullOrEmpty()) {
                val json = JSONObject(response)
                val state = json.optInt("state")
                val servertime = json.optString("servertime")
                // A state of -1 only calibrates the local clock from servertime and returns null.
                // State 1 processes details, and any other state returns null.
                if (state != -1) {
                    if (state == 1) {
                        val listItem = json.optJSONObject("details")
                        var strr: String?
                        for (uwid: String in uwidList) {
                            // details is keyed by uwid. Requested uwids with no entry, or with an
                            // empty entry, are skipped; each other entry is stored in CikuCache
                            // together with its collectHead.
                            if (listItem.has(uwid)) {
                                strr = listItem.getString(uwid)
                                if (!TextUtils.isEmpty(strr)) {
                                    val collectHead = JSONObject(strr).optString("collectHead")
                                    CikuCache.saveCiku(uwid, strr, collectHead)
                                }
                            }
                        }

                        // The reload reads the now-filled cache with favType 5 and a null
                        // callback, so it cannot start another server fetch.
                        result = ArrayList<MultiItemEntity>(FavoriteRepository.loadCollectionSentences(dtype, 5, fid, sortType, this, null))
                    }
                } else {
                    TimeCalibrator.calibrate(servertime)
                    WelderexLogApi.nLog("本地时间偏差较大，校准时间重新请求")
                }
            }
        } catch (e: Exception) {
            // Parse and network exceptions are logged, and the method returns null unless the
            // reload already finished.
            WelderexLogApi.exception(RequestApi.getTag(), e)
        }
        return result
    }

    companion object {
        /**
         * The value is computed on first access and is the class's simple name.
         */
        val TAG: String by lazy { CollectionViewModel::class.java.simpleName }

        /**
         * 从收藏夹中移除数据
         * @param favType 收藏类型
         * @param fid 收藏夹id
         */
        @JvmStatic
        fun removeFavorite(favType: Int, fid: Int) {
            // The lock is taken on the shared DAO holder object, so removals are serialized with
            // any other code that locks the same object.
            val dbCollection = DaoCollectionImplHolder.dao
            val user = WelderexAppAccountApi.getCurrentLoginUserUid()
            synchronized(dbCollection) {
                try {
                    ApiInitializer.getContext()
                    val db = DatabaseProvider.getDatabase(true)
                    val time = WelderexAppEnvApi.getTs()
                    var cursor: Cursor? = null
                    // -1 means no folder row was found; any stored state read from the table
                    // replaces it.
                    var state = -1

                    // 先查询该收藏夹的state
                    cursor =
                        db?.rawQuery(
                            "select state from table_scb_categoery_new where uid=? and type=? and fid=?;",
                            arrayOf(user, favType.toString(), fid.toString())
                        )
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        state = cursor.getInt(0)
                    }
                    // The read cursor is closed before any write, whatever the query returned.
                    WelderexAppDBApi.closeCursor(cursor)

                    // A folder with no row or with state 1 is deleted outright along with its
                    // words. Any other state, for example 0, is marked 3 with modify_time set to
                    // the current timestamp.
                    if (state < 0 || state == 1) {
                        // 未查到state或state为1时直接删除
                        db?.execSQL(
                            "delete from table_scb_categoery_new where uid=? and type=? and fid=?;",
                            arrayOf<Any?>(user, favType, fid)
                        )
                        db?.execSQL(
                            "delete from table_scb_word_new where uid=? and type=? and fid=?;",
                            arrayOf<Any?>(user, favType, fid)
                        )
                    } else {
                        //修改state字段为删除标志3
                        db?.execSQL(
                            "update table_scb_categoery_new set state=?, modify_time=? where uid=? and type=? and fid=?;",
                            arrayOf<Any?>(3, time, user, favType, fid)
                        )
                        //修改word状态为3
                        db?.execSQL(
                            "update table_scb_word_new set state=?, modify_time=? where uid=? and type=? and fid=?;",
                            arrayOf<Any?>(3, time, user, favType, fid)
                        )
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(FavoriteDao.getFavTag(), e)
                }
            }

            // This runs after the lock is released and even if the database step failed.
            FavoriteRepository.ensureDefaultFid(favType)
            //如果删除的当前收藏夹，要把设置的当前收藏夹重置
            val today = 50001
            // The delegate reads and writes a stored value under a per-type key. For example,
            // favType 7 uses selected_phrase_fid, which defaults to 50007.
            var curFid: Int by TextPreferenceDelegate(
                if (favType == 1) "selected_scb_fid" else if (favType == 7) "selected_phrase_fid" else "selected_sentence_fid",
                if (favType == 1) 50001 else if (favType == 7) 50007 else 50006
            )
            // Only a stored selection equal to the removed fid is reset; other selections stay.
            if (curFid == fid) {
                val defaultId = if (favType == 1) today else if (favType == 7) 50007 else 50006
                curFid = defaultId
            }
            FavoriteRepository.favoriteDataChange(favType, fid)

            // 收藏夹已无词条时，按学习本id清理记录
            if (favType == 1) {
                // Only favType 1 has study-book cleanup. For example, fid 12 with no remaining
                // words removes the records and product for book "60012".
                val words = FavoriteRepository.getWordUwidsInFid(fid)
                if (words.isEmpty()) {
                    val studyBookId = (60000 + fid).toString()
                    StudyRecordDao.deleteByBookId(studyBookId)
                    DBStudyBookApi.removeUserProduct(studyBookId)
                }
            }
        }

        //table_user_label表的查询
        @JvmStatic
        fun getUserLabel(category: Int, uwid: String?): String? {
            // Returns the tag of the first row matching the current user, category and uwid. It
            // returns null if there is no match, no database, or an exception.
            val categoryUid = WelderexAppAccountApi.getCurrentLoginUserUid()
            var cursor: Cursor? = null
            var labelResult: String? = null
            try {
                ApiInitializer.getContext()
                val db = DatabaseProvider.getDatabase(false)
                if (db != null) {
                    cursor = db.rawQuery(
                        "select tag from table_user_label where uid=? and type=? and domain=?;",
                        arrayOf(categoryUid, category.toString(), uwid)
                    )
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        labelResult = cursor.getString(0)
                        return labelResult
                    }
                }
            } catch (exception: Exception) {
                WelderexLogApi.exception(DaoLabelImplHolder.tag.value, exception)
            } finally {
                // Kotlin runs finally before the early return above, so the cursor is closed on
                // every path.
                WelderexAppDBApi.closeCursor(cursor)
            }
            return null
        }
    }

    /**
     * Only cachedWords is emptied; cachedUwids and pendingUwids are left as they are, and
     * viewModelScope cancels any running loadJob.
     */
    override fun onCleared() {
        super.onCleared()
        cachedWords.clear()
        WelderexLogApi.info(
            AppServiceHelper.getCollectionTag(), "CollectionViewModel cache onCleared()"
        )
    }
}
