/*
 * Binds a sectioned list of books for the memorize-word column, where view type 101 is a category
 * header, 100 a book row and 102 a more/collapse toggle. The init block ties each type number to
 * its layout binding, and convert picks the bind logic from the same number, so the two must stay
 * in step. A book row shows the selected mark when its bean is flagged added or its id matches
 * selectedBookId.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.view.View
import android.widget.ImageView
import cn.telleto.android.digitize.databinding.MemorizeWordColumnItemLayoutBinding
import cn.telleto.android.digitize.databinding.MemorizeWordColumnItemMoreLayoutBinding
import cn.telleto.android.digitize.databinding.MemorizeWordColumnItemTitleLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *  description :识字词加载添加
 */
class MemorizeColumnAdapter(list: ArrayList<MultiItemEntity>?) :
    BaseViewBindingMultiItemAdapter<MultiItemEntity>(list) {

    /**
     * Read only while rows bind, so a new value shows only after the affected rows are rebound; it
     * is compared with each book's id both for equality and as a substring.
     */
    var selectedBookId: String? = null

    /**
     * These numbers are the itemType values the entities must report; an entity with any other
     * type reaches the empty else branch, and its view is left unbound.
     */
    init {
        //第一页的Head
        addViewBinding2(MemorizeWordColumnItemTitleLayoutBinding::inflate, 101)
        // 词语列表
        addViewBinding2(MemorizeWordColumnItemLayoutBinding::inflate, 100)
        // 更多
        addViewBinding2(MemorizeWordColumnItemMoreLayoutBinding::inflate, 102)
    }

    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        // A null item returns before anything is set, so a recycled view keeps whatever it showed
        // last.
        val entity = item ?: return
        when (entity.itemType) {
            100 -> {
                // Entities that are not StudyCategoryChildBean, or that lack bookInfo, return on
                // the next line and also leave the view untouched.
                val entityData = if (entity is StudyCategoryChildBean) entity else null
                // 第一页具体数据
                val item = entityData?.bookInfo ?: return
                helper.setText(R.id.tv_book_title, item.title)
                helper.setText(R.id.tv_book_subtitle, item.subtitle)
                // A zero word count clears the count text rather than showing "0个字词".
                if (0 != item.wordCount) {
                    helper.setText(R.id.tv_book_count, item.wordCount.toString() + "个字词")
                } else {
                    helper.setText(R.id.tv_book_count, "")
                }
                val binding: MemorizeWordColumnItemLayoutBinding =
                    helper.binding as MemorizeWordColumnItemLayoutBinding
                binding.addColumn.visibility = View.GONE
                val bookId = item.bookId
                // A row is selected if its bean is flagged added, if bookId equals selectedBookId,
                // or if selectedBookId contains bookId as text. For example, selectedBookId "7,9"
                // with bookId "9" passes the third test. A null bookId is checked as "/" in the
                // contains test.
                val boolean = item.added || (bookId == selectedBookId ) ||
                        (selectedBookId?.contains(item.bookId ?: "/") == true)
                if (boolean) {
                    // The selector icon is hidden in both branches; only iv_book_selected differs
                    // between them.
                    binding.ivBookSelector.visibility = View.GONE
                    helper.setVisible(R.id.iv_book_selected, true)
                    helper.setImageResource(R.id.iv_book_selected, R.drawable.le_ic_selection)
                } else {
                    binding.ivBookSelector.visibility = View.GONE
                    helper.setVisible(R.id.iv_book_selected, false)
                }
            }
            101 -> {
                //第一卷的头
                val bean = entity as? StudyCategorySectionBean
                // A type-101 entity that is not a section gives a null bean, and null is then
                // passed on as the text.
                helper.setText(R.id.head_title, bean?.category)
            }
            102 -> {
                // 更多扩展
                val bean = entity as StudyCategoryChildBean
                // The expanded flag sets the label and the arrow together: expanded shows collapse
                // with the arrow turned 180 degrees, and otherwise the row shows more with the
                // arrow at 0.
                helper.setText(
                    R.id.head_title,
                    if (bean.expanded) mContext.getString(R.string.collapse) else mContext.getString(
                        R.string.more
                    )
                )
                (helper.getView<View>(R.id.arrow_iv) as ImageView)
                    .setRotation(if (bean.expanded) 180f else 0f)
            }
            else -> {}
        }
    }
}
