package welderex.hub

import cn.telleto.android.digitize.repo.system.ResourceBuilder

/**
 * Tells whether a uwid belongs to the dictionary of a gtype: the gtype's `.dict` lexicon (the
 * one BaseViewModel.getDictWordByUwid reads its entries from) holds an entry under that uwid.
 */
object UwidGtypeFilter {

    @JvmStatic
    fun matches(uwid: String, gtype: String): Boolean {
        if (uwid.isEmpty()) return false
        val data = ResourceBuilder.getDictWithBuiltIn(gtype, ".dict", true)?.getData(uwid)
        return data != null && data.isNotEmpty()
    }
}
