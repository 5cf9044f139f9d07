/*
 * Builds the word index of a study book for an index list. loadIndexData reads the saved index
 * settings and looks up the book they name. On a background IO coroutine it turns each course into
 * a WordIndexHeaderInfo whose sub-items are that course's words, filtered by familiar level.
 * Header names, with "other" shown as "#", go to indexNames and the rows to indexData, both posted
 * once every course is done. bookId, bookTitle and settingInfo are filled in by loadIndexData, so
 * they hold meaningful values only after it has run.
 */
package cn.telleto.android.digitize.module.dict.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.IndexSettingInfo
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.repo.dict.DictApi
import welderex.hub.FavoriteRepository
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordsIndexListViewModel : BaseViewModel() {

    private var bookSettingJson: String by SharedPreferenceDelegate("052", "")
    private var dictSettingJson: String by SharedPreferenceDelegate("054", "")

    /**
     * Settings parsed by the last loadIndexData call; its filterMode is the fallback when the
     * caller passes none.
     */
    var settingInfo: IndexSettingInfo? = null

    lateinit var bookId: String

    var bookTitle: String? = null

    /**
     * JvmName keeps this function from clashing with the getBookId getter Kotlin generates for the
     * bookId property; like that getter, it throws if loadIndexData has not yet set bookId.
     */
    @JvmName("bookIdValue")
    fun getBookId() = bookId

    val indexNames: MutableLiveData<List<String>> = MutableLiveData()
    val indexData: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()

    fun loadIndexData(type: Int, filterMode: Int? = null) {
        // Type 302 reads the book index settings, any other type the dictionary ones
        val settingJson = if (type == 302) bookSettingJson else dictSettingJson
        // Blank JSON and JSON that fails to parse both fall back to default settings for the given
        // type.
        val info = if (settingJson.isNotBlank()) {
            (try {
                gson.fromJson(settingJson, IndexSettingInfo::class.java)
            } catch (e: Exception) {
                IndexSettingInfo(type)
            })!!
        } else {
            IndexSettingInfo(type)
        }
        settingInfo = info
        // With no indexKey nothing is loaded, and neither LiveData is posted.
        info.indexKey?.let {
            bookId = it
            val bookInfo = DBStudyBookApi.getStudyBookById(bookId)
            bookTitle = bookInfo?.title

            val studyBookList: List<StudyBookEntity.BookCourse> = bookInfo?.yh ?: arrayListOf()
            // A book with no courses of its own but with a list of parts is read part by part:
            // each part is a separate book keyed "bookId-part", and its courses are merged by
            // name.
            if (studyBookList.isNullOrEmpty() && bookInfo != null && bookInfo.list?.isNullOrEmpty() == false) {
                val indexName = arrayListOf<String>()
                val indexData = arrayListOf<MultiItemEntity>()
                // LinkedHashMap keeps headers in first-seen order, which matches the order of
                // names added to indexName.
                val indexDataTmp = LinkedHashMap<String, WordIndexHeaderInfo>()

                viewModelScope.launch(Dispatchers.IO) {
                    bookInfo.list?.let { bookList ->
                        val cList = bookList.map {
                            DBStudyBookApi.getStudyBookById("$bookId-$it")
                        }.filter {
                            it?.yh?.isNullOrEmpty() == false
                        }.map {
                            it?.yh?.toMutableList()!!
                        }
                        cList.forEach { it1 ->
                            it1.forEach { it2 ->
                                val headerData =
                                    loadDictIndexHeaderInfo("$bookId-${it2.index}", it2.name.toString(),
                                        filterMode ?: settingInfo?.filterMode ?: 0)
                                val nameKey = it2.name.toString()
                                // A course name already seen in an earlier part adds its words to
                                // the existing header, which is then re-sorted by dictionary word
                                // index (a missing index counts as 0); for example, two parts that
                                // each have an "A" course give one "A" header.
                                if (indexDataTmp.containsKey(nameKey)) {
                                    val headerTmp = indexDataTmp[nameKey]
                                    if (headerTmp != null) {
                                        headerData?.subItems?.forEach { sub -> headerTmp.addSubItem(sub) }
                                        headerTmp.subItems?.sortBy {
                                            it.dictWord?.index ?: 0
                                        }
                                        headerTmp.childCount = headerTmp.subItems?.size ?: 0
                                    }
                                } else {
                                    // A new name is kept even when the filter left it no words; a
                                    // null header, from a course with no word list, is dropped and
                                    // its name is not listed.
                                    headerData?.let { header ->
                                        indexDataTmp[it2.name.toString()] = header
                                        indexName.add(
                                            it2.name?.let {
                                                if (it == "other") "#" else it
                                            } ?: "#"
                                        )
                                    }
                                }
                            }
                        }
                        indexData.addAll(indexDataTmp.values)
                        this@WordsIndexListViewModel.indexNames.postValue(indexName)
                        this@WordsIndexListViewModel.indexData.postValue(indexData)
                    }
                }
            } else {
                val indexName = arrayListOf<String>()
                val indexData = arrayListOf<MultiItemEntity>()
                viewModelScope.launch(Dispatchers.IO) {
                    studyBookList.forEach {
                        val data = loadDictIndexWordsData("$bookId-${it.index}", it.name.toString(),
                            filterMode ?: settingInfo?.filterMode ?: return@forEach)
                        if (data.isNotEmpty()) {
                            // The first row is the course's header, and its name joins indexName.
                            data[0].let {
                                indexName.add((it as WordIndexHeaderInfo).name?.let {
                                    if (it == "other") "#" else it
                                } ?: "#")
                            }
                        }
                        indexData.addAll(data)
                    }
                    this@WordsIndexListViewModel.indexNames.postValue(indexName)
                    this@WordsIndexListViewModel.indexData.postValue(indexData)
                }
            }
        }
    }

    /**
     * One course of the book: a header named [name] over the course's words (index list [key]),
     * keeping the words [filterMode] lets through (IndexSettingInfo.INDEX_FILTER_*: all, not
     * begun, learning, mastered by their familiar level); null when the course has no word list.
     */
    fun loadDictIndexHeaderInfo(key: String, name: String, filterMode: Int): WordIndexHeaderInfo? {
        // A null word-id list means the course has no words, so no header is built.
        val uwids = DictApi.getCourseWordIds(8, key) ?: return null
        val header = WordIndexHeaderInfo()
        header.name = name
        header.indexParentKey = key
        uwids.forEach { uwid ->
            val level = FavoriteRepository.getFamiliarLevel(uwid)
            val keep = when (filterMode) {
                // A level of 0 or below counts as not begun, 1 to 3 as learning, and 4 or above as
                // mastered; a word at level 2 is kept only by the learning filter or by any mode
                // not listed here.
                IndexSettingInfo.INDEX_FILTER_UNDONE -> level <= 0
                IndexSettingInfo.INDEX_FILTER_LEARNING -> level in 1..3
                IndexSettingInfo.INDEX_FILTER_DONE -> level >= 4
                else -> true
            }
            if (keep) {
                header.addSubItem(WordIndexInfo().also {
                    it.uwid = uwid
                    it.level = level
                    it.indexParentKey = key
                    it.dictWord = getDictWordByUwid(uwid)
                })
            }
        }
        // childCount is the number of words kept after filtering, or 0 if none were kept.
        header.childCount = header.subItems?.size ?: 0
        return header
    }

    /** The rows of one course: its header (the list expands it into its words), or none when no word is left. */
    fun loadDictIndexWordsData(key: String, name: String, filterMode: Int): List<MultiItemEntity> {
        val header = loadDictIndexHeaderInfo(key, name, filterMode) ?: return emptyList()
        // A header with no words left is dropped, so the course adds neither a row nor a name.
        return if (header.childCount > 0) listOf(header) else emptyList()
    }
}
