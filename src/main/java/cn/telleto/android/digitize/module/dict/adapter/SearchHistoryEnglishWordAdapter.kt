/*
 * Binds each uwid to a word and pinyin row by asking the optional view model for its DictWord; a
 * null or empty uwid, or no view model, yields blank text in both views.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.SingletonProvider

class SearchHistoryEnglishWordAdapter(val wordSearchViewModel: WordSearchViewModel?) :
  BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_history_word_item_layout, null) {

  override fun convert(holder: BaseViewHolder, item: String?) {
    var it: DictWord? = null
    if (!item.isNullOrEmpty() && wordSearchViewModel != null) {
      it = wordSearchViewModel.getDictWordByUwid(item)
    }
    holder.setTypeface(R.id.tv_word_key, SingletonProvider.resourceBuilder().loadTypeface("font_21136/song.ttf"))
    val word = if (it?.word.isNullOrEmpty()) ""
    else {
      // When the converted word contains line breaks they are stripped and the plain string is
      // shown without spans; otherwise the word is converted a second time and kept as styled
      // text.
      val textHtml = WelderexAppStringApi.text2Html(it?.word).toString()
      if (textHtml.contains("\n")) textHtml.replace("\n", "")
      else {
        WelderexAppStringApi.text2Html(it?.word)
      }
    }
    holder.setText(R.id.tv_word_key, word)
    holder.setTypeface(R.id.tv_word_pinyin, SingletonProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf"))
    val pinyin = if (it?.info?.pinyin.isNullOrEmpty()) ""
    else {
      WelderexAppStringApi.text2Html(it?.info?.pinyin)
    }
    // The pinyin is converted to HTML twice, the second time from the plain text of the first
    // result.
    holder.setText(R.id.tv_word_pinyin, WelderexAppStringApi.text2Html(pinyin.toString()))
  }
}
