/*
 * Binds child contents entries to one item layout, showing each name in the review-master color
 * once studied, else in the main font color.
 */
package cn.telleto.android.digitize.module.fulu.adapter

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 俯背全文list适配器
 */
class FuluContentsListAdapter : BaseQuickAdapter<FuluContentInfo.FuluChildItem, BaseViewHolder>(R.layout.layout_fulu_content_item) {

    override fun convert(helper: BaseViewHolder, item: FuluContentInfo.FuluChildItem) {
        // hasStudy is only read here; nothing in this adapter sets it.
        helper.setText(R.id.tv_content_name, item.name)
                .setTextColor(R.id.tv_content_name,
                        if (item.hasStudy) ContextCompat.getColor(mContext, R.color.color_review_master) else ContextCompat.getColor(mContext, R.color.font_color_main))
    }
}
