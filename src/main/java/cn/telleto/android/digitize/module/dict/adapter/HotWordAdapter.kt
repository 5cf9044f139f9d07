/*
 * Binds ranked hot words, preferring the DictWord embedded in each HotWordInfo and falling back to
 * a view-model lookup by uwid. Each row shows a 1-based rank, the headword in the song typeface
 * with line breaks removed, and pinyin in the hei typeface taken from the word's info.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.HotWordInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

class HotWordAdapter(list: ArrayList<HotWordInfo>?, val viewModel: WordSearchViewModel) : BaseQuickAdapter<HotWordInfo, BaseViewHolder>(R.layout.layout_hot_word_item, list) {
    override fun convert(helper: BaseViewHolder, item: HotWordInfo) {
        // The embedded insideData is used even if its fields are empty; the view model is
        // consulted only when insideData is null.
        val dictWord: DictWord? = if (item.insideData != null) {
            item.insideData
        } else {
            viewModel.getDictWordByUwid(item.uwid)
        }
        helper.setTypeface(R.id.tv_word_key, ResourceBuilder.loadTypeface("font_21136/song.ttf"))
        val wordText = if (dictWord != null && dictWord.word != null && !dictWord.word.isNullOrEmpty()) {
            WelderexAppStringApi.text2Html(dictWord.word).let { if (it.toString().contains("\n")) WelderexAppStringApi.text2Html(dictWord.word).toString().replace("\n", "") else WelderexAppStringApi.text2Html(dictWord.word) }
        } else ""
        helper.setText(R.id.tv_word_key, wordText)
        helper.setTypeface(R.id.tv_word_pinyin, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
        helper.setText(R.id.tv_word_rank, (helper.bindingAdapterPosition + 1).toString())
        // Pinyin comes only from info.pinyin, with no fallback to other fields, so a missing info
        // shows an empty pinyin.
        val data = if (dictWord?.info != null && !dictWord.info?.pinyin.isNullOrEmpty()) WelderexAppStringApi.text2Html(dictWord.info?.pinyin) else ""
        helper.setText(R.id.tv_word_pinyin, data)
    }

}
