/*
 * Binds the right column of the vocabulary category page, with section headers and word rows. Word
 * rows load their dictionary entry through the view model on first bind and turn its word into
 * HTML text. They also show bookmark and collection buttons whose labels follow the item's checked
 * flag and the stored collection state. Taps on those buttons go to the adapter's child click
 * callback. New rows and new lists are expanded at once.
 */
package cn.telleto.android.digitize.module.index.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.ActionClickListener
import welderex.hub.DictIndexBodyInfo
import welderex.hub.DictIndexHeaderInfo
import welderex.hub.SingletonProvider

class VocabularyCategoryRightAdapter(val indexViewModel: IndexViewModel) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * The row layouts are registered up front, so data set later binds without any extra setup.
     * The adapter starts with no data.
     */
    init {
        addItemType(1, R.layout.dict_index_right_header)
        addItemType(2, R.layout.item_category_word_body)
    }


    override fun convert(holder: BaseViewHolder, item : MultiItemEntity) {
        val viewType = holder.itemViewType
        val multiItem = item as MultiItemEntity

        when (viewType) {
            1 -> {

                val sectionItem = multiItem as DictIndexHeaderInfo
                var expanded = sectionItem.isExpanded

                holder.setChecked(R.id.tv_header_key,expanded)
                holder.setText(R.id.tv_header_key,sectionItem.key)
                holder.setText(R.id.tv_header_parent_key,sectionItem.parentKey)
                holder.setText(R.id.tv_header_count, sectionItem.count.toString())
                // 设置箭头是否向上
                val arrow = holder.getView<ImageView>(R.id.index_vertical_arrow)
                arrow.setColorFilter(ContextCompat.getColor(mContext, R.color.theme_color))
                arrow.rotation = if (expanded) 180f else 0f
                holder.itemView.setOnClickListener(ActionClickListener(holder,sectionItem,this,20,false))

                // 改字体
                holder.setTypeface(R.id.tv_header_key, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
                holder.setTypeface(R.id.tv_header_parent_key, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            }

            2 -> {

                val contentItem = multiItem as DictIndexBodyInfo
                // The view model lookup runs only while dictWord is null, and its result is kept
                // on the item for later binds.
                contentItem.dictWord?: let {
                    contentItem.dictWord = BaseViewModel.getDictWordByUwid(indexViewModel, contentItem.uwid)
                }

                contentItem.dictWord?.let {
                    // Whenever a word is present, the display text is rebuilt from it as HTML on
                    // each bind, replacing whatever text the item already held.
                    contentItem.text = WelderexAppStringApi.text2Html(
                        it.word
                    )
                    val parentUwid = contentItem.dictWord!!.parentUwid
                }

                holder.setText(R.id.word_item_key, contentItem.text)
                holder.setGone(R.id.word_item_pinyin, false)
                // The bookmark button's label switches on the checked flag, and the tag icon is
                // shown only for checked items.
                holder.setText(
                    R.id.tv_category_addtag,
                    if (contentItem.checked) mContext.getString(R.string.delete_book_mark) else mContext.getString(
                        R.string.add_book_mark
                    )
                )

                holder.setGone(R.id.iv_category_tag, contentItem.checked)


                // Both buttons report taps through the adapter's item child click listener instead
                // of handling them here.
                holder.addOnClickListener(R.id.tv_category_addtag)

                holder.addOnClickListener(R.id.tv_category_addscb)

                // Collection state is queried from the database on every bind. Only an explicit
                // true counts as collected, so a null result shows the collect label.
                val isWordCollected = DBCollectionApiHolder.helper.isWordCollected(contentItem.uwid)
                holder.setText(
                    R.id.tv_category_addscb,
                    if (isWordCollected == true) mContext.getString(R.string.collect_remove_word) else mContext.getString(
                        R.string.collect_collecte_word
                    )
                )

                // 改字体
                holder.setTypeface(R.id.word_item_key, ResourceBuilder.loadTypeface("font_21136/song.ttf"))

                holder.setTypeface(R.id.word_item_pinyin, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            }
        }
    }

    override fun addData(position: Int, data: MultiItemEntity) {
        val multiItem = data as MultiItemEntity
        super.addData(position,multiItem)
        // Expanding at the insert position shows the new header's children without a tap.
        expand(position)
    }


    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        super.setNewData(data)
        // Every header in a replaced list starts expanded.
        expandAll()
    }
}
