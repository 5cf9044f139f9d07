package cn.telleto.android.digitize.repo.network

import com.welderex.log.api.WelderexLogApi

/**
 * Loads the server data the home page needs once the local index is ready: the home structure,
 * module prices, free-use limits and price pages.
 */
object NetworkDataManager {

    @JvmStatic
    fun loadData() {
        val api = RequestApiHolder.api
        try {
            api.updateHomeModuleStructInfo2()
            api.updateHomeModulePrice2()
            api.syncUserLimits()
            api.downloadPageResources("pages")
        } catch (e: Exception) {
            WelderexLogApi.exception(RequestApi.TAG, e)
        }
    }
}
