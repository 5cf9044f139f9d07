/*
 * Binds each DictYicuoWordInfo into a pinyin view and a character view, colouring key characters
 * with the theme colour and shrinking fonts when the list is long. Sizes depend on the adapter's
 * total item count, so the same item can render at different sizes in different lists.
 */
package cn.telleto.android.digitize.module.dict.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.pojo.DictYicuoWordInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class FallibilityPinyinAdapter(layoutId: Int, list: List<DictYicuoWordInfo>?) : BaseQuickAdapter<DictYicuoWordInfo, BaseViewHolder>(
    layoutId, list) {
    override fun convert(helper: BaseViewHolder, item: DictYicuoWordInfo) {
        helper.setText(R.id.tv_item_wrong_word_single_pinyin, item.py)
                .setText(R.id.tv_item_wrong_word_single_text, item.zi)
        val pron = helper.itemView.findViewById<TextView>(R.id.tv_item_wrong_word_single_text)
        val pinyin = helper.itemView.findViewById<TextView>(R.id.tv_item_wrong_word_single_pinyin)
        // An isKey of 1 marks the highlighted character, and any other value uses the main font
        // colour; pron is the view that shows item.zi.
        if (item.isKey == 1) {
            pron.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
        } else {
            pron.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_main))
        }
        // More than 8 items switches to smaller sizes. With 10 items and isSmall 1, pinyin is 14sp
        // and the character 20sp. With 5 items and isSmall 0, they are 16sp and 34sp.
        if (getItemCount() > 8) {
            pinyin.textSize = 14f
            pron.setTextSize(item.isSmall.let { mIt -> if (mIt == 1) 20f else 26f })
        } else {
            pinyin.textSize = 16f
            pron.setTextSize(item.isSmall.let { mIt -> if (mIt == 1) 28f else 34f })
        }
        val tfHei = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        val tfSong = ResourceBuilder.loadTypeface("font_21136/song.ttf")
        helper.setTypeface(tfHei, R.id.tv_item_wrong_word_single_pinyin)
        helper.setTypeface(tfSong, R.id.tv_item_wrong_word_single_text)
    }
}
