package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.home.ui.HomeTabStudyFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

/**
 * Observers of the learning tab. kind 0: the game list changed (the tab shows no game rows of its
 * own, so the list rows are only redrawn for their progress); kind 1: the lesson list, which
 * becomes the adapter's data; kind 2: the shared error flag, set after a failed login or a
 * finished common-data sync, which reloads the tab's data.
 */
class HomeObserver(private val fragment: HomeTabStudyFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.bookViewAdapter.notifyDataSetChanged()
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val lessons = (value as? List<MultiItemEntity>) ?: emptyList()
                fragment.bookViewAdapter.setNewData(lessons.toMutableList())
                WelderexLogApi.error("HomeTabStudyFragment", "学习页面加载完成！" + WelderexAppEnvApi.getTs())
            }
            else -> if (value == true) fragment.loadFragmentData()
        }
    }
}
