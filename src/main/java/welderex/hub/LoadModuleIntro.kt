package welderex.hub

import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.google.gson.Gson

/**
 * The stored introduction of a module (ModuleInfoStore.loadModuleIntro), for Kotlin callers that
 * import it as a function.
 */
fun loadModuleIntro(dtype: String?, gson: Gson): HomeModuleInfo.HomeModuleIntroInfo? =
    ModuleInfoStore.loadModuleIntro(dtype, gson)
