/*
 * Shows each entry as a character with its pinyin underneath, using a typeface loaded once per
 * adapter. Text color follows a fixed priority: the row at selectedPosition is red, then entries
 * with noSvgFlag are hint grey, then everything else uses the main color.
 */
package cn.telleto.android.digitize.module.dictation.adapter

import android.graphics.Typeface

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.pojo.ChinesePinyinEntity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import welderex.hub.SystemRepoProvider

class SingleChinesePinyinAdapter(data: MutableList<ChinesePinyinEntity>?)
    : BaseQuickAdapter<ChinesePinyinEntity, BaseViewHolder>(R.layout.view_dictation_chinese_item, data) {
    /**
     * -1 means no row is selected. The owner must rebind rows after changing it.
     */
    var selectedPosition: Int = -1 //当前选中的位置
    /**
     * Loaded lazily on the first bind, when mContext is already set, and reused for both text
     * views.
     */
    private val hanTypeface: Typeface? by lazy{ SystemRepoProvider.getResourceBuilder().loadTypeface(mContext, "font_21136/hei.ttf")}
    override fun convert(helper: BaseViewHolder, item: ChinesePinyinEntity) {
        helper.setText(R.id.tv_dictation_chinese_text, item.wordKey)
                .setTextColor(R.id.tv_dictation_chinese_text, when {
                    // Selection wins even over noSvgFlag.
                    helper.adapterPosition == selectedPosition -> {
                        ContextCompat.getColor(mContext, R.color.main_red)
                    }
                    item.noSvgFlag -> { //无汉字图片，只能显示汉字
                        ContextCompat.getColor(mContext, R.color.font_color_hint)
                    }
                    else -> {
                        ContextCompat.getColor(mContext, R.color.font_color_main)
                    }
                })
                .setText(R.id.tv_dictation_chinese_pinyin, item.wordPinyin)
                .setVisible(R.id.tv_dictation_chinese_pinyin, !item.wordPinyin.isNullOrEmpty())
        helper.setTypeface(hanTypeface, R.id.tv_dictation_chinese_text, R.id.tv_dictation_chinese_pinyin)
    }

    /**
     * Resetting before the new list binds keeps an old index from highlighting a row of the new
     * data.
     */
    override fun setNewData(data: MutableList<ChinesePinyinEntity>?) {
        selectedPosition = -1
        super.setNewData(data)
    }
}
