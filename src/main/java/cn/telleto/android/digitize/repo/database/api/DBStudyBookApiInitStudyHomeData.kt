package cn.telleto.android.digitize.repo.database.api

import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.InputTypeConstants
import welderex.hub.ModuleInfoStore

/**
 * If APP_IDS is null, the first loop is skipped. Configs without a dtype are skipped.
 */
internal suspend fun initStudyHomeData() {
    InputTypeConstants.APP_IDS?.forEach { appId ->
        val defaultConfig: HomeModuleInfo? = ModuleInfoStore.loadModuleInfoFallback(appId, Gson())

        defaultConfig?.introInfo?.dtype?.run {
            DBStudyBookApi.saveProductState(this, WelderexAppEnvApi.servertime)
        }
    }

    // Each code gets a use time one second later than the previous one, starting one second from now.
    var order = 0
    // The clock is read again for each code. For example, the third code gets the current time
    // plus 3000 ms.
    InputTypeConstants.CODE_LIST.forEach { dtype ->
        order++
        DBStudyBookApi.saveProductState(dtype.toString(), System.currentTimeMillis() + order * 1000)
    }
}
