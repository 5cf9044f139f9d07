package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An expandable list header whose children are WordDiscriminationInfo rows; it reports their
 * header view type and sits at level 0.
 */
class WordDiscriminationHeaderInfo(var headText:String): AbstractExpandableItem<WordDiscriminationInfo>(), MultiItemEntity {
    override fun getItemType() = WordDiscriminationInfo.VIEW_TYPE_HEADER
    override fun getLevel() = 0
}
