/*
 * Binds a two-kind list of saved English entries: kind 0 rows show a section title, and kind 1
 * rows show one saved entry with its type label, position, parent word, phonetics, definition and
 * sentence text. The host page sets totalCount, visibleSections and highlightUwid, and convert
 * reads them each time it binds a row. While binding, convert records highlightPosition for the
 * row whose favorite matches highlightUwid. Row taps go back to the page through listener and
 * callback, and pronunciation taps go through the view model's playSound. The companion helpers
 * choose and show pronunciations, while bindDefinition and bindSentence show either the text or a
 * hidden hint.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.telleto.android.digitize.databinding.CollectionSentenceEnglishItemLevelContentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemTitleBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.ExpandableTitleItem
import welderex.hub.SystemRepoProvider
import welderex.hub.TempItem

/**
 * The view model is kept so that both the companion helpers and the definition binder can reach
 * playSound and getWordDef.
 */
class CollectionEnglishSentenceContentAdapter(viewModel: CollectionViewModel) :
    BaseViewBindingMultiItemAdapter<MultiItemEntity>(
        null
    ) {

    /** Tap on a sentence row: the page opens the sentence's word. */
    var listener: ((DictWord?) -> Unit)? = null

    /**
     * Private, yet the companion functions can read it as adapter.viewModel because they are
     * declared inside this class.
     */
    private val viewModel = viewModel
    /**
     * Used as the denominator of each row's position label, so it should be set before rows are
     * bound.
     */
    var totalCount: Int? = null
    /**
     * Section codes that decide which parts of a row are shown; when it is null, convert leaves
     * the phonetic, definition and sentence views as they are.
     */
    var visibleSections: Set<Int>? = null
    /**
     * The uwid of the favorite to mark with labelIv; a null or empty value marks no row.
     */
    var highlightUwid: String? = null
    var callback: ((view: View, item: TempItem, highlightPosition: Int?, position: Int) -> Unit)? =
        null
    var selectedPosition: Int? = null
    /**
     * Set during binding to the layout position of the matched row, and passed to callback so the
     * popup knows both rows; no code here clears it when no row matches.
     */
    var highlightPosition: Int? = null
    /**
     * Filled in init from preference "072", which defaults to 1, and passed to getWordDef for
     * every definition.
     */
    var defineIndex = 1

    companion object {
        /**
         * Picks the last pronunciation whose lang is "u", so a list [b, u, u] yields the second
         * "u". If none matches, playSound still gets the uwid, with a null name and lang.
         */
        fun playAmericaPronounce(word: DictWord?, adapter: CollectionEnglishSentenceContentAdapter, helper: VBBaseViewHolder<*>) {
            val pron = word?.pron?.let {  p ->
                p.lastOrNull {
                    it.lang == "u"
                }
            }
            adapter.viewModel.playSound(adapter.mContext as BaseActivity, (helper.binding as CollectionSentenceEnglishItemLevelContentBinding).playAmericaPhonemicIv,word?.uwid, name = pron?.name, lang = pron?.lang, playAll = true)
        }

        /**
         * Works like playAmericaPronounce but matches lang "b" and drives the English play button.
         */
        fun playEnglishPronounce(word: DictWord?, adapter: CollectionEnglishSentenceContentAdapter, helper: VBBaseViewHolder<*>) {
            val pron = word?.pron?.let {  p ->
                p.lastOrNull {
                    it.lang == "b"
                }
            }
            adapter.viewModel.playSound(adapter.mContext as BaseActivity, (helper.binding as CollectionSentenceEnglishItemLevelContentBinding).playEnglishPhonemicIv,word?.uwid, name = pron?.name, lang = pron?.lang, playAll = true)
        }

        /**
         * A null or empty pron list hides the whole phonetic row, whatever visible says. Exactly
         * two entries show both buttons without checking their langs. Otherwise the last "b" or
         * "u" entry in the loop wins; for example, [u] shows only the American button and [b, u,
         * b] shows only the English one.
         */
        fun updatePhonemicVisibility(
            holder: VBBaseViewHolder<*>,
            visible: Boolean,
            word: DictWord?
        ) {
            val pron = word?.pron
            if (pron.isNullOrEmpty()) {
                (holder?.binding as CollectionSentenceEnglishItemLevelContentBinding).phonemicLl.visibility = View.GONE
                return
            }
            if (visible) {
                val binding  = holder?.binding as CollectionSentenceEnglishItemLevelContentBinding
                binding.phonemicLl.visibility = View.VISIBLE
                if (pron!!.size == 2) {
                    binding.playEnglishPhonemicIv.visibility = View.VISIBLE
                    binding.playAmericaPhonemicIv.visibility = View.VISIBLE
                    return
                }
                for (item in pron) {
                    when (item.lang) {
                        "b" -> {
                            binding.playEnglishPhonemicIv.visibility = View.VISIBLE
                            binding.playAmericaPhonemicIv.visibility = View.GONE
                        }
                        "u" -> {
                            binding.playEnglishPhonemicIv.visibility = View.GONE
                            binding.playAmericaPhonemicIv.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                (holder?.binding as CollectionSentenceEnglishItemLevelContentBinding).phonemicLl.visibility = View.GONE
            }
        }
    }


    /**
     * Reads the definition-index preference through a delegated local, then registers title rows
     * as type 0 and content rows as type 1.
     */
    init {
        Gson()
        val brief: Int by SharedPreferenceDelegate("072", 1)
        defineIndex = brief

        addViewBinding2(CollectionSubstanceItemTitleBinding::inflate, 0)
        addViewBinding2(
            CollectionSentenceEnglishItemLevelContentBinding::inflate,
            1
        )
        
    }

    /**
     * Branches on the inflated binding class, so the item cast in each branch depends on the type
     * registered in init.
     */
    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        val binding = helper.binding
        when (binding) {
            is CollectionSubstanceItemTitleBinding -> {
                helper.setText(R.id.head_title, (item as ExpandableTitleItem).title)
                return
            }

            is CollectionSentenceEnglishItemLevelContentBinding -> {
                // Content rows must hold a TempItem; the saved entry comes from its
                // favoriteSentence.
                val word = item as TempItem
                val favorite = word.favoriteSentence
                val dictWord = favorite?.sentence

                // Maps the entry type to a label; a null or unlisted type hides the label.
                when (dictWord?.type) {
                    "lexunit" -> {
                        binding.tvCollectionOtherType.text = mContext.getString(R.string.title_lexunit)
                        binding.tvCollectionOtherType.visibility = View.VISIBLE
                    }
                    "lexunitspoken" -> {
                        binding.tvCollectionOtherType.text =
                            mContext.getString(R.string.lexunitspoken)
                        binding.tvCollectionOtherType.visibility = View.VISIBLE
                    }
                    "derivative" -> {
                        binding.tvCollectionOtherType.text =
                            mContext.getString(R.string.title_derivative)
                        binding.tvCollectionOtherType.visibility = View.VISIBLE
                    }
                    "phrase" -> {
                        binding.tvCollectionOtherType.text =
                            mContext.getString(R.string.phrase)
                        binding.tvCollectionOtherType.visibility = View.VISIBLE
                    }
                    "sentence" -> {
                        binding.tvCollectionOtherType.text =
                            mContext.getString(R.string.title_sentence)
                        binding.tvCollectionOtherType.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvCollectionOtherType.visibility = View.GONE
                    }
                }



                // For example, position 3 with totalCount 12 shows "3/12".
                binding.itemPosition.text = "${word.position}/$totalCount"
                // Parent word text goes through text2Html, so markup in it is rendered.
                if (dictWord?.parentWord.isNullOrEmpty()) {
                    binding.llParentWord.visibility = View.GONE
                } else {
                    binding.llParentWord.visibility = View.VISIBLE
                    binding.tvParentWord.text = WelderexAppStringApi.text2Html(dictWord?.parentWord)
                }

                SystemRepoProvider.get()
                binding.tvParentWord.typeface = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
                // 10018: phonetics, 10019: definition, 10020: sentence text
                visibleSections?.apply {
                    if (visibleSections?.contains(10018) == true) {
                        updatePhonemicVisibility(helper, true, dictWord)
                    } else {
                        updatePhonemicVisibility(helper, false,dictWord)
                    }
                    if (visibleSections?.contains(10019) == true) {
                        bindDefinition(helper, true, dictWord)
                    } else {
                        bindDefinition(helper, false, dictWord)
                    }
                    if (visibleSections?.contains(10020) == true) {
                        bindSentence(helper, true, dictWord)
                    } else {
                        bindSentence(helper, false, dictWord)
                    }
                }

                // Rows that reach this point must carry a favoriteSentence; from here on favorite
                // is treated as non-null.
                favorite!!
                // Only a non-empty highlightUwid can match, so rows with an empty uwid are never
                // marked.
                if (!highlightUwid.isNullOrEmpty() && highlightUwid == favorite.uwid) {
                    binding.labelIv.visibility = View.VISIBLE
                    highlightPosition = helper.layoutPosition
                } else {
                    binding.labelIv.visibility = View.GONE
                }

                // The whole row passes the entry, which may be null, to listener.
                helper.itemView.setOnClickListener {
                    listener?.invoke(dictWord)
                }
                binding.sentenceSetting.setOnClickListener  { 
                    // The settings button: the page's popup for this row, with the highlighted
                    // row's position and this row's.
                    callback?.invoke(it, word, highlightPosition, helper.layoutPosition)
                }
                binding.playEnglishPhonemicIv.setOnClickListener {
                    playEnglishPronounce(dictWord, this, helper)
                }
                // Both play buttons pass this adapter and holder so the helper can reach the view
                // model, the context and the tapped icon.
                binding.playAmericaPhonemicIv.setOnClickListener  {
                    playAmericaPronounce(dictWord, this,helper)
                }
                // Reveals the sentence for this binding only; the next bind hides it again if code
                // 10020 is absent.
                binding.hideSentenceTv.setOnClickListener {
                    bindSentence(helper, true, dictWord)
                }
            }
        }
    }

    /**
     * The definition text comes from getWordDef with defineIndex and 15. The final visibility
     * follows isDefShow, and when the text is hidden its hint is shown instead.
     */
    private fun bindDefinition(helper: VBBaseViewHolder<*>, isDefShow: Boolean, dictWord: DictWord?) {
        (helper.binding as CollectionSentenceEnglishItemLevelContentBinding).also {  b->
            SystemRepoProvider.get()
            b.sentenceDefineTv.typeface = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
            val definition = viewModel.getWordDef(dictWord, defineIndex, 15)
            b.sentenceDefineTv.visibility = if (definition.isNullOrEmpty()) View.GONE else View.VISIBLE
            b.sentenceDefineTv.text = definition
            
            if (isDefShow) {
                b.sentenceDefineTv.visibility = View.VISIBLE
                b.hideSentenceDefineHint.visibility = View.GONE
            } else {
                b.sentenceDefineTv.visibility = View.GONE
                b.hideSentenceDefineHint.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The text is set even when hidden, so the hint tap only has to flip visibility; exactly one
     * of sentenceTv and hideSentenceTv ends up visible.
     */
    private fun bindSentence(helper: VBBaseViewHolder<*>, isSentenceShow: Boolean, dictWord: DictWord?) {
        (helper.binding as CollectionSentenceEnglishItemLevelContentBinding).also {  b ->
            SystemRepoProvider.get()
            b.sentenceTv.typeface = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
            b.sentenceTv.text = WelderexAppStringApi.text2Html(dictWord?.word)
            if (isSentenceShow) {
                b.sentenceTv.visibility = View.VISIBLE
                b.hideSentenceTv.visibility = View.GONE
            } else {
                b.sentenceTv.visibility = View.GONE
                b.hideSentenceTv.visibility = View.VISIBLE
            }
        }
    }
}
