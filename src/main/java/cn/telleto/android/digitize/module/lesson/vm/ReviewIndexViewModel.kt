/*
 * Loads one dtype's memorize-unit info on the IO dispatcher and posts it to unitInfo. Dtypes in
 * AppConstants.fullInfoDtypes get the full DAO query.
 */
package cn.telleto.android.digitize.module.lesson.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.MemorizeUnitInfo
import welderex.hub.AppConstants
import welderex.hub.ExamRepositoryHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewIndexViewModel : BaseViewModel() {

    companion object {
        private val TAG by lazy { ReviewIndexViewModel::class.java.simpleName }
    }

    val unitInfo = MutableLiveData<MemorizeUnitInfo>()

    fun loadUnitInfo(dtype: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val memorizeUnitInfo =
                if (AppConstants.fullInfoDtypes.contains(dtype)) {
                    ExamRepositoryHolder.studyDao
                        .loadMemorizeUnitInfoFull(
                            dtype
                        )
                } else {
                    ExamRepositoryHolder.studyDao
                        .loadMemorizeUnitInfo(
                            dtype
                        )
                }
            // postValue hands the value to the main thread, so unitInfo.value is not updated as
            // soon as this line returns.
            unitInfo.postValue(memorizeUnitInfo)
        }
    }

    /**
     * This reads the current LiveData value. It gives null until a posted value from loadUnitInfo
     * has been delivered, or if that info has no today task.
     */
    fun getTodayLearnTask() = unitInfo?.value?.todayLearnTask

    val disMemorizeInfo = MutableLiveData<MemorizeUnitInfo>()
}
