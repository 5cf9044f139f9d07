package welderex.hub

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A section of a dictionary index list (item type 1): its key, the title shown on the left and
 * on the right, its word count, and its entries as expandable sub items.
 */
class DictIndexHeaderInfo : AbstractExpandableItem<DictIndexItemInfo>(), MultiItemEntity {
    var key: String? = null
    var parentKey: String? = null
    var title: CharSequence? = null
    var rightTitle: CharSequence? = null
    var wordCount: Int = 0
    var selected: Boolean = false

    /** Number of entries shown in the section header. */
    val count: Int
        get() = if (wordCount > 0) wordCount else subItems?.size ?: 0

    override fun getItemType(): Int = TYPE_HEADER

    override fun getLevel(): Int = 0

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_BODY = 2
    }
}
