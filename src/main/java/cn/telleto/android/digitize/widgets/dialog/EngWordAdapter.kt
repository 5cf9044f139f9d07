/*
 * Binds one English dictionary word per row. The word, part of speech, phonetic symbol and
 * definition are shown as HTML-converted text, the collect icon follows the stored collection
 * state, and the sound button is shown only when pronunciations exist. Each bind attaches fresh
 * EngWordClickListener instances for playback and collecting.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi

class EngWordAdapter(val dialog: DialogWordClickForEng) : BaseViewBindingAdapter<DictWord, ItemLayoutWordClickEngBinding>(ItemBindingInflater, R.layout.item_layout_word_click_eng, null) {



    override fun convert(helper: VBBaseViewHolder<ItemLayoutWordClickEngBinding>, item: DictWord?) {

        // The same typeface asset is fetched separately for each of the four text views on every
        // bind.
        helper.setTypeface(R.id.tv_word, ResourceBuilder.build().getTypeface(dialog.context, "font_21136/hei.ttf"));
        helper.setTypeface(R.id.tv_symbol, ResourceBuilder.build().getTypeface(dialog.context, "font_21136/hei.ttf"));
        helper.setTypeface(R.id.tv_pos, ResourceBuilder.build().getTypeface(dialog.context, "font_21136/hei.ttf"));
        helper.setTypeface(R.id.tv_def, ResourceBuilder.build().getTypeface(dialog.context, "font_21136/hei.ttf"));

        helper.setText(R.id.tv_word,WelderexAppStringApi.text2Html(item?.word))


        // The part of speech is placed into the R.string.symbol format before HTML conversion.
        helper.setText(R.id.tv_pos,WelderexAppStringApi.text2Html(dialog.getString(R.string.symbol, item?.pos)))

        // 没有音标时取第一个发音的音标
        val symbol = item?.symbol ?: item?.pron?.firstOrNull()?.symbol

        helper.setText(R.id.tv_symbol, WelderexAppStringApi.text2Html(symbol))
        helper.setText(R.id.tv_def,WelderexAppStringApi.text2Html(item?.def))

        val binding = helper.binding as ItemLayoutWordClickEngBinding

         // Collected state is read from the database on each bind, so a rebind shows the stored
         // state whatever icon a tap set earlier.
         val isCollect  : Boolean = DBCollectionApiHolder.isCollectionWordBoolean(item?.uwid)

            if (isCollect) {
                binding.ivCollect.setImageResource(R.drawable.ic_favorite_state_1)
            } else {
                binding.ivCollect.setImageResource(R.drawable.ic_favorite_state_0)

            }


        // The button is hidden when pron is null or empty; the playback listener would do nothing
        // in that case.
        binding.playSound.setVisibility(if (!item?.pron.isNullOrEmpty()) View.VISIBLE else View.GONE)



        // The argument order picks the mode: (item, dialog, helper) is playback, and (item,
        // helper, dialog) below is collect.
        binding.playSound.setOnClickListener(EngWordClickListener(item, dialog, helper))

        binding.ivCollect.setOnClickListener(EngWordClickListener(item, helper, dialog))


    }
}
