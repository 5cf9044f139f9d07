/*
 * Binds home-page hot words from each HotWordInfo's insideData, showing a 1-based rank, pinyin in
 * the hei typeface and the headword in the song typeface. No view-model lookup is made, so a null
 * insideData leaves the headword empty.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.pojo.HotWordInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

internal class HomeHotWordAdapter(layoutResId: Int, data: List<HotWordInfo>?) : BaseQuickAdapter<HotWordInfo, BaseViewHolder>(
    layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HotWordInfo) {
        val insideData = item.insideData
        helper.setTypeface(R.id.tv_word_key, ResourceBuilder.loadTypeface("font_21136/song.ttf"))
        helper.setTypeface(R.id.tv_word_pinyin, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
        // The rank is the adapter position plus one, so the first row shows 1.
        helper.setText(R.id.tv_word_rank, (helper.adapterPosition + 1).toString())
        val data = if (!insideData?.pinyin.isNullOrEmpty()) WelderexAppStringApi.text2Html(insideData?.pinyin) else ""
        // When insideData has no pinyin, the first pron entry's pinyin is used instead. A missing
        // pron list falls back to an empty string.
        if (data.isEmpty()) {
            val pinyinData: String =insideData?.pron?.firstOrNull()?.pinyin?.toString() ?: ""
            helper.setText(R.id.tv_word_pinyin, WelderexAppStringApi.text2Html(pinyinData))
        } else {
            helper.setText(R.id.tv_word_pinyin,WelderexAppStringApi.text2Html(data.toString()))
        }
        val wordText = if (insideData != null && !insideData.word.isNullOrEmpty()) {
            // Line breaks are removed only when present, which produces plain text; otherwise the
            // styled result is kept.
            if (WelderexAppStringApi.text2Html(insideData.word).toString().contains("\n")) {
                WelderexAppStringApi.text2Html(insideData.word).toString().replace("\n", "")
            } else {
                WelderexAppStringApi.text2Html(insideData.word)
            }
        } else ""
        helper.setText(R.id.tv_word_key, wordText)
    }
}
