/*
 * A word-of-day list row holding date, definition, word and timestamp as nullable strings, always
 * typed as an item.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class WordOfDayInfo : MultiItemEntity {

    override fun getItemType(): Int {
        return VIEW_TYPE_ITEM
    }

    var datetime: String? = null
    var def: String? = null
    var word: String? = null
    var timestamp: String? = null

    companion object {
        /**
         * The header and item view types must differ so the adapter can tell the two row kinds
         * apart.
         */
        const val VIEW_TYPE_HEADER: Int = 0x0101
        const val VIEW_TYPE_ITEM: Int = 0x0102
    }

}
