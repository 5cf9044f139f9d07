package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.pojo.HotWordInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/** A tapped hot word of a search history page opens its word page. */
class HotWordItemClickListener(val fragment: BaseFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val uwid = (adapter?.getItem(position) as? HotWordInfo)?.uwid
        if (uwid.isNullOrEmpty()) return
        fragment.openWordPageWithInfo(WordExtraInfo(uwid))
    }
}
