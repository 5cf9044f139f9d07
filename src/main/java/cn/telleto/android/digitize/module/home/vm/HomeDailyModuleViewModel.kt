package cn.telleto.android.digitize.module.home.vm

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi

import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppConstants
import welderex.hub.AppLogTag
import cn.telleto.android.digitize.module.home.vm.CachedValueDelegate
import welderex.hub.VoidCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDailyModuleViewModel : BaseViewModel() {

    suspend fun refreshDailyColumnDataByDtype(
        dtype: String,
        lessonViewModel: StudyViewModel,
        callback: VoidCallback
    ) {
        // The recommendation and word lookup run on IO; the callback is switched back to Main
        // afterwards.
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
                        // The title is preferred and bookName is used only when the title is null.
                        bianxiWordInfo.moduleName = moduleStruct?.title ?: moduleStruct?.bookName;
                        bianxiWordInfo.list = moduleStruct?.list
                        bianxiWordInfo.uwid = it
                        bianxiWordInfo
                    } else null
                }

            // Fall back to a placeholder entry when there is no recommendation for this dtype
            if (uwid == null || result == null) {
                // When there is no uwid or no word data, a placeholder is built so the dtype still
                // gets an entry.
                BianxiWordInfo("", "", "", "", "DTYPE=${moduleStruct?.dtype}，每日数据为空").apply {
                    this.moduleName = moduleStruct?.title ?: moduleStruct?.bookName;
                }
            } else {
                result
            }
        }

        if (null != bianxiWordInfo) {
            // Overwrites any earlier entry for this dtype.
            bianxiWordByDtype[dtype] = bianxiWordInfo;
        }

        withContext(Dispatchers.Main) {
            callback.invoke()
        }
    }

    private suspend fun getDailyModuleDatas(
        chnModuleJsonDelegate: CachedValueDelegate,
        lessonViewModel: HomeViewModel,
        studyViewModel: StudyViewModel
    ) {
        // Assigning through the delegate stores the asset text, so later calls skip the read.
        var chnModuleJson by chnModuleJsonDelegate
        if (chnModuleJson.isNullOrEmpty()) {
            // Falls back to an empty string if the asset text is null.
            chnModuleJson = WelderexAppFileApi.getAssetFileText("json/home_structure_cn.json") ?: ""
        }

        try {
            val productTypes = DBStudyBookApi.getUserProductTypes()
            val filterProductTypes = mutableListOf<String>().apply {
                productTypes.forEach {
                    if (AppConstants.settings.ids230Group.contains(it) ||
                        AppConstants.settings.ids104Group.contains(it)
                    ) {
                        add(it)
                    }
                }
            }

            val moduleStructs = parseModuleStruct(chnModuleJson)
            val usedModuleStructs = moduleStructs.filter { filterProductTypes.contains(it.dtype) }
            this.dailyItems = usedModuleStructs

            //加载课文列表
            lessonLiveData.apply {
                loadLessonImages(lessonViewModel, usedModuleStructs)
            }.postValue(usedModuleStructs)

            //加载bianxi列表
            columnsLiveData.postValue(assembleDailyColumnsDatas(usedModuleStructs, studyViewModel))

            // Keeps the order of the user's product types, limited to those that have a module
            // struct.
            val dtypes = filterProductTypes.filter { dtype ->
                usedModuleStructs.any { it.dtype == dtype }
            }

            // An equal but empty dtype list is still posted; only a repeated non-empty list skips
            // the update.
            if (updateLiveData.value == dtypes && updateLiveData.value?.isNotEmpty() == true) {
                WelderexLogApi.error(AppLogTag.tag, "每日模块完全相同，不需要再次刷新")
            } else {
                updateLiveData.postValue(dtypes)
            }
        } catch (e: Throwable) {
            WelderexLogApi.error(AppLogTag.tag, e.message)
        }
    }
}
