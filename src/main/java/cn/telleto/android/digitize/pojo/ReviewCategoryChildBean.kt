/*
 * Child row of the review list whose item type is whatever viewType holds, by default 100
 * (ITEM_TYPE_DATA); headers use 101 and more rows 102.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class ReviewCategoryChildBean() : MultiItemEntity {


    companion object {
        //展示数据页面
        const val ITEM_TYPE_DATA = 100
        //标题类型item
        const val ITEM_TYPE_HEADER = 101
        //展示更多item
        const val ITEM_TYPE_MORE = 102
    }

    override fun getItemType(): Int {
        return viewType
    }

    /**
     * Mutable so a row can be switched to ITEM_TYPE_MORE after it is built.
     */
    var viewType: Int = 100
    var title: String? = null
    var order: Int = 0
    var count: Int = 0
    var indexkey: String? = null
    var limit: Int = 0
    var limitReview: Int = 0

    var units: MutableList<String>? = null

    var unitData: String? = null
}
