/*
 * An expandable level-0 header row of item type 101 that keeps a category name and the full list
 * of its children. Each helper rebuilds subItems from a fresh copy of that list, so list itself is
 * left unchanged. createCategoryWithMore keeps only the first max children and adds a collapsed
 * more row. The showAllChild variants keep every child and add an expanded more row, either always
 * or only when there are more than max children.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class StudyCategorySectionBean(var category: String, var list: MutableList<StudyCategoryChildBean>) : AbstractExpandableItem<StudyCategoryChildBean>(), MultiItemEntity {

    var showHead = true

    override fun getItemType(): Int {
        return 101
    }

    fun createCategoryWithMore(max: Int): StudyCategorySectionBean {
        val childs: MutableList<StudyCategoryChildBean>
        // With 5 children and max 3, subItems becomes 3 books plus a collapsed 102 row; with 3
        // children and max 3, all 3 are copied and no more row is added.
        if (list.isNotEmpty() && list.size > max) {
            childs = list.subList(0, max).toMutableList()
            val studyCategoryChildBean = StudyCategoryChildBean()
            studyCategoryChildBean.viewType = 102
            studyCategoryChildBean.expanded = false
            childs.add(studyCategoryChildBean)
        } else {
            childs = list.toMutableList()
        }
        subItems = childs
        return this
    }

    //子级按钮强制可见
    fun showAllChild(): StudyCategorySectionBean {
        val list = this.list.toMutableList()
        subItems = list
        val studyCategoryChildBean = StudyCategoryChildBean()
        studyCategoryChildBean.viewType = 102
        studyCategoryChildBean.expanded = true
        subItems.add(studyCategoryChildBean)
        return this
    }

    /**
     * With 5 children and max 3 the result is all 5 plus an expanded 102 row; with 3 or fewer,
     * only the copied children.
     */
    fun showAllChild(max: Int): StudyCategorySectionBean {
        val list = this.list.toMutableList()
        subItems = list
        if (list.size > max) {
            val studyCategoryChildBean = StudyCategoryChildBean()
            studyCategoryChildBean.viewType = 102
            studyCategoryChildBean.expanded = true
            subItems.add(studyCategoryChildBean)
        }
        return this
    }

    override fun getLevel(): Int {
        return 0
    }

    companion object {

        /**
         * Only the category name is taken; the section starts with no children until some are
         * added to list.
         */
        fun createByBookStructure(book: BookStructureEntity): StudyCategorySectionBean {
            return StudyCategorySectionBean(book.category, mutableListOf())
        }

    }
}
