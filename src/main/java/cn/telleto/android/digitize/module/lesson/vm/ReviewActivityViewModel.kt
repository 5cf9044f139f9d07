/*
 * Loads memorize-unit info for each dtype in a list on the IO dispatcher and publishes it through
 * two LiveData fields. Dtypes listed in AppConstants.fullInfoDtypes use the full DAO query; the
 * rest use the plain one. todayIndex receives the position of the first dtype with work left
 * today, and it is posted before memorizeInfos.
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

class ReviewActivityViewModel : BaseViewModel() {

    companion object {
        private val TAG by lazy { ReviewActivityViewModel::class.java.simpleName }
    }

    val todayIndex = MutableLiveData<Int>()
    val memorizeInfos = MutableLiveData<Map<String, MemorizeUnitInfo>>()

    fun loadMemorizeCenterInfos(dtypeList: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Keyed by dtype, so a repeated dtype keeps only the info from its last query.
            val hasSet = mutableMapOf<String, MemorizeUnitInfo>()
            var isFocusSet = false

            dtypeList.forEach {
                //当前dtype
                val memorizeUnitInfo =
                    if (AppConstants.fullInfoDtypes.contains(it)) {
                        ExamRepositoryHolder.studyDao
                            .loadMemorizeUnitInfoFull(
                                it
                            )
                    } else {
                        ExamRepositoryHolder.studyDao
                            .loadMemorizeUnitInfo(
                                it
                            )
                    }
                //保存信息放入map
                hasSet[it] = memorizeUnitInfo

                //如果有未完成的，选中列表中第一个
                if (memorizeUnitInfo.todayRemainCount > 0 && !isFocusSet) {
                    isFocusSet = true
                    // For the list [a, b, c], where a has 0 remaining and b has 3, this posts 1.
                    // Later dtypes with work left are skipped by the flag.
                    todayIndex.postValue(dtypeList.indexOf(it))
                }
            }

            //都是完成状态，则默认选中第一个
            if (!isFocusSet) {
                // This also posts 0 when the list is empty, even though index 0 does not exist.
                todayIndex.postValue(0)
            }

            // This is posted after the loop, so the map holds every dtype that was queried.
            memorizeInfos.postValue(hasSet)
        }
    }
}
