/*
 * Reacts to init-data state changes on the word pages and reads only the second argument.
 */
package cn.telleto.android.digitize.module.dict.ui

/**
 * 处理初始化数据状态回调。
 * 当状态码为 1 时更新收藏状态，状态码为 5 且页面不处于 resumed 时重新加载当前页的收藏状态。
 */
class InitDataStateCallback(private val activity: WordPagesActivity) :
    (Int?, Int?) -> Unit {

    override fun invoke(p1: Int?, p2: Int?) {
        if (p2 != null && p2 == 1) {
            activity.updateCollectStatus()
        }
        if (p2 != null && p2 == 5) {
            if (!activity.isPageResumed) {
                // The fragment for currentUwid is taken from the adapter cache. If it is missing,
                // nothing is reloaded.
                val fragment = activity.pagerAdapter?.fragmentCache?.get(activity.currentUwid) as WordPageFragment?
                fragment?.jsInterface?.reloadCollectionStautes(fragment.currentUwid)
            }
        }
    }
}
