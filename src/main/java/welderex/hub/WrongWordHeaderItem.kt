package welderex.hub

import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A task's header in the wrong-words list (layout dictation_wrong_word_item): its title and word
 * count come from [taskInfo]; the task's word row is its sub item, shown while it is expanded.
 */
class WrongWordHeaderItem(@JvmField val taskInfo: DictationTaskInfo) : AbstractExpandableItem<MultiItemEntity>(),
    MultiItemEntity {

    override fun getItemType(): Int = R.layout.dictation_wrong_word_item

    override fun getLevel(): Int = 0
}
