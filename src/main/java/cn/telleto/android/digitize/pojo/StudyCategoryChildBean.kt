/*
 * One child row of a multi-type list whose item type is just viewType; it may carry a book.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class StudyCategoryChildBean : MultiItemEntity {
    var viewType = 100// BOOK 100  MORE_BTN 102
    var expanded = false
    var bookInfo: StudyBookEntity? = null

    override fun getItemType(): Int = viewType
}
