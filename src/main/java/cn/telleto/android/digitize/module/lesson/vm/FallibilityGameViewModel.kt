/*
 * Loads a HomeModuleInfo for an index key and exposes a lexicon dictionary named after that
 * module's intro id plus ".game". Because the dictionary is lazy, its key is fixed on first read;
 * loadModuleInfo reads it only after setting moduleInfo. onCleared drops the module info.
 */
package cn.telleto.android.digitize.module.lesson.vm

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ModuleInfoStore

class FallibilityGameViewModel : BaseViewModel() {
    var moduleInfo: HomeModuleInfo? = null


    /**
     * If this is read before moduleInfo is set, the key becomes "null.game" and stays cached.
     */
    val gameLocalADict by lazy {
        WelderexAppLexiconApi.getADict("${moduleInfo?.introInfo?.id}.game")
    }

    fun loadModuleInfo(indexKey: String?) {
        moduleInfo = ModuleInfoStore.loadModuleInfo(indexKey, getGson())

        // Logged at error level; the log line also triggers the lazy dictionary load.
        WelderexLogApi.error(
            tag,
            "lessonModuleInfo?.introInfo?.id = ${moduleInfo?.introInfo?.id} gameLocalADict=$gameLocalADict"
        )
    }

    override fun onCleared() {
        super.onCleared()
        moduleInfo = null
    }

    companion object {
        private val tag by lazy {
            FallibilityGameViewModel::class.java.simpleName
        }
    }
}
