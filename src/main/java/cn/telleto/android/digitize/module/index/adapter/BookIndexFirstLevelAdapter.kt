/*
 * Binds the rows of a sectioned index list of BookIndexInfo items. Section headers show the header
 * text and the member count, coloured by selection. Body rows show, as HTML, the string resource
 * named by the entry's indexKey, on a background that marks selection. Both kinds of row load the
 * hei typeface through SingletonProvider on every bind.
 */
package cn.telleto.android.digitize.module.index.adapter

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.MlHelper

import welderex.hub.SingletonProvider

/**
 * 一级索引
 */
class BookIndexFirstLevelAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<BookIndexInfo>?) :
    BaseSectionQuickAdapter<BookIndexInfo, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    override fun convert(holder: BaseViewHolder, item: BookIndexInfo?) {
        // A null item shows the row's layout position instead. An item whose t is null returns
        // before any view is touched, so the holder keeps what an earlier bind set.
        item?.let {
            val t = it.t ?: return

            holder.setBackgroundRes(
                R.id.item_content,
                if (it.isSelect) R.drawable.btn_conor_rectangle_e43f3e else R.drawable.btn_conor_rectangle_e1e1e1
            )
            // The indexKey is used as a resource name, not as display text. The looked-up string
            // may be null or empty, and then the size wrap below is skipped.
            var indexValue = WelderexAppResApi.getStringByName(t.indexKey)
            // 含该部首变体的长文本缩小显示
            if (!indexValue.isNullOrEmpty() && indexValue.contains("\u2e84\u4e5a\u4e59)")) {
                // Two nested small tags shrink the text by two steps. The wrapped markup goes
                // through MlHelper.convertSmallTags before text2Html turns it into styled text.
                indexValue = "<small><small>$indexValue</small></small>"
            }
            holder.setText(
                R.id.tv_def,
                WelderexAppStringApi.text2Html(MlHelper.convertSmallTags(indexValue))
            )
            // Only the typeface of tv_left_def is set here; this adapter never sets its text.
            holder.setTypeface(R.id.tv_left_def, SingletonProvider.getInstance().loadTypeface("font_21136/hei.ttf"))
            holder.setTypeface(R.id.tv_def, SingletonProvider.getInstance().loadTypeface("font_21136/hei.ttf"))
        } ?: run {
            holder.setText(R.id.tv_def, "${holder.layoutPosition}")
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: BookIndexInfo?) {
        item ?: return

        helper.setText(R.id.tv_title, item.header)
        helper.setText(R.id.tv_sub_title, "${item.memberCount}")
        helper.setTextColor(
            R.id.tv_title,
            if (item.isSelect) {
                ContextCompat.getColor(mContext, R.color.theme_color)
            } else ContextCompat.getColor(mContext, R.color.font_color_main)
        )
        helper.setTypeface(R.id.tv_title, SingletonProvider.getInstance().loadTypeface("font_21136/hei.ttf"))
    }
}
