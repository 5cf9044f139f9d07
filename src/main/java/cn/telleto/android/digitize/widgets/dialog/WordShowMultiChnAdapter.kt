/*
 * Binds one row of the multi-word Chinese dialog's list. Each item is a uwid, resolved through the
 * dialog's viewModel into a word whose headword, pinyin, definition and fanyi fill the row. Each
 * bound row records its headword in the dialog's viewCache by layout position. A row whose
 * headword equals the one cached for the position above hides its tvWord, so consecutive entries
 * for the same character show it once. The collect icon comes from FavoriteRepository, and the
 * sound and collect buttons get WordShowClickListener instances in play and collect mode.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View

import cn.telleto.android.digitize.databinding.ItemLayoutWordShowMultiChnBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.FavoriteRepository
import welderex.hub.NullToEmpty
import welderex.hub.SingletonProvider

class WordShowMultiChnAdapter(val dialog: DialogWordShowMultiChn) : BaseViewBindingAdapter<String, ItemLayoutWordShowMultiChnBinding>(
    ItemLayoutWordShowMultiChnBinding::inflate, R.layout.item_layout_word_show_multi_chn, null
) {

    override fun convert(holder: VBBaseViewHolder<ItemLayoutWordShowMultiChnBinding>, item: String) {
        holder as VBBaseViewHolder<ItemLayoutWordShowMultiChnBinding>
        //get BINDING
        val binding = holder.binding
        //get MODEL
        val wordSearchViewModel = dialog.viewModel
        //get WORD_UWID
        val wordUwid = item

        val word = wordSearchViewModel.getDictWordByUwid(wordUwid)
        if (null == word) {
            // An unresolved uwid shows only the layout position and returns before viewCache is
            // written for this position.
            holder.setText(R.id.tv_pinyin, "" + holder.getLayoutPosition())
            return
        }
        dialog.viewCache.put(holder.layoutPosition, word.word)

        //config FONT
        SingletonProvider.get()
        holder.setTypeface(
            R.id.tv_word, ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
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
        with(binding) {
            tvWord.text = NullToEmpty.format(word.word)
            // The previous position is clamped to 0, and the layoutPosition > 0 check keeps the
            // first row's headword visible. Example: rows 0, 1, 2 holding 好, 好, 人 give row 1 a
            // hidden headword, while rows 0 and 2 show theirs. This relies on the row above having
            // been bound and cached first.
            val prevWord = dialog.viewCache.get(if (holder.layoutPosition - 1 < 0) 0 else holder.layoutPosition - 1) as String?
            if (holder.layoutPosition > 0 && prevWord == word.word) {
                tvWord.visibility = View.GONE
            } else {
                tvWord.visibility = View.VISIBLE
            }
        }
        //tv_def tv_fanti
        val text = word.info?.pinyin ?: word.pinyin ?: ""
        holder.setText(R.id.tv_pinyin, text)
        val htmls = NullToEmpty.orEmpty(word.def)
        val text2Html = WelderexAppStringApi.text2Html(htmls ?: "")
        holder.setText(R.id.tv_def, text2Html)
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
            WordShowClickListener(word, dialog, holder)
        )
        binding.ivCollect.setOnClickListener(
            WordShowClickListener(word, holder, dialog)
        )
    }

}
