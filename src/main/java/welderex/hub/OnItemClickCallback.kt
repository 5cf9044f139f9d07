package welderex.hub

import androidx.core.app.ActivityOptionsCompat
import cn.telleto.android.digitize.pojo.FuluIndexInfo

/**
 * A tap on a word row of the appendix word list (FuluWordsAdapter.itemCallback): the row's entry,
 * its position and the options of the transition that opens it.
 */
interface OnItemClickCallback {
    fun onItemClick(item: FuluIndexInfo, pos: Int, options: ActivityOptionsCompat)
}
