/*
 * Binds one confusable-word entry per row: a position-over-total counter, the pronunciation and
 * explanation texts, and a horizontal nested list of its characters drawn by
 * FallibilityPinyinAdapter. The optional tv_goto_hf link is registered as a child click, so the
 * host's item-child click listener receives it.
 */
package cn.telleto.android.digitize.module.dict.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.pojo.DictYicuoInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppEnvApi

class FallibilityWordAdapter(layoutId: Int, list: List<DictYicuoInfo>?) : BaseQuickAdapter<DictYicuoInfo, BaseViewHolder>(
    layoutId, list) {
    override fun convert(helper: BaseViewHolder, item: DictYicuoInfo) {
        val maxSize = getItemCount()
        // The counter is 1-based, so at layout position 2 of 5 items it shows 3, with 5 beside it.
        helper.setText(R.id.tv_item_wrong_word_page, (helper.getLayoutPosition() % maxSize + 1).toString())
        helper.setText(R.id.tv_item_wrong_word_page_max, "" + maxSize)
        helper.setText(R.id.tv_item_wrong_word_pron, item.py)
        helper.setText(R.id.tv_item_wrong_word_pinfo, item.pinfo)
        helper.setText(R.id.tv_item_wrong_word_winfo, item.winfo)
        // setVisible hides the link without collapsing it, so the link keeps its space. It shows
        // only when hfuwid is set and the gtype id is 21003.
        helper.setVisible(R.id.tv_goto_hf, item.hfuwid != null && WelderexAppEnvApi.getGtypeId() == 21003)
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.rv_item_wrong_word_key)
        // A fresh layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous item's characters.
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        val adapter = FallibilityPinyinAdapter(R.layout.item_chinese_with_pinyin, item.word)
        recyclerView.adapter = adapter
        val tf = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        helper.setTypeface(R.id.tv_item_wrong_word_pron, tf)
        helper.addOnClickListener(R.id.tv_goto_hf)
    }
}
