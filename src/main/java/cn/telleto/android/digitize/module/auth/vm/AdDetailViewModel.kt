/*
 * Loads data for a detail page on the IO dispatcher. It downloads the page resources and the
 * product resources, then requests personal data, and posts only that last result to
 * noticeLiveData.
 */
package cn.telleto.android.digitize.module.auth.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseRequestBean
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdDetailViewModel : BaseViewModel() {
    val noticeLiveData: MutableLiveData<BaseRequestBean?> = MutableLiveData()

    fun loadWebPersonalData(pageType: String, action: String?, noticeID: String?) {
        viewModelScope.launch {
            // withContext returns its last expression, so the results of both downloads are
            // discarded.
            withContext(Dispatchers.IO) {
                RequestApiHolder.api.downloadPageResources(pageType)
                RequestApiHolder.api.downloadProductResources2("swg_xhzd_21003")
                RequestApiHolder.api.requestPersonalData(action, noticeID)
            }.let { baseRequestBean->
                noticeLiveData.postValue(baseRequestBean)
            }
        }
    }
}
