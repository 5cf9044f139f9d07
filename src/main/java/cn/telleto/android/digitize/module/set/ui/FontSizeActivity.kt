/*
 * Lists font-size choices and stores the picked one in fontSize, which is delegated to
 * FontSizeHolder under the key "word_font_size_eng" with a default of 20. initView builds the list
 * and its adapter. initData then fills the adapter and sets the click handler, so it needs
 * initView to have run first; otherwise its adapter calls do nothing. A click writes a value
 * derived from the row index and redraws every row, and each row checks that value to decide
 * whether to show its mark.
 */
package cn.telleto.android.digitize.module.set.ui

import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.ActivityFontSizeLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import welderex.hub.FontSizeItem
import welderex.hub.FontSizeHolder

class FontSizeActivity : BaseViewBindingActivity<ActivityFontSizeLayoutBinding>() {
    var fontSize: Any by FontSizeHolder("word_font_size_eng", 20)
    private var adapter: FontSizeSettingAdapter? = null

    override fun initData() {
        val array = resources.getStringArray(R.array.font_size)
        val fontSizeItemList = mutableListOf<FontSizeItem>().apply {
            // This local hides the fontSize property and only sets each row's text size: 12, 14,
            // 16 and so on, rising by 2 for each string in the array.
            var fontSize = 12f
            array.forEachIndexed { index, s ->
                add(FontSizeItem().also {
                    it.title = s
                    it.size = fontSize
                    it.index = index
                    fontSize+=2f
                })
            }
        }
        adapter?.setNewData(fontSizeItemList)
        adapter?.setOnItemClickListener { _, _, position ->
            val fontSizeItem = adapter?.data?.get(position)
            // The stored value is (index + 8) * 2, so row 0 stores 16, row 1 stores 18 and row 2
            // stores 20, which matches the default. If the item or its index is null, 12 is
            // stored.
            fontSize = fontSizeItem?.index?.plus(8)?.times(2) ?: 12
            // Redraws every row so the old row's mark and the new row's mark are both updated.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_font_size_layout
    }

    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.text =
            getString(R.string.setting_font_size)
        adapter = FontSizeSettingAdapter()
        binding.rcFontSizeSetting.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcFontSizeSetting.layoutManager = linearLayoutManager
        binding.rcFontSizeSetting.addItemDecoration(
            DividerItemDecoration(
                currentActivity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    inner class FontSizeSettingAdapter : BaseQuickAdapter<FontSizeItem, BaseViewHolder>(R.layout.activity_font_size_item_layout) {
        override fun convert(holder: BaseViewHolder, item: FontSizeItem?) {
            if (item == null) return
            holder.setText(R.id.tv_font_size, item.title)
            holder.itemView.findViewById<TextView>(R.id.tv_font_size).textSize = item.size ?: 16f
            // This uses the same (index + 8) * 2 formula as the click handler, so only the row
            // whose index produced the stored value gets true; a null index counts as 0.
            if (fontSize == ((item.index ?: 0) + 8) * 2) {
                holder.setGone(R.id.iv_font_size_check, true)
            } else {
                holder.setGone(R.id.iv_font_size_check, false)
            }
        }
    }
}
