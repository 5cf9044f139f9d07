/*
 * Download callback for one game row: when invoked, it sets hasDownload on the item at the
 * captured position and asks the fragment's adapter to redraw that row.
 */
package cn.telleto.android.digitize.module.home.ui

import cn.telleto.android.digitize.pojo.StudyMaterialInfo

/**游戏下载回调：标记为已下载并刷新该项*/
class DownloadedMarkCallback(
    private val adapterDatas: MutableList<StudyMaterialInfo>, private val position: Int,
    private val fragment: HomeTabGamesFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        adapterDatas[position].hasDownload = true
        fragment.bookViewAdapter?.notifyItemChanged(position)
    }

}
