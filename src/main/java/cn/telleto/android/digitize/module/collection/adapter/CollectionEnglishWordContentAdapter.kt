/*
 * Binds a two-type list of collected words: header rows that show a group title, and word rows
 * that show a word with its phonetic text, pronunciations, definition, a selection mark and its
 * place in the list. Each bind reads adapter-wide settings (display flags, title mode, selected
 * uwid, total count, word level) that the owner sets, so those must be set before binding or
 * followed by a refresh. Whether the pronunciation, definition and word are shown is switched by
 * companion helpers that work on a row's holder. Taps on rows and buttons go to listener objects
 * built with this adapter and the row.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.View

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.databinding.CollectionSubstanceEnglishItemLevelContentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemTitleBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.module.home.adapter.PronounceAdapter
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ClickHandler
import welderex.hub.ExpandableTitleItem
import welderex.hub.TempItem
import welderex.hub.WordItemClickListener

class CollectionEnglishWordContentAdapter(private val viewModel: CollectionViewModel, source: String) :
    BaseViewBindingMultiItemAdapter<MultiItemEntity>(null) {
    /**
     * Set of flag codes tested during binding; when null, binding leaves the pronunciation,
     * definition and word visibility as they already are in the row's views.
     */
    var displayFlags: Set<Int>? = null
    /**
     * Compared only against 10014 and 10015 when a header is bound; any other value shows the
     * header text as it is.
     */
    var titleMode: Int? = null
    /**
     * Written during binding with the layout position of the row whose uwid equals selectedUwid.
     */
    var labelPosition: Int? = null
    var selectedUwid: String? = null
    /**
     * Shown as the denominator of each row's "position/total" text; when null that text reads
     * "null", e.g. "3/null".
     */
    var totalCount: Int? = null
    var selectedPosition: Int? = null
    var pendingPosition: Int? = null
    var booleanCallback: ((Boolean) -> Unit)? = null
    var multiArgHandler: ((String, Int, Int, Int) -> Unit)? = null
    var wordLevel: Int = 1

    /** Tap on a word row, with the word's uwid: the words page opens the word. */
    var onWordClick: ((String?) -> Unit)? = null

    /** The setting button of a word row: (the button, the row, first and last visible positions). */
    var onWordSetting: ((View, MultiItemEntity, Int, Int) -> Unit)? = null

    /**
     * Both fonts load the same asset lazily, on first use.
     */
    private val symbolFont by lazy { ResourceBuilder.loadTypeface("font_21136/hei.ttf") }
    private val wysFont by lazy { ResourceBuilder.loadTypeface("font_21136/hei.ttf") }

    init {
        // The preference is read once, when the adapter is built, so a later change to it takes
        // effect only in a new adapter.
        val brief: Int by SharedPreferenceDelegate("072", 1)
        wordLevel = brief
        // View type 0 is the group header and view type 1 is the word row; the item's type must
        // match one of these for convert to receive a known binding.
        addViewBinding(CollectionSubstanceItemTitleBinding::inflate, 0)
        addViewBinding(CollectionSubstanceEnglishItemLevelContentBinding::inflate, 1)
    }

    /**
     * Dispatches on the binding type instead of the item type, so the cast of item in each branch
     * depends on the item's type matching the registered binding.
     */
    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        when (val binding = helper.binding) {
            is CollectionSubstanceItemTitleBinding -> {
                val head = item as ExpandableTitleItem
                val content = head.title
                // In the mastery grouping modes the header value "1" stands for unmastered words
                if (titleMode == 10014 || titleMode == 10015) {
                    helper.setText(
                        R.id.head_title, when (content) {
                            "1" -> mContext.getString(R.string.unmaster)
                            else -> mContext.getString(R.string.master)
                        }
                    )
                } else {
                    helper.setText(R.id.head_title, content)
                }
            }

            is CollectionSubstanceEnglishItemLevelContentBinding -> {
                val word = item as TempItem
                binding.apply {
                    val favouriteWord = word.favoriteWord
                    // Only a row with a favorite word gets its word content filled; the position
                    // text and click listeners below are set either way.
                    if (null != favouriteWord) {
                        contentFl.visibility = View.VISIBLE
                        helper.setTypeface(R.id.word_define_tv, wysFont)
                        // Both branches set a colour because rows are recycled and would otherwise
                        // keep the previous word's colour.
                        if (word.favoriteWord?.familiar == 4) {
                            helper.setTextColor(R.id.word_tv, ContextCompat.getColor(mContext, R.color.collection_remark_word))
                        } else {
                            helper.setTextColor(R.id.word_tv, ContextCompat.getColor(mContext, R.color.font_color_main))
                        }

                        WelderexLogApi.info(TAG, "uwid = ${word.favoriteWord?.insideData?.uwid}  " +
                            "word = ${word.favoriteWord?.insideData?.word}")
                        wordTv.typeface = wysFont
                        wordTv.text = WelderexAppStringApi.text2Html(word.favoriteWord?.insideData?.word)
                        // The phonetic text prefers info.pinyin and falls back to the first
                        // pronunciation's pinyin.
                        var spell = word.favoriteWord?.insideData?.info?.pinyin
                        if (spell == null) spell = word.favoriteWord?.insideData?.pron?.firstOrNull()?.pinyin
                        // Cleared first because setPronounceVisibility later hides the symbol when
                        // its text is empty; a recycled row would otherwise keep the last word's
                        // text.
                        symbol.text = null
                        if (spell.isNullOrEmpty()) {
                            symbol.visibility = View.GONE
                        } else {
                            // The symbol is shown only when the first pronunciation has no pinyin,
                            // e.g. info.pinyin "a" with an empty pron list shows "a", while a
                            // first pronunciation with pinyin "b" hides the symbol and leaves the
                            // text to the pronunciation list.
                            if (word.favoriteWord?.insideData?.pron?.firstOrNull()?.pinyin.isNullOrEmpty()) {
                                symbol.typeface = wysFont
                                symbol.visibility = View.VISIBLE
                                symbol.text = WelderexAppStringApi.text2Html(spell)
                            } else {
                                symbol.visibility = View.GONE
                            }
                        }

                        // A new pronunciation adapter and layout manager are created on every bind
                        // of this row.
                        var pronounceAdapter = PronounceAdapter(viewModel)
                        wordPronounceRv.adapter = pronounceAdapter
                        val manager = ChipsLayoutManager
                            .m(mContext)
                            .apply {
                                d.g = false
                                c = 1
                                d.i = 1
                            }.e()
                        wordPronounceRv.layoutManager = manager
                        // Throws if the favorite word has no uwid.
                        pronounceAdapter.soundKey = favouriteWord.uwid!!
                        pronounceAdapter.setNewData(word.favoriteWord?.insideData?.pron)
                        pronounceAdapter?.setOnItemClickListener { _, _, _ ->

                        }

                        // The definition is built for the word level read from preferences at
                        // construction.
                        var defineWithoutPos = viewModel.getWordDefWithoutPos(word.favoriteWord?.insideData, wordLevel)
                        // An empty or null definition shows a placeholder in the hint colour; both
                        // branches reset the colour so recycled rows stay right.
                        if (!defineWithoutPos.isNullOrEmpty()) {
                            wordDefineTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_main))
                            helper.setText(R.id.word_define_tv, defineWithoutPos)
                        } else {
                            wordDefineTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_collection_hint))
                            wordDefineTv.text = mContext.getString(R.string.none_of_def)
                        }

                        // An empty selectedUwid marks no row, even if a word's uwid is also empty.
                        if (!selectedUwid.isNullOrEmpty() && selectedUwid == word.favoriteWord?.uwid) {
                            labelIv.visibility = View.VISIBLE
                            labelPosition = helper.layoutPosition
                        } else {
                            labelIv.visibility = View.GONE
                        }

                        // Flags 10018, 10019 and 10020 show pronunciation, definition and word
                        displayFlags?.let { flags ->
                            if (flags.contains(10018)) {
                                setPronounceVisibility(helper, true)
                            } else {
                                setPronounceVisibility(helper, false)
                            }
                            if (flags.contains(10019)) {
                                setDefineVisibility(helper, true, word)
                            } else {
                                setDefineVisibility(helper, false, word)
                            }
                            if (flags.contains(10020)) {
                                setWordVisibility(helper, true)
                            } else {
                                setWordVisibility(helper, false)
                            }
                        }
                    }

                    // E.g. position 3 with totalCount 20 gives "3/20".
                    itemPosition.text = "${word.position}/${totalCount.toString()}"
                    // Row, settings button and word text each get a listener holding this adapter,
                    // the holder and the word; the settings and word-text ones differ by the code
                    // 1 or 2.
                    helper.itemView.setOnClickListener(WordItemClickListener(helper, this@CollectionEnglishWordContentAdapter, word))
                    wordSetting.setOnClickListener(WordItemClickListener(this@CollectionEnglishWordContentAdapter, helper, word, 1))
                    hideWordTv.setOnClickListener(ClickHandler(2, helper, this@CollectionEnglishWordContentAdapter))
                    wordTv.setOnClickListener(WordItemClickListener(this@CollectionEnglishWordContentAdapter, helper, word, 2))
                }
            }
        }
    }

    companion object {
        /**
         * Casts the holder's binding, so calling it with a header row's holder throws; it also
         * records the state in the item's expanded field, which a null item skips.
         */
        private fun setDefineVisibility(helper: VBBaseViewHolder<*>, visible: Boolean, tempHolder: TempItem?) {
            val binding = helper.binding as CollectionSubstanceEnglishItemLevelContentBinding
            if (visible) {
                binding.hideDefineHint.visibility = View.GONE
                binding.wordDefineTv.visibility = View.VISIBLE
                if (tempHolder != null) {
                    tempHolder.expanded = true
                }
            } else {
                binding.hideDefineHint.visibility = View.VISIBLE
                binding.wordDefineTv.visibility = View.GONE
                if (tempHolder != null) {
                    tempHolder.expanded = false
                }
            }
        }

        /**
         * Showing the pronunciation reveals the symbol only when it holds text, so a row whose
         * symbol was hidden during binding stays hidden.
         */
        private fun setPronounceVisibility(helper: VBBaseViewHolder<*>, visible: Boolean) {
            val binding = helper.binding as CollectionSubstanceEnglishItemLevelContentBinding
            if (visible) {
                binding.wordPronounceRv.visibility = View.VISIBLE
                binding.symbol.visibility = View.VISIBLE
                val chars: CharSequence? = binding.symbol.text
                if (chars == null ||
                    chars.length == 0)
                    binding.symbol.visibility = View.GONE
            } else {
                binding.wordPronounceRv.visibility = View.GONE
                binding.symbol.visibility = View.GONE
            }
        }

        /**
         * The word's pronunciations play only while the word is shown: a hidden word's sound
         * buttons ignore taps.
         */
        fun audioPlayEnable(helper: VBBaseViewHolder<*>, enable: Boolean) {
            // Disables the list itself and each child attached when the call is made.
            val list = (helper.binding as CollectionSubstanceEnglishItemLevelContentBinding).wordPronounceRv
            list.isEnabled = enable
            for (i in 0 until list.childCount) {
                list.getChildAt(i).isEnabled = enable
            }
        }

        /**
         * Like the other helpers, it needs a word row's holder; the word is made INVISIBLE, not
         * GONE, so it keeps its space while the hidden-word view is shown.
         */
        fun setWordVisibility(helper: VBBaseViewHolder<*>, visible: Boolean) {
            val binding = helper.binding as CollectionSubstanceEnglishItemLevelContentBinding
            if (visible) {
                binding.wordTv.visibility = View.VISIBLE
                binding.hideWordTv.visibility = View.GONE
            } else {
                binding.wordTv.visibility = View.INVISIBLE
                binding.hideWordTv.visibility = View.VISIBLE
            }
        }
    }
}
