/*
 * Shows search-history entries stored as uwid strings, resolving each one to a DictWord through
 * the assigned view model and displaying its pinyin and headword. Each text view is set to GONE
 * when its field is missing, so an unresolved uwid gives a row with neither text.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

class HistoryWordAdapter(layoutResId: Int, data: List<String?>?) : BaseQuickAdapter<String?, BaseViewHolder>(
    layoutResId, data) {
    /**
     * This must be assigned before binding. While it is null, no lookup happens and every row
     * hides both texts.
     */
    var viewModel: WordSearchViewModel? = null
    override fun convert(helper: BaseViewHolder, item: String?) {
        var dictWord: DictWord? = null
        if (!item.isNullOrEmpty() && viewModel != null) {
            dictWord = viewModel!!.getDictWordByUwid(item)
        }
        helper.setTypeface(R.id.tv_word_key, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
        helper.setTypeface(R.id.tv_word_pinyin, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
        val pinyin = if (dictWord != null && dictWord.pinyin != null && !dictWord.pinyin.isNullOrEmpty()) WelderexAppStringApi.text2Html(dictWord.pinyin) else ""
        helper.setText(R.id.tv_word_pinyin, pinyin)
        helper.setGone(R.id.tv_word_pinyin, dictWord?.pinyin != null && !dictWord.pinyin.isNullOrEmpty())
        val word = if (dictWord != null && dictWord.word != null && !dictWord.word.isNullOrEmpty()) {
            // Line breaks in the converted word are stripped, which turns the result into a plain
            // String and drops any spans; without line breaks the styled text is kept. For
            // example, a word that converts to two lines shows as one.
            if (WelderexAppStringApi.text2Html(dictWord.word).toString().contains("\n")) {
                WelderexAppStringApi.text2Html(dictWord.word).toString().replace("\n", "")
            } else {
                WelderexAppStringApi.text2Html(dictWord.word)
            }
        } else {
            ""
        }
        helper.setText(R.id.tv_word_key, word)
        helper.setGone(R.id.tv_word_key, dictWord?.word != null && !dictWord.word.isNullOrEmpty())
    }
}
