/*
 * Binds third-level word results and highlights in each word the characters that match the current
 * search key. setNewDataForKey stores the key, with the wildcard resource string turned into "*",
 * before it hands the list to the base adapter, so convert always reads the key that goes with its
 * data. convert resolves each entry's dictionary word through IndexViewModel and caches it on the
 * entry. It then builds a regex from the key in which wildcards become capture groups and literal
 * characters become red font tags. It also shows a lock icon according to the view model's
 * needLock flag.
 */
package cn.telleto.android.digitize.module.index.adapter

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.index.vm.BookIndexWordInfo
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ApiInitializer
import welderex.hub.DictWordHolder
import welderex.hub.SingletonProvider

/**
 * 三级索引
 */
class BookIndexThirdLevelAdapter(val viewModel: IndexViewModel) :
    BaseSectionQuickAdapter<BookIndexWordInfo, BaseViewHolder>(
        R.layout.item_index_child_body,
        R.layout.dict_book_index_header,
        null
    ) {

    /**
     * A null or empty key turns highlighting off.
     */
    var key: String? = null

    fun setNewDataForKey(key: String, data: List<BookIndexWordInfo>?) {
        WelderexLogApi.error(BaseQuickAdapter.TAG, "setNewData() key=$key")
        this.key = key
        if (key.isNotEmpty()) {
            // Each occurrence of the ic_wildcard_star string is replaced by "*", the only
            // character the highlighter treats as a wildcard.
            this.key = this.key?.replace(ApiInitializer.getContext().getString(R.string.ic_wildcard_star), "*")
        }

        // The key is set before the data, so rows bound from the new data already use the new key.
        super.setNewData(data)
    }

    override fun convert(holder: BaseViewHolder, item: BookIndexWordInfo?) {
        if (item == null) {
            holder.setText(R.id.word_item_key, "${holder.layoutPosition}")
            return
        }
        // t must be a non-null DictWordHolder, or this cast throws.
        val info = item.t as DictWordHolder

        // Here the lookup uses info.text, and the result is stored on info for later binds. If no
        // word is found, the row shows its layout position and stops.
        if (null == info.dictWord) info.dictWord = viewModel.getDictWordByUwid(info.text)
        info.dictWord ?: run {
            holder.setText(R.id.word_item_key, "${holder.layoutPosition}")
            return
        }

        var word = info.dictWord?.word
        val key = this.key
        if (!word.isNullOrEmpty() && !key.isNullOrEmpty()) {
            // 因为key可能有星号参与，所以要分段处理
            try {
                // Example: key "a*b" gives the quoted pattern a(.+)b and a replacement of red a,
                // then $1, then red b. So "axyb" shows a red a, a plain xy and a red b. Every
                // non-overlapping match is replaced, and a word with no match comes back
                // unchanged.
                word = key.let {
                    val reg = StringBuilder()
                    val regTmp = StringBuilder()
                    var count = 0
                    it.forEach { char ->
                        when (char) {
                            '*' -> {
                                count++
                                reg.append("(.+)")
                                // Each "*" adds a greedy capture group and a matching $1, $2 …
                                // reference, so the text a wildcard spans is kept exactly as
                                // matched.
                                regTmp.append("$${count}")
                            }
                            else -> {
                                reg.append(Regex.escape(char.toString()))
                                // escapeReplacement stops a literal $ or backslash in the key from
                                // being read as a group reference.
                                regTmp.append("<font color=\"#E4504F\">${Regex.escapeReplacement(char.toString())}</font>")
                            }
                        }
                    }
                    reg.toString().toRegex().replace(word, regTmp.toString())
                }
            } catch (e: Exception) {
                // If building or applying the regex fails, word keeps its plain value and is shown
                // without highlighting.
                WelderexLogApi.exception(IndexViewModel.TAG, e)
            }
        }
        // The result is used only for this bind; the cached dictWord keeps the plain word for
        // later binds of this holder.

        holder.setText(R.id.word_item_key, WelderexAppStringApi.text2Html(word))
        // An empty pinyin is passed on as null.
        holder.setText(
            R.id.word_item_pinyin,
            WelderexAppStringApi.text2Html(info.dictWord?.info?.pinyin?.takeIf { it.isNotEmpty() })
        )

        holder.run {
            this.setTypeface(
                R.id.word_item_key,
                SingletonProvider.getInstance().loadTypeface("font_21136/song.ttf")
            )
            this.setTypeface(
                R.id.word_item_pinyin,
                SingletonProvider.getInstance().loadTypeface("font_21136/hei.ttf")
            )
            // The lock icon shows only when needLock is on and the word's defdtype is not "21003".
            setGone(
                R.id.iv_index_lock,
                viewModel.needLock && info.dictWord?.defdtype != "21003"
            )
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: BookIndexWordInfo?) {
        // A null header item returns, leaving the header views as an earlier bind set them.
        item ?: return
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
}
