/*
 * Top-level header of the expandable word-of-day list, with WordOfDayInfo items as children; it
 * always reports the shared header view type and level 0.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class WordOfDayHeaderInfo(var headText: String) : AbstractExpandableItem<WordOfDayInfo>(), MultiItemEntity {

    override fun getItemType(): Int {
        return WordOfDayInfo.VIEW_TYPE_HEADER
    }

    override fun getLevel(): Int {
        return 0
    }

}
