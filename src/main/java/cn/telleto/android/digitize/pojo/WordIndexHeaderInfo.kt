package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An expandable group header for the word index list; it holds WordIndexInfo children, reports the
 * index header view type and sits at level 0.
 */
class WordIndexHeaderInfo : AbstractExpandableItem<WordIndexInfo>(), MultiItemEntity {
    var name: String? = null
    var indexParentKey:String?=null
    var childCount: Int = 0
    override fun getItemType() = WordIndexInfo.INDEX_VIEW_HEADER
    override fun getLevel() = 0
}
