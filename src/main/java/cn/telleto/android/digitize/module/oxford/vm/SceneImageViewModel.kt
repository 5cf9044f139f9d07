/*
 * Builds the item lists for a scene-image word screen and publishes them together with study
 * statistics. loadWordData picks one of two sources by type. For 1021 it groups stored uwid lists
 * by letter A to Z, resolves each uwid to a dictionary word and wraps the words under letter
 * headers. For any other type it maps the entries of a bundled scene JSON file. The lists are
 * assembled on the IO dispatcher and then set on the main thread, after which publishStudyStats
 * counts studied entries in the newly set dataList.
 */
package cn.telleto.android.digitize.module.oxford.vm

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.SceneImageInfo
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.pojo.WordDiscriminationInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken

import welderex.hub.AppContextHolder
import welderex.hub.FileUtils
import welderex.hub.LearningInfoDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.GsonProvider

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeSet

class SceneImageViewModel : BaseViewModel() {
    /**
     * Total number of word entries kept across the letter groups in the last type-1021 load; it is
     * reset to 0 at the start of each load, the scene-file branch does not add to it, and it
     * becomes the second value of statsLiveData.
     */
    var itemCount = 0
    val dataList = MutableLiveData<List<MultiItemEntity>>()
    val nameList = MutableLiveData<List<String>>()
    /**
     * Both curUwid and homeSceneImageUwid delegate to this single instance.
     */
    private val dictSource = SharedPreferenceDelegate("073", "")
    private var curUwid: String by dictSource

    /** The scene image shown on the home page: the uwid last opened from the list (stored). */
    var homeSceneImageUwid: String by dictSource

    /**统计数据*/
    val statsLiveData = MutableLiveData<Pair<Int, Int>>()

    fun loadWordData(type: Int) {
        // Results are collected in these local lists and copied into the LiveData fields only at
        // the end, so observers never see a partly filled list.
        val nameList = ArrayList<String>()
        itemCount = 0
        val dataList: ArrayList<MultiItemEntity> = ArrayList()
        viewModelScope.launch(Dispatchers.IO) {
            if (type == 1021) {
                val recordMap = getDailyStudyRecord()
                for (recordEntry in recordMap) {
                    // A word is dropped by the filter below when getDictWordByUwid gives no image,
                    // because img is then null; defSpannable uses the image's def first, then the
                    // word's def, then an empty string.
                    val uwidInfoList = recordEntry.value.mapNotNull {
                        WordDiscriminationInfo(it, 0L).apply {
                            val dictWord = getDictWordByUwid(it)
                            img = dictWord?.img
                            word = dictWord?.word
                            defSpannable =
                                dictWord?.img?.def
                                    ?: dictWord?.def ?: ""
                            studyState =
                                LearningInfoDao.hasLearningInfo(
                                    "103",
                                    it
                                )
                        }
                    }.filter { it.img != null }

                    itemCount += uwidInfoList.size

                    val header = WordDiscriminationHeaderInfo(recordEntry.key).apply {
                        this.subItems = uwidInfoList
                    }
                    dataList.add(header)
                    nameList.add(recordEntry.key)
                }
            } else {
                val localImgInfoList = getSceneImageList()

                dataList.addAll(
                    localImgInfoList.map { info ->
                        WordDiscriminationInfo(info.compPic.orEmpty(), 0L).apply {
                            this.img = DictWord.DictImageInfo().apply {
                                this.compPic = info.compPic
                                this.thumbNail = info.thumbNail
                            }
                            this.word = info.title
                            this.def = info.title_cn
                        }
                    }
                )
            }
            // LiveData.value may only be set on the main thread, and publishStudyStats must come
            // after both assignments because it reads dataList.value.
            withContext(Dispatchers.Main) {
                this@SceneImageViewModel.dataList.value = dataList
                this@SceneImageViewModel.nameList.value = nameList
                publishStudyStats()
            }
        }
    }

    // 按字母 A-Z 读取各组的 uwid 列表（去重并排序）
    private fun getDailyStudyRecord(): LinkedHashMap<String, List<String>> {
        val recordMap = LinkedHashMap<String, List<String>>()
        val context: Context = AppContextHolder.context()
        // The LinkedHashMap keeps letters in A to Z order, and a letter whose lookup returns null
        // is left out; the TreeSet removes duplicates and sorts, so a list ["b", "a", "b"] becomes
        // ["a", "b"].
        for (letter in 'A'..'Z') {
            val key = context.getString(
                R.string.daily_source_prefix,
                context.getString(R.string.image_source_type),
                letter
            )
            val uwidList = getUwidListByKey(key, ".sugg")
            if (uwidList != null) {
                recordMap[letter.toString()] = uwidList.toCollection(TreeSet<String>()).toList()
            }
        }
        return recordMap
    }

    // 读取本地场景图片配置
    private fun getSceneImageList(): List<SceneImageInfo> {
        var imageList: List<SceneImageInfo> = ArrayList()
        val json = FileUtils.readText(AppContextHolder.context(), "json/scenejson.json")
        // A null or empty read result skips parsing and returns an empty list.
        if (!TextUtils.isEmpty(json)) {
            imageList = GsonProvider.gson().fromJson<ArrayList<SceneImageInfo>>(
                json,
                object : TypeToken<ArrayList<SceneImageInfo>>() {
                }.type
            )
        }
        return imageList
    }

    /**
     * Counts only entries that sit directly in dataList, are WordDiscriminationInfo and have
     * studyState true, then posts the pair (studied, itemCount); postValue lets it be called from
     * any thread.
     */
    fun publishStudyStats() {
        val studiedSize = dataList.value?.filter {
            if (it is WordDiscriminationInfo) {
                it.studyState == true
            } else {
                false
            }
        }?.size ?: 0
        statsLiveData.postValue(Pair(studiedSize, itemCount))
    }

    companion object {
        val TAG: String by lazy { SceneImageViewModel::class.java.simpleName }
    }

}
