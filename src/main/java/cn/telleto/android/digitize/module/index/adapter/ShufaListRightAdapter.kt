/*
 * Binds a two-type expandable list. Type 1 rows are section headers whose checked state and arrow
 * follow the item's expanded flag, and type 2 rows show an image for a dictionary word. Body rows
 * fetch their word on first bind and store it on the item. Inserting or replacing data expands the
 * new headers at once, so their children appear without a tap.
 */
package cn.telleto.android.digitize.module.index.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppUiApi

import welderex.hub.ActionClickListener
import welderex.hub.AppUrls
import welderex.hub.DictIndexBodyInfo
import welderex.hub.DictIndexHeaderInfo
import welderex.hub.SingletonProvider

class ShufaListRightAdapter : BaseViewBindingMultiItemAdapter<MultiItemEntity>() {

    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity) {
        val vbHelper = helper as VBBaseViewHolder<*>
        val multiItem = item as MultiItemEntity

        val viewType = vbHelper.itemViewType
        when (viewType) {
            1 -> {

                val sectionItem = multiItem as DictIndexHeaderInfo
                // The flag is read once per bind, and the arrow and checked state both come from
                // it. They only change when the row is rebound after an expand or collapse.
                var expanded = sectionItem.isExpanded

                vbHelper.setChecked(R.id.tv_header_key,expanded)
                vbHelper.setText(R.id.tv_header_key,sectionItem.key)
                vbHelper.setText(R.id.tv_header_parent_key,sectionItem.parentKey)
                vbHelper.setText(R.id.tv_header_count, sectionItem.count.toString())
                // 设置箭头是否向上
                val arrow = vbHelper.getView<ImageView>(R.id.index_vertical_arrow)
                arrow.setColorFilter(ContextCompat.getColor(mContext, R.color.theme_color))
                arrow.rotation = if (expanded) 180f else 0f
                // A new listener is attached on every bind, carrying this holder, the header and
                // this adapter, so a recycled row never acts on a stale header.
                vbHelper.itemView.setOnClickListener(ActionClickListener(vbHelper,sectionItem,18,this))

                // 改字体
                vbHelper.setTypeface(R.id.tv_header_key, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
                vbHelper.setTypeface(R.id.tv_header_parent_key, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            }

            2 -> {
                val contentItem = multiItem as DictIndexBodyInfo
                // The lookup by uwid runs only while dictWord is null, and its result is stored on
                // the item so later binds reuse it. If the lookup yields null, it repeats on the
                // next bind.
                contentItem.dictWord?: let {
                    contentItem.dictWord = BaseViewModel.getDictWordByUwid(null, contentItem.uwid)
                }

                // A missing word or a missing yanti image makes a null value reach the URL
                // builder.
                val imageUrl = AppUrls.placeholder.buildImageUrl(contentItem.dictWord?.yanti?.img)
                val imageView = vbHelper.getView<ImageView>(R.id.iv_shufa_img)

                // 调用全局API加载图片，传入ImageView、URL和占位图
                WelderexAppUiApi.loadNetImage(
                    imageView,
                    imageUrl,
                    R.drawable.cover_module_default
                )
            }
        }
    }

    override fun addData(position: Int, data: MultiItemEntity) {
        val multiItem = data
        super.addData(position,multiItem)
        // Expanding at the insert position shows the new header's children right away.
        expand(position)
    }


    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        super.setNewData(data)
        // Every header in the new list starts expanded.
        expandAll()
    }
}
