/*
 * Expandable header for clipboard history rows. Type 1 and level 0 make it a top-level header, and
 * VIEW_TYPE_CONTENT matches the 0 that ClipBoardHistoryInfo rows report.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ClipBoardHeaderInfo(addTime: Long) : AbstractExpandableItem<ClipBoardHistoryInfo>(), MultiItemEntity {
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_CONTENT = 0
    }

    var modify_time = addTime
    override fun getItemType(): Int = VIEW_TYPE_HEADER
    override fun getLevel(): Int = 0
}
