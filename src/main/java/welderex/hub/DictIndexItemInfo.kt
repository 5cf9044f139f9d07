package welderex.hub

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An entry of a dictionary index section (item type 2): its key, title, tags and word (uwid),
 * and whether it is selected.
 */
open class DictIndexItemInfo : MultiItemEntity {
    var key: String? = null
    var title: CharSequence? = null
    var tags: ArrayList<IndexTag>? = null
    var uwid: String? = null
    var selected: Boolean = false

    override fun getItemType(): Int = DictIndexHeaderInfo.TYPE_BODY
}
