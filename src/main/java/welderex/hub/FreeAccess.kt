package welderex.hub

import com.welderex.framework.api.WelderexAppEnvApi

/**
 * The uwids anyone may read without a purchase: the free list of the app's module intro info
 * (HomeModuleInfo.introInfo.free, the same list LessonJsInterface hands to its pages as
 * "freeWords"). Read from the module table on each access; empty when the module info is missing.
 */
object FreeAccess {

    @JvmStatic
    val freeUwids: Set<String>
        get() = ModuleInfoStore.loadModuleInfoFallback(WelderexAppEnvApi.getGtypeId().toString(), null)
            ?.introInfo?.free?.toSet() ?: emptySet()
}
