/*
 * Loads a fulu appendix for one module type, caches its child entries by key, and publishes the
 * root entry, column titles, single pages and a learning-progress percentage through LiveData.
 * `loadRootStructure` (or `getModuleInfoByPageType`) sets `pageType` and `moduleIntroInfo` inside
 * a background coroutine. `reportEvent`, `moduleId` and the progress count read those fields
 * afterwards. `contentInfos` and `columnTitles` are filled by the root load, then read by the
 * progress pass it starts.
 */
package cn.telleto.android.digitize.module.fulu.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi

import welderex.hub.LearningInfoDao
import welderex.hub.ModuleInfoStore
import welderex.hub.ModuleTypeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuluStudyViewModel : BaseViewModel() {

    companion object {
        private val TAG: String by lazy {
            FuluStudyViewModel::class.java.simpleName
        }
    }
    
    /**
     * 页面类型
     */
    var pageType: String? = null

    /**
     * 已加载的fulu内容, key为内容key
     */
    val contentInfos = LinkedHashMap<String, FuluContentInfo>()

    // key对应的column/title
    val columnTitles = LinkedHashMap<String, String>()
    var contentInfoLiveData: MutableLiveData<FuluContentInfo> = MutableLiveData()

    /**
     * 当前页面toolbar配置，包含学习进度
     */
    var toolbarConfigLiveData: MutableLiveData<BaseToolbarConfig> = MutableLiveData(BaseToolbarConfig())

    /**
     * page data livedata
     */
     var pageDataLiveData: MutableLiveData<FuluContentInfo> = MutableLiveData()

    var loadingStateLiveData: MutableLiveData<Pair<Boolean,String>> = MutableLiveData(Pair(false,""))

    var moduleIntroInfo: HomeModuleInfo.HomeModuleIntroInfo? = null

    /**
     * Holds this start value until a load coroutine overwrites it with
     * `ModuleTypeUtils.dtype2type` of the page type.
     */
    var structureType: Int = 114

    /** The purchase limit type of the appendix (its module type code), offered for a locked row. */
    val searchResult: Int get() = structureType

    /** The module the appendix belongs to: its intro's dtype, else the page type it was opened with. */
    val moduleId: String? get() = moduleIntroInfo?.dtype ?: pageType

    var initialized: Boolean = true

    var columnTitlesLiveData: MutableLiveData<List<String>> = MutableLiveData()
    var stateLiveData: MutableLiveData<Any> = MutableLiveData()
    var loadingFlagLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    // The names the fulu layouts bind (activity_fulu_study, activity_clean_webview_binding): the same data as above.
    val toolbarConfigData: MutableLiveData<BaseToolbarConfig> get() = toolbarConfigLiveData
    val filterKeyData: MutableLiveData<Pair<Boolean, String>> get() = loadingStateLiveData

    /** Whether a web dialog of the content page is open (the page indicator darkens with the toolbar). */
    val webDialogShow: MutableLiveData<Boolean> get() = loadingFlagLiveData

    /** The content pager's page indicator, "page/count". */
    val pageText = MutableLiveData<String>()

    /**
     * A null uwid is ignored; if both the intro dtype and `pageType` are null, nothing is saved.
     */
    fun reportEvent(uwid: String?) {
        uwid ?: return
        val dtype = moduleIntroInfo?.dtype ?: pageType
        if (dtype != null) {
            LearningInfoDao.saveLearningInfo(dtype, uwid)
        }
    }

    /**
     * 获取key对应的fulu内容，优先使用缓存
     * @param key String
     * @return FuluContentInfo?
     */
    fun getContentInfo(key: String): FuluContentInfo? {
        // A cache miss is read from the data source but is not stored in `contentInfos`; only
        // `loadRootStructure` puts entries there.
        return contentInfos[key] ?: getCikuDataByKey(FuluContentInfo::class.java, key, ".fulu", 21136)
    }

    /**
     * 根据pageType加载一级目录
     * @param dtype String
     */
    fun loadRootStructure(dtype: String) {
        // `pageType` and `moduleIntroInfo` are assigned inside the coroutine, so code that reads
        // them before it runs sees the previous values.
        viewModelScope.launch(Dispatchers.IO) {
            pageType = dtype
            moduleIntroInfo = ModuleInfoStore.loadModuleIntro(dtype, gson)
            // Falls back to the dtype itself when the intro or its key is missing.
            val key = moduleIntroInfo?.key ?: dtype
            var contentInfo: FuluContentInfo? = getCikuDataByKey(FuluContentInfo::class.java, key, ".fulu", 21136)
            // When the root entry has no stored data but an intro exists, a root is built from the
            // intro's key and title, with no child list.
            if (contentInfo == null && moduleIntroInfo != null) {
                contentInfo = FuluContentInfo(moduleIntroInfo?.key.toString(), moduleIntroInfo?.title.toString(), moduleIntroInfo?.title.toString())
            }
            contentInfo?.list?.forEach {
                val info = getContentInfo(it)
                if (info != null) {
                    contentInfos[it] = info
                }
                // Every listed key gets a title, "" when its entry is missing, so titles keep the
                // root list's order. For example, list [a, b] with b missing gives titles
                // [column-or-title of a, ""].
                columnTitles[it] = info?.column ?: info?.title ?: ""
            }
            contentInfo?.run {
                contentInfoLiveData.postValue(this)
                columnTitlesLiveData.postValue(columnTitles.values.toList())
                // The root is cached under its own id so the progress pass sees it; the pass skips
                // it only when that id matches the intro key.
                contentInfos[id.toString()] = this
                // Must run after the child map is filled, since the pass reads `contentInfos`. It
                // starts its own coroutine and does not wait for the rest of this one.
                sumAllChildInfosProgress()
            }
            // Set after the LiveData posts, so observers that react at once may still read the old
            // `structureType`.
            structureType = ModuleTypeUtils.dtype2type(dtype)
        }
    }

    /**
     * 根据pageType加载模块信息，完成后回调
     */
    fun getModuleInfoByPageType(pageType: String?, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            this@FuluStudyViewModel.pageType = pageType.toString()
            moduleIntroInfo = ModuleInfoStore.loadModuleIntro(this@FuluStudyViewModel.pageType, gson)
            structureType = ModuleTypeUtils.dtype2type(this@FuluStudyViewModel.pageType.toString())
            // Invoked on the IO dispatcher, after `moduleIntroInfo` and `structureType` are set.
            callback.invoke()
        }
    }

    fun loadPageData(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // An unknown key posts nothing, so observers keep the previous page.
            val info = getContentInfo(key) ?: return@launch
            pageDataLiveData.postValue(info)
        }
    }

    /**
     * 统计当前页面子类总共的学习进度
     */
    fun sumAllChildInfosProgress() {
        viewModelScope.launch(Dispatchers.Default) {
            var wordSum = 0f
            // Sums the entries' sense counts, a count of 0 counting as 1. Example: senses with num
            // 0 and 3 give 4. A cached entry without categories adds 1, unless its key is the
            // intro key; a total of 5 results.
            contentInfos.forEach {
                (it.value.categorys ?: emptyList()).forEach{ bb->
                    (bb.sense ?: emptyList()).forEach { cc->
                        if (cc.num == 0){
                            wordSum += 1  // 未设置数量的条目按1计
                        }else{
                            wordSum += cc.num
                        }
                    }
                }
                if (it.value.categorys == null && it.key != moduleIntroInfo?.key){
                    wordSum += 1
                }
            }

            // With nothing counted, falls back to the size of the uwid list stored as "r_<intro
            // key>" (.sugg).
            if (wordSum == 0f) {
                val wordUwids = getUwidListByKey("r_${moduleIntroInfo?.key}", ".sugg")
                wordSum = wordUwids?.size?.toFloat() ?: 0f
            }
            // Last fallback: adds up the lists stored under "r_<intro key>_<letter>" for each
            // entry in `R.array.letters`.
            if (wordSum == 0f) {
                BaseApplication.getContext().resources.getStringArray(R.array.letters).forEach {
                    val wordUwids = getUwidListByKey("r_${moduleIntroInfo?.key}_$it", ".sugg")
                    wordSum += wordUwids?.size?.toFloat() ?: 0f
                }
            }

            // Learned uwids are looked up by the same source reportEvent saves under: the intro
            // dtype, else pageType.
            val learningUwidList = LearningInfoDao.getLearnedUwids(moduleIntroInfo?.dtype ?: pageType)
            val learningUwidCount = (learningUwidList?.size ?: 0)
            // Example: 2 learned uwids out of 5 counted words give 0.4, posted as 40. With a total
            // of 0 the result is 0, which avoids a division by zero.
            val progress: Float = if (wordSum > 0f) learningUwidCount / wordSum else 0f
            // Posts nothing when the toolbar config or its progress LiveData is null.
            toolbarConfigLiveData.value?.progress?.postValue(progress * 100)
        }
    }

    /**
     * Launched without a dispatcher, so it runs on `viewModelScope`'s main dispatcher; the
     * callback fires only when the word data is found. The returned Job can be cancelled.
     */
    fun getFuluWordInfo(uwid: String, callback: (BianxiWordInfo) -> Unit) = viewModelScope.launch {
        val info = getCikuDataByUwid(BianxiWordInfo::class.java, uwid.toString(), ".bianxi", 21136)
        info ?.run {
            callback.invoke(info)
        }
    }

    /**
     * Only logs; the cached maps are left to be collected with the view model.
     */
    public override fun onCleared() {
        super.onCleared()
        WelderexLogApi.info(TAG, "WordSearchViewModel cache onCleared()")
    }
}
