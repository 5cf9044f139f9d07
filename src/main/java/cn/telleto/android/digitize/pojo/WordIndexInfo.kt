/*
 * One row of the word index list, linking a name and uwid to optional discrimination, dictionary
 * and cache data.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class WordIndexInfo : MultiItemEntity {
    override fun getItemType(): Int {
        return INDEX_VIEW_ITEM
    }

    var bianxiWord: BianxiWordInfo? = null
    var level:Int = 0
    var childCount:Int = 0
    var indexParentKey:String?=null
    var name: String? = null
    var uwid: String? = null
    var isFree = false
    var dictWord:DictWord?=null
    var cacheInfo: WordCacheInfo?=null

    companion object {
        /**
         * Header and item types must differ so the adapter can pick a layout for each row: 9901
         * for headers, 9902 for items.
         */
        const val INDEX_VIEW_HEADER = 9901
        const val INDEX_VIEW_ITEM = 9902
    }
}
