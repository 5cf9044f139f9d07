package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Title row of a group of study columns; its sub items are the columns of the group.
 * View type 4 is the title type of the column adapters.
 */
class HomeModuleTitleBean : AbstractExpandableItem<HomeModuleColumnBean>(), MultiItemEntity {
    var title: String? = null
    var category: Int? = null
    var categoryname: String? = null

    override fun getItemType(): Int = 4
    override fun getLevel(): Int = 0
}
