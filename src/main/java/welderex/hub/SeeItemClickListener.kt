package welderex.hub

import cn.telleto.android.digitize.module.daily.ui.DailyYicuoFragment
import cn.telleto.android.digitize.pojo.BianxiWordInfo

/** A tap on a "see also" word of the daily confusable-word card opens that word's page. */
class SeeItemClickListener(
    private val info: BianxiWordInfo,
    private val fragment: DailyYicuoFragment
) : (SeeAdapter, Int) -> Unit {

    override fun invoke(adapter: SeeAdapter, position: Int) {
        val see = info.see?.getOrNull(position) ?: return
        if (!see.keyUwid.isNullOrEmpty()) fragment.openWordPages(see.keyUwid)
    }
}
