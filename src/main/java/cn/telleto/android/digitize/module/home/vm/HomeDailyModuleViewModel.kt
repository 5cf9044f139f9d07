/*
 * Builds the home screen's daily modules by parsing a module-structure JSON into ordered intro
 * entries. For each entry whose dtype is in ids230Group it decodes a lesson cover bitmap, and for
 * each whose dtype is in ids104Group it loads a bianxi word entry. Results go into shared maps
 * keyed by dtype (itemsByDtype, bitmapByDtype, bianxiWordByDtype) and are announced through
 * LiveData. updateLiveData is posted last, so its observers can read the maps once the earlier
 * loads are done. dailyItems holds the last chosen list and must be set by a load before the
 * suspend refresh can find a module by dtype.
 */
package cn.telleto.android.digitize.module.home.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.HomeModuleStructInfo
import cn.telleto.android.digitize.pojo.RecommendTodayInfo
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppConstants
import welderex.hub.ModuleInfoStore
import welderex.hub.PreferenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import com.welderex.framework.api.WelderexAppFileApi
import welderex.hub.AppLogTag
import welderex.hub.VoidCallback

class HomeDailyModuleViewModel : BaseViewModel() {

    /**
     * Last module list chosen by a load; the suspend refresh looks up parent, key, title and list
     * here and finds nothing while it is still null.
     */
    private var dailyItems: ArrayList<HomeModuleInfo.HomeModuleIntroInfo>? = null
    companion object {
        private val dailyDtypes = AppConstants.ids230Group
    }

    val dailyModulesLiveData = MutableLiveData<Any>()
    /**
     * Filled by loadLessonImages with every ids230Group entry, including entries whose image
     * failed to decode.
     */
    val itemsByDtype = HashMap<String?, HomeModuleInfo.HomeModuleIntroInfo>()
    /**
     * Written from IO coroutines, so each put is wrapped in synchronized on this map; only
     * non-null results are stored here by assembleDailyColumnsDatas and the lambda refresh, so a
     * failed lookup keeps the previous entry.
     */
    val bianxiWordByDtype = HashMap<String?, BianxiWordInfo>()
    val columnsLiveData = MutableLiveData<Any>()
    val updateLiveData = MutableLiveData<Any>() //在上面两个异步执行完毕后通知页面更新
    val lessonLiveData = MutableLiveData<Any>()
    /**
     * Keyed by the entry's own dtype, or an empty string when that is null; insertion order
     * follows the filtered item order.
     */
    val bitmapByDtype: LinkedHashMap<String/*dtype*/, Bitmap>? = LinkedHashMap()

    /**
     * Keeps only entries whose dtype is in ids104Group, in input order, and returns them, but only
     * after fetching each one's bianxi word on the IO dispatcher one after another and storing the
     * non-null results. A null items list returns an empty list with no lookups.
     */
    suspend fun assembleDailyColumnsDatas(items: ArrayList<HomeModuleInfo.HomeModuleIntroInfo>?, studyViewModel: StudyViewModel): ArrayList<HomeModuleInfo.HomeModuleIntroInfo> {
        return arrayListOf<HomeModuleInfo.HomeModuleIntroInfo>().apply {
            items ?: return this
            val temp = arrayListOf<HomeModuleInfo.HomeModuleIntroInfo>()
            val cursor1 = items.iterator()

            while (cursor1.hasNext()) {
                val item = cursor1.next()
                if (AppConstants.ids104Group.contains(item.dtype)) {
                    temp += item
                    add(item)
                }

            }
            // 逐个加载栏目的辨析词
            val cursor2 = temp.iterator()
            while (cursor2.hasNext()) {
                val item = cursor2.next()
                val bianxiWordInfo = getDailyColumnBianxiByDtype(studyViewModel, item.dtype)
                bianxiWordInfo?.let { synchronized(bianxiWordByDtype) { bianxiWordByDtype.put(item.dtype, bianxiWordInfo) } }
            }
        }
    }

    private suspend fun getDailyColumnBianxiByDtype(studyViewModel: StudyViewModel, dtype: String?): BianxiWordInfo? =
        withContext(Dispatchers.IO) {
            studyViewModel.getDailyBianxiWordInfo(dtype)
        }

    /**
     * Runs synchronously and does file and JSON reads, so both callers invoke it from an IO
     * coroutine. For each ids230Group entry it prefers the stored intro of the entry's parent
     * module, falls back to the entry itself, and writes recommendTodayInfo and category back onto
     * the original entry.
     */
    fun loadLessonImages(lessonViewModel: HomeViewModel, items: ArrayList<HomeModuleInfo.HomeModuleIntroInfo>) {
        val arrayList = java.util.ArrayList<HomeModuleInfo.HomeModuleIntroInfo>()
        val iterator1 = items.iterator()
        while (iterator1.hasNext()) {
            val item = iterator1.next()
            if (dailyDtypes.contains(item.dtype)) {
                arrayList += item
            }
        }
        for (index in arrayList.indices) {
            val module = ModuleInfoStore.loadModuleIntro(arrayList[index].parent, gson) ?: arrayList[index]
            // The lookup uses the resolved module's fields, so a stored parent intro supplies
            // module, dtype, grant and id.
            val recommendTodayInfo: RecommendTodayInfo? = lessonViewModel.getRecommendTodayInfoByModule(module.module, module.dtype, module.grant, module.id)
            arrayList[index].recommendTodayInfo = recommendTodayInfo
            arrayList[index].category = module.category
            val dtype = module.dtype
            val id = module.id
            val img = recommendTodayInfo?.img
            val startTime = System.currentTimeMillis()
            val bitmap: Bitmap? = if (!dtype.isNullOrEmpty() && !id.isNullOrEmpty()) {
                val aDict = WelderexAppLexiconApi.getADict("$id.lesson")
                // 缓存的课件索引，默认取词库中的index.json
                val lessonJson: String? by PreferenceDelegate(String.format("data_home_lesson_now_resource_list_%s", dtype), aDict?.readFileText("index.json") ?: String())
                val cachedIndexInfo = if (!lessonJson.isNullOrEmpty()) {
                    lessonViewModel.gson.fromJson(lessonJson, HomeModuleInfo.HomeModuleLessonIndexInfo::class.java)?.apply {
                        if (!file_list.isNullOrEmpty()) {
                            val map = HashMap<String, String>()
                            for (path in file_list!!) {
                                // The cached index maps file name to full path: "res/img/a.png"
                                // gets the key "a.png", and a later path with the same file name
                                // overwrites the earlier one.
                                map[path.substring(path.lastIndexOf("/") + 1)] = path
                            }
                            pathMap = map
                        }
                    }
                } else {
                    null
                }
                val indexJson = aDict?.readFileText("index.json")
                val indexInfo = if (!indexJson.isNullOrEmpty()) {
                    lessonViewModel.gson.fromJson(indexJson, HomeModuleInfo.HomeModuleLessonIndexInfo::class.java)?.apply {
                        if (!file_list.isNullOrEmpty()) {
                            val map = HashMap<String, String>()
                            for (path in file_list!!) {
                                // The bundled index keys each path by itself, so lookups in it
                                // need the full relative path.
                                map[path] = path
                            }
                            pathMap = map
                        }
                    }
                } else {
                    null
                }
                WelderexLogApi.nLog("getLessonIndexJson() finish time=" + (System.currentTimeMillis() - startTime) + " dtypeId=" + dtype + " id=" + id)
                // Every "../" is removed from the image path, e.g. "../img/c.png" becomes
                // "img/c.png". Missing bytes become an empty array, which BitmapFactory cannot
                // decode, so the bitmap is null.
                val bytes = HomeViewModel.readLessonImageBytes(dtype, aDict, cachedIndexInfo, indexInfo, img?.replace("../", "")) ?: ByteArray(0)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                WelderexLogApi.eLog("getLessonImageInfo() failed dtype=$dtype id=$id")
                null
            }
            // Only decoded images are stored; an entry without one gets no key in the bitmap map.
            if (bitmap != null) {
                bitmapByDtype?.put(arrayList[index].dtype ?: "", bitmap)
            }
            if (arrayList[index].recommendTodayInfo?.img == null) {
                WelderexLogApi.error(TAG, "itemEntity.recommendTodayInfo?.img==null. next time reloading!")
            }

            // Stored whether or not an image or recommendation was found.
            itemsByDtype.put(arrayList[index].dtype, arrayList[index])
        }
    }

    /**
     * 获取当日推荐课件列表
     */
    fun getDailyModuleDatas(lessonViewModel: HomeViewModel, studyViewModel: StudyViewModel) {
        // The delegate is read inside the coroutine, so the preference is fetched on the IO thread
        // when parsing starts.
        var chnModuleJson by PreferenceDelegate("home_module_json_cn", "")

        viewModelScope.launch(Dispatchers.IO) {
            val items = ArrayList(parseModuleStruct(chnModuleJson))
            dailyItems = items
            // Posts the full parsed list before images and words load; it is not filtered by the
            // user's product types.
            dailyModulesLiveData.postValue(items)
            loadLessonImages(lessonViewModel, items)
            columnsLiveData.postValue(assembleDailyColumnsDatas(items, studyViewModel))
            // Posted after both loads, as the dtypes of all parsed entries in parsed order, nulls
            // included.
            updateLiveData.postValue(items.map { it.dtype })
        }
    }

    /**
     * Empty or unparseable JSON yields an empty list, and a parse failure is logged with the JSON.
     * Each item is replaced by its stored intro when ModuleInfoStore has one; the item's bookName
     * overrides the title only when present, while its introduction is always copied, even when
     * null.
     */
    fun parseModuleStruct(orgJson: String): List<HomeModuleInfo.HomeModuleIntroInfo> {
        val homeModuleStructInfo: HomeModuleStructInfo? = if (orgJson.isNotEmpty()) {
            runCatching {
                WelderexAppJsonApi.moshi.adapter(HomeModuleStructInfo::class.java).nullSafe().fromJson(orgJson)
            }.onFailure {
                WelderexLogApi.exception("WelderexAppJsonApi", it, "fromJson() jsonStr=" + orgJson + " type=" + HomeModuleStructInfo::class.java)
            }.getOrNull()
        } else {
            null
        }
        var ret = emptyList<HomeModuleInfo.HomeModuleIntroInfo>()
        if (homeModuleStructInfo == null) {
            WelderexLogApi.error(TAG, "empty json: $orgJson")
        } else {
            val modules = homeModuleStructInfo.items?.values?.map {
                ModuleInfoStore.loadModuleIntro(it.dtype, gson)?.apply {
                    title = it.bookName ?: title
                    introduction = it.introduction
                } ?: it
            }?.toMutableList()
            // 按order中各项对应的lesson顺序排序
            val sortedList = arrayListOf<String>()
            // Concatenates lesson lists in order sequence: order ["a","b"] with lesson a=["x"] and
            // b=["y","z"] gives ["x","y","z"].
            homeModuleStructInfo.order?.forEach {
                homeModuleStructInfo.lesson?.get(it)?.let { list ->
                    sortedList += list
                }
            }
            if (modules != null && modules.size > 1) {
                // indexOf returns -1 for dtypes missing from that list, so they sort first, and
                // the stable sort keeps their relative order; modules z, w, x become w, x, z. Each
                // comparison scans the list linearly.
                modules.sortWith(compareBy { sortedList.indexOf(it.dtype) })
            }
            ret = modules ?: emptyList()
        }
        return ret
    }

    /**
     * Lambda variant: the callback runs on the IO thread after the word is stored, and a null
     * result keeps any previous entry.
     */
    fun refreshDailyColumnDataByDtype(dtype: String, lessonViewModel: StudyViewModel, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getDailyColumnBianxiByDtype(lessonViewModel, dtype)?.let { synchronized(bianxiWordByDtype) { bianxiWordByDtype.put(dtype, it) } }
            callback()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops this ViewModel's references to the decoded bitmaps when it is destroyed.
        bitmapByDtype?.clear()
    }


    /**
     * Resolves today's recommended uwid from the dailyItems entry for dtype, loads its .bianxi
     * data and tags it with module name, list and uwid. When no uwid or data is found, a
     * placeholder whose message names the dtype is stored instead, so dtype always gets an entry.
     * The callback then runs on the main thread.
     */
    suspend fun refreshDailyColumnDataByDtype(
        dtype: String,
        lessonViewModel: StudyViewModel,
        callback: VoidCallback
    ) {
        val bianxiWordInfo = withContext(Dispatchers.IO) {
            val moduleStruct = dailyItems?.firstOrNull { it.dtype == dtype }
            val uwid = lessonViewModel.getTodayRecommendUwid(
                moduleStruct?.dtype,
                moduleStruct?.parent,
                moduleStruct?.key
            )
            val result: BianxiWordInfo? =
                uwid?.let {
                    val bianxiWordInfo: BianxiWordInfo? =
                        getCikuDataByUwid(BianxiWordInfo::class.java, it, ".bianxi")
                    if (bianxiWordInfo != null) {
                        // Title wins over bookName; when both are null moduleName stays null.
                        bianxiWordInfo.moduleName = moduleStruct?.title ?: moduleStruct?.bookName;
                        bianxiWordInfo.list = moduleStruct?.list
                        bianxiWordInfo.uwid = it
                        bianxiWordInfo
                    } else null
                }

            // Fall back to a placeholder entry when there is no recommendation for this dtype
            if (uwid == null || result == null) {
                BianxiWordInfo("", "", "", "", "DTYPE=${moduleStruct?.dtype}，每日数据为空").apply {
                    this.moduleName = moduleStruct?.title ?: moduleStruct?.bookName;
                }
            } else {
                result
            }
        }

        if (null != bianxiWordInfo) {
            synchronized(bianxiWordByDtype) { bianxiWordByDtype[dtype] = bianxiWordInfo }
        }

        withContext(Dispatchers.Main) {
            callback.invoke()
        }
    }

    /**
     * Fills an empty cached JSON from the bundled asset and writes it back through the delegate.
     * It then keeps only modules whose dtype is among the user's product types and in either
     * group. Any Throwable is logged by its message and ends the load, leaving earlier LiveData
     * values unchanged.
     */
    private suspend fun getDailyModuleDatas(
        chnModuleJsonDelegate: CachedValueDelegate,
        lessonViewModel: HomeViewModel,
        studyViewModel: StudyViewModel
    ) {
        var chnModuleJson by chnModuleJsonDelegate
        if (chnModuleJson.isNullOrEmpty()) {
            // A missing asset stores an empty string, so parsing yields no modules.
            chnModuleJson = WelderexAppFileApi.getAssetFileText("json/home_structure_cn.json") ?: ""
        }

        try {
            val productTypes = DBStudyBookApi.getUserProductTypes()
            val filterProductTypes = mutableListOf<String>().apply {
                productTypes.forEach {
                    if (AppConstants.ids230Group.contains(it) ||
                        AppConstants.ids104Group.contains(it)
                    ) {
                        add(it)
                    }
                }
            }

            val moduleStructs = parseModuleStruct(chnModuleJson.toString())
            val usedModuleStructs = ArrayList(moduleStructs.filter { filterProductTypes.contains(it.dtype) })
            this.dailyItems = usedModuleStructs

            //加载课文列表
            lessonLiveData.apply {
                // apply runs the image load before postValue, so lessonLiveData observers get
                // entries that already carry recommendTodayInfo and category.
                loadLessonImages(lessonViewModel, usedModuleStructs)
            }.postValue(usedModuleStructs)

            //加载bianxi列表
            columnsLiveData.postValue(assembleDailyColumnsDatas(usedModuleStructs, studyViewModel))

            // Keeps the order of the user's product types, not the parsed order: types ["b","a"]
            // with modules for both give ["b","a"].
            val dtypes = filterProductTypes.filter { dtype ->
                usedModuleStructs.any { it.dtype == dtype }
            }

            // Skips posting when the current value equals the new list and is non-empty, so an
            // empty list is always posted; value only shows what the main thread has already
            // applied from earlier posts.
            if (updateLiveData.value == dtypes && (updateLiveData.value as? List<*>)?.isNotEmpty() == true) {
                WelderexLogApi.error(AppLogTag.tag, "每日模块完全相同，不需要再次刷新")
            } else {
                updateLiveData.postValue(dtypes)
            }
        } catch (e: Throwable) {
            WelderexLogApi.error(AppLogTag.tag, e.message)
        }
    }
}
