package welderex.hub

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi

/** Log line helper: a label and a count in one line; the app's lexicon of a data type. */
object HubHelper {
    @JvmStatic
    fun logCount(label: String, count: Int, log: WelderexLogApi, tag: String?) {
        log.debug(tag, label + count)
    }

    /** The installed lexicon of data type [type] (".svg", ".dict" ...), as ResourceBuilder names it. */
    @JvmStatic
    fun lexiconFor(type: String): LexiconDictionary? = ResourceBuilder.getDictByType(type)
}
