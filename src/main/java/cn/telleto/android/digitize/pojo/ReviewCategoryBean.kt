/*
 * Level-0 header of an expandable review list that keeps every child in list and chooses which are
 * shown as sub items: createCategoryWithMore truncates with a trailing more row, showAllChild
 * shows all.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ReviewCategoryBean(category: String, list: MutableList<ReviewCategoryChildBean>) : AbstractExpandableItem<ReviewCategoryChildBean>(), MultiItemEntity {
    override fun getItemType(): Int {
        //标题类型item
        return ReviewCategoryChildBean.ITEM_TYPE_HEADER
    }

    override fun getLevel(): Int {
        return 0
    }

    var list: MutableList<ReviewCategoryChildBean> = list

    /**
     * 超出index个时只显示前index个，并追加一个更多item
     */
    fun createCategoryWithMore(index: Int): ReviewCategoryBean {
        val result: MutableList<ReviewCategoryChildBean>
        // With 5 children and index 3, sub items become the first 3 plus one ITEM_TYPE_MORE row;
        // with 3 or fewer children all are shown and no more row is added.
        if (!list.isEmpty() && list.size > index) {
            // Copying the subList keeps the added more row out of list.
            result = ArrayList(list.subList(0, index))
            val moreBean = ReviewCategoryChildBean()
            moreBean.viewType = ReviewCategoryChildBean.ITEM_TYPE_MORE
            result.add(moreBean)
        } else {
            result = ArrayList(list)
        }

        setSubItems(result)

        return this
    }

    /**
     * Sub items get a copy, so later changes to the shown items leave list untouched.
     */
    fun showAllChild(): ReviewCategoryBean {
        setSubItems(ArrayList(list))

        return this
    }
}
