/*
 * Binds one row of the Chinese word dialog's list. Each item is a word uwid, resolved through the
 * dialog's searchViewModel into a word whose pinyin, definition and fanyi text fill the row. The
 * favorite icon is read from FavoriteRepository. The sound and collect buttons each get a
 * ChnWordClickListener built from the same word, dialog and holder, with the arguments in a
 * different order for each.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.ItemLayoutWordShowChnBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.FavoriteRepository
import welderex.hub.NullToEmpty
import welderex.hub.SingletonProvider

class WordShowChnAdapter(val dialog: DialogWordShowForChn) : BaseViewBindingAdapter<String, ItemLayoutWordShowChnBinding>(
    ItemLayoutWordShowChnBinding::inflate, R.layout.item_layout_word_show_chn, null
) {

    override fun convert(holder: VBBaseViewHolder<ItemLayoutWordShowChnBinding>, item: String) {
        holder as VBBaseViewHolder<ItemLayoutWordShowChnBinding>
        //get BINDING
        val binding = holder.binding
        //get MODEL
        val wordSearchViewModel = dialog.searchViewModel
        //get WORD_UWID
        val wordUwid = item

        // When the view model cannot resolve the uwid, the row shows only its layout position in
        // tv_pinyin. Returning here skips every other binding, so the rest of the row keeps what
        // the recycled holder last showed.
        val word = wordSearchViewModel.getDictWordByUwid(wordUwid)
        if (null == word) {
            holder.setText(R.id.tv_pinyin, "" + holder.getLayoutPosition())
            return
        }

        //config FONT
        SingletonProvider.get()
        holder.setTypeface(
            R.id.tv_pinyin, ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.get()
        holder.setTypeface(
            R.id.tv_fanti, ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        SingletonProvider.get()
        holder.setTypeface(
            R.id.tv_def, ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        //tv_def tv_fanti
        val text = word.info?.pinyin ?: word.pinyin ?: ""
        holder.setText(R.id.tv_pinyin, text)
        val htmls = NullToEmpty.orEmpty(word.def)
        // word.def passes through NullToEmpty.orEmpty, then falls back to an empty string if that
        // still yields null, so text2Html always receives a non-null String.
        val definition = WelderexAppStringApi.text2Html(htmls ?: "")
        holder.setText(R.id.tv_def, definition)
        val fantiContent = word.info?.fanyi ?: ""
        val fantiHtml = WelderexAppStringApi.text2Html(fantiContent)
        holder.setText(R.id.tv_fanti, fantiHtml)
        holder.setGone(R.id.tv_fanti, !(word.info?.fanyi.isNullOrEmpty()))
        binding.ivCollect.setImageResource(
            if (FavoriteRepository.isWordCollected(wordUwid)) R.drawable.ic_favorite_state_1 else R.drawable.ic_favorite_state_0
        )

        if (!word.pron.isNullOrEmpty()) {
            holder.setGone(R.id.play_sound, true)
        } else {
            holder.setGone(R.id.play_sound, false)
        }
        binding.playSound.setOnClickListener(
            ChnWordClickListener(word, dialog, holder)
        )
        binding.ivCollect.setOnClickListener(
            ChnWordClickListener(word, holder, dialog)
        )
    }

}
