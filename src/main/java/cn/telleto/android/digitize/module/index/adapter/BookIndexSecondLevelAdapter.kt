/*
 * Binds the word entries of the second index level and their section headers, using IndexViewModel
 * to look up dictionary words by uwid. A body bind fills in the entry's dictWord when it is
 * missing and keeps it on the entry. It then derives orgUwid from that word and picks the pinyin
 * line, tag, text colour and background. updateShowBuShouList sets the bushou set that convert
 * compares against. normalizeQuery brings both the set's entries and each word's bushou into one
 * form so the two compare alike. A new list shows only once rows are bound again.
 */
package cn.telleto.android.digitize.module.index.adapter

import android.text.Spanned

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.repo.tool.StringToolHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.MlHelper
import com.welderex.log.api.WelderexLogApi

import welderex.hub.LogFormatter
import welderex.hub.SingletonProvider

/**
 * 二级索引
 */
class BookIndexSecondLevelAdapter(
    val viewModel: IndexViewModel
) : BaseSectionQuickAdapter<BookIndexInfo, BaseViewHolder>(
    R.layout.item_book_index_word,
    R.layout.dict_book_index_header,
    null
) {

    /**
     * 更新显示的部首列表
     */
    fun updateShowBuShouList(bushouList: ArrayList<String>?) {
        // Each entry is normalised, empty results are dropped and duplicates collapse in the set.
        // A null list leaves bushouSet null, which turns the tag check off.
        bushouSet = bushouList
            ?.asSequence()
            ?.map { normalizeQuery(it) }
            ?.filter { it.isNotEmpty() }
            ?.toSet()
    }

    var bushouSet: Set<String>? = null

    override fun convert(holder: BaseViewHolder, item: BookIndexInfo?) {
        // A null item shows its layout position. An item with a null t returns with its views
        // untouched.
        item ?: run {
            holder.setText(R.id.tv_text, "${holder.layoutPosition}")
            return
        }
        val t = item.t ?: return

        if (t.dictWord == null) {
            // The lookup result is stored on t, so later binds of the same entry skip the lookup.
            // A null result is looked up again on the next bind.
            t.dictWord = viewModel.getDictWordByUwid(t.uwid)
        }
        t.dictWord?.run {
            val mainText: Spanned? = WelderexAppStringApi.text2Html(word)

            // Inside run the receiver is dictWord, so the first choice is its info.pinyin, then
            // its own pinyin, then the pinyin of its first pron entry.
            val pinyin: String? = info?.pinyin
                ?: t.dictWord?.pinyin
                ?: t.dictWord?.pron?.firstOrNull()?.pinyin

            var pinyinText: Spanned? = null
            var bushouNorm: String? = null

            // For the "py" index type pinyinText stays null. Only the "bs" type sets bushouNorm,
            // so the tag can appear only for that type.
            if (t.indexTypeKey != "py") {
                if (t.indexTypeKey == "bs") {
                    bushouNorm = normalizeQuery(t.dictWord?.info?.bushou)
                    pinyinText = WelderexAppStringApi.text2Html(pinyin.takeIf { !it.isNullOrEmpty() })
                } else {
                    pinyinText = WelderexAppStringApi.text2Html(pinyin.takeIf { !it.isNullOrEmpty() })
                }
            }

            // 写入 orgUwid
            t.orgUwid = t.dictWord?.parentUwid ?: t.dictWord?.orgUwid

            holder.setText(R.id.tv_text, mainText)
            holder.setText(R.id.tv_pinyin, pinyinText)
            // setGone shows the view when its flag is true and sets it to GONE when the flag is
            // false; the tag and lock views below follow the same rule.
            holder.setGone(R.id.tv_pinyin, pinyinText != null)

            // Example: with bushouSet {A, B}, a word whose normalised bushou is C shows the tag. A
            // bushou of A, a null or empty set, or an empty bushouNorm hides the tag.
            val needTag = bushouSet != null &&
                    bushouSet!!.isNotEmpty() &&
                    !bushouNorm.isNullOrEmpty() &&
                    !bushouSet!!.contains(bushouNorm)

            holder.setGone(R.id.tv_tag, needTag)

            holder.setTextColor(
                R.id.tv_text,
                if (!t.orgUwid.isNullOrEmpty()) {
                    // orgUwid was just taken from parentUwid, or from orgUwid when that is null,
                    // so a word with either value set is drawn in font_color_fanti.
                    ContextCompat.getColor(mContext, R.color.font_color_fanti)
                } else {
                    ContextCompat.getColor(mContext, R.color.font_color_main)
                }
            )

            holder.setBackgroundRes(
                R.id.item_content,
                if (item.isSelect) {
                    R.drawable.btn_conor_rectangle_e43f3e
                } else {
                    R.drawable.btn_conor_rectangle_e1e1e1
                }
            )
        } ?: run {
            // This runs when no word could be found, and it only logs a warning. The text, pinyin,
            // tag and background keep their earlier values, but the typefaces below are still
            // applied.
            LogFormatter.logMessage(
                "warn !!! bindBodyViewFromItem empty: ",
                t.uwid,
                WelderexLogApi,
                BaseQuickAdapter.TAG
            )
        }

        holder.setTypeface(
            R.id.tv_pinyin,
            SingletonProvider.getInstance().loadTypeface("font_21136/hei.ttf")
        )
        holder.setTypeface(
            R.id.tv_text,
            SingletonProvider.getInstance().loadTypeface("font_21136/song.ttf")
        )
    }

    override fun convertHead(helper: BaseViewHolder, item: BookIndexInfo?) {
        // A null header item shows an empty title and a count of 0.
        if (item == null) {
            helper.setText(R.id.tv_title, "")
            helper.setText(R.id.tv_sub_title, "0")
            return
        }
        helper.setText(R.id.tv_title, item.header)
        helper.setText(R.id.tv_sub_title, "${item.memberCount}")
        helper.setTextColor(
            R.id.tv_title,
            if (item.isSelect) {
                ContextCompat.getColor(mContext, R.color.theme_color)
            } else {
                ContextCompat.getColor(mContext, R.color.font_color_main)
            }
        )
        helper.setTypeface(
            R.id.tv_title,
            SingletonProvider.getInstance().loadTypeface("font_21136/hei.ttf")
        )
    }

    /**
     * Null or empty input gives "". Any other text goes through convertSmallTags, then
     * decodeBase64, then trimBrackets, and outer whitespace is trimmed last.
     */
    fun normalizeQuery(raw: String?): String {
        if (raw.isNullOrEmpty()) {
            return ""
        }
        val converted = StringToolHolder.decodeBase64(MlHelper.convertSmallTags(raw))
        return IndexViewModel.trimBrackets(converted).trim()
    }
}
