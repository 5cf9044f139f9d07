/*
 * Binds the left category column of the vocabulary page as an expandable list of headers and text
 * rows. The header colours, background and arrow flip with the expanded flag, and body rows are
 * highlighted by their checked flag. When a page is attached, expanding a header scrolls that page
 * to the header's first child. Each collapse overload first asks the page to clear the sub-item
 * selection at that position.
 */
package cn.telleto.android.digitize.module.index.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.home.ui.VocabularyListActivity
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import welderex.hub.ActionClickListener
import welderex.hub.DictIndexBodyInfo
import welderex.hub.DictIndexHeaderInfo
import welderex.hub.SingletonProvider

class VocabularyCategoryLeftAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /** The page registers the row layouts itself (the base keeps this protected). */
    public override fun addItemType(type: Int, layoutResId: Int) = super.addItemType(type, layoutResId)

    /**
     * Optional link back to the hosting page. While it is null, expand and collapse only change
     * the list and skip the scrolling and selection clearing.
     */
    var vocabularyListActivity: VocabularyListActivity? = null

    override fun convert(holder: BaseViewHolder, item : MultiItemEntity) {
        val viewType = holder.itemViewType
        val multiItem = item as MultiItemEntity

        when (viewType) {

            1 -> {
                val sectionItem = multiItem as DictIndexHeaderInfo
                var expanded = sectionItem.isExpanded

                holder.setChecked(R.id.index_text, expanded)
                holder.setText(R.id.index_text, sectionItem.key)
                holder.setTypeface(R.id.index_text, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))

                // Expanded headers invert to white text on the theme colour with a white arrow.
                // Collapsed ones use the main font colour on a light grey background.
                holder.setTextColor(
                    R.id.index_text,
                    if (expanded) ContextCompat.getColor(mContext, R.color.base_white) else ContextCompat.getColor(
                        mContext,
                        R.color.font_color_main
                    )
                )

                holder.setBackgroundColor(
                    R.id.index_text,
                    if (expanded) ContextCompat.getColor(
                        mContext,
                        R.color.theme_color
                    ) else ContextCompat.getColor(mContext, R.color.font_color_f0f0f0)
                )

                // 设置箭头是否向上
                val arrow = holder.getView<ImageView>(R.id.index_vertical_arrow)
                arrow.setColorFilter(
                    if (expanded) ContextCompat.getColor(
                        mContext,
                        R.color.base_white
                    ) else ContextCompat.getColor(mContext, R.color.font_color_main)
                )
                arrow.rotation = if (expanded) 180f else 0f

                // The listener is rebuilt on each bind with the holder, the header and this
                // adapter, so a tap acts on the row's current header.
                holder.itemView.setOnClickListener(ActionClickListener(holder, sectionItem,this,19,false))
            }

            2 -> {
                val contentItem = multiItem as DictIndexBodyInfo
                holder.setText(R.id.tv_left_body, contentItem.text)
                // Passing false to setGone hides the definition view, so body rows show only their
                // text.
                holder.setGone(R.id.tv_left_def, false)


                // Checked body rows are drawn in the theme colour, and all others in dark grey.
                holder.setTextColor(
                    R.id.tv_left_body,
                    if (contentItem.checked) ContextCompat.getColor(
                        mContext,
                        R.color.theme_color
                    ) else ContextCompat.getColor(
                        mContext,
                        R.color.font_color_444444
                    )
                )
                holder.setTypeface(R.id.tv_left_body, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
                // 改字体
                holder.setTypeface(R.id.tv_left_def, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            }
            // view type 3 is not handled by this adapter
            3 -> throw ClassCastException()
        }

    }

    override fun expand(position: Int): Int {
        // This overload always expands with animation.
        val result = super.expand(position,true)

        // After expanding, the page scrolls to the header's first child, found through the page's
        // leftAdapter rather than through this instance. A negative position, a missing item, a
        // non-header item or a header with no children skips the scroll.
        vocabularyListActivity?.let {
            val adapter = it.leftAdapter

            if (position >= 0) {
                val item: MultiItemEntity? =adapter?.getItem(position);
                if (item != null && item is DictIndexHeaderInfo) {
                    if (item.hasSubItem()) {
                        // The first child is cast to DictIndexBodyInfo, so a child of another type
                        // throws here.
                        val bookTag = item.getSubItem(0) as DictIndexBodyInfo
                        it.scrollToSubItem(bookTag, 0)
                    }
                }
            }
        }

        return result;
    }


    /**
     * The page clears its selection at this position before the children are removed. The two
     * other overloads below keep the same order.
     */
    override fun collapse(position: Int): Int {
        vocabularyListActivity?.let {
            it.clearSubItemSelection(position)
        }
        return super.collapse(position)
    }

    override fun collapse(position: Int, animate: Boolean): Int {
        vocabularyListActivity?.let {
            it.clearSubItemSelection(position)
        }
        return super.collapse(position, animate)
    }

    override fun collapse(position: Int, animate: Boolean, shouldNotify: Boolean): Int {
        vocabularyListActivity?.let {
            it.clearSubItemSelection(position)
        }
        return super.collapse(position, animate, shouldNotify)
    }
}
