/*
 * Binds favourite entries to rows of an editable list. Mode 1 or 7 shows a saved word, and any
 * other mode shows a saved sentence; in both cases the view model adds a definition below it. The
 * definition style is read once from stored settings when the adapter is created. Each row hands
 * taps to ActionClickListener with kind 2, and its check box mirrors the item's checked flag.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.View

import cn.telleto.android.digitize.databinding.CollectionEnglishSubstanceEditItemBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate

import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.ActionClickListener
import welderex.hub.TempItem


class CollectionEnglishSubstanceEditItemAdapter constructor(
    var mode: Int?, val viewModel: CollectionViewModel,
    text: String?
) :
    BaseViewBindingAdapter<TempItem, CollectionEnglishSubstanceEditItemBinding>(
        CollectionEnglishSubstanceEditItemBinding::inflate
    ) {
    /** Told the number of checked rows whenever a row's check changes (the edit page's select-all label). */
    var onSelectionChanged: ((Int) -> Unit)? = null

    /** The same callback under the name ActionClickListener (kind 2) calls it by. */
    var lazyFontHolder: ((Int) -> Unit)?
        get() = onSelectionChanged
        set(value) { onSelectionChanged = value }
    var visibleCount = 0

    /**
     * Definition style passed to getWordDef; it stays 1 unless the stored setting replaces it in
     * init.
     */
    var defStyle: Int = 1

    /**
     * Loaded on first bind and then reused for every row; symbolFont loads the same file.
     */
    private val wysFont by lazy { ResourceBuilder.default().loadTypeface(mContext, "font_21136/hei.ttf") }

    private val symbolFont by lazy { ResourceBuilder.default().loadTypeface(mContext, "font_21136/hei.ttf") }

    init {
        // Read once from the stored settings when the adapter is created
        val brief: Int by SharedPreferenceDelegate("072", 1)
        // Because the delegate is read only here, later changes to the setting reach only adapters
        // created afterwards.
        defStyle = brief
    }

    override fun convert(holder: VBBaseViewHolder<CollectionEnglishSubstanceEditItemBinding>, item: TempItem) {
        val tempItem = item
        val savedItem = tempItem.favoriteWord
        val binding = holder.binding
        binding.contentTime.typeface = symbolFont
        binding.contentWord.typeface = wysFont
        // A null mode falls to the sentence branch.
        if (mode == 1 || mode == 7) {
            // Removing "<br>" before HTML conversion keeps the word free of line breaks.
            binding.contentWord.text = WelderexAppStringApi.text2Html(
                savedItem?.insideData?.word?.replace("<br>", "")
            )
            binding.contentTime.visibility = View.VISIBLE
            binding.contentTime.text = viewModel.getWordDef(tempItem.favoriteWord?.insideData, defStyle, 14)
        } else {
            val sentence = tempItem.favoriteSentence?.sentence
            binding.contentWord.text = WelderexAppStringApi.text2Html(sentence?.word)
            binding.contentTime.visibility = View.VISIBLE
            binding.contentTime.text = viewModel.getWordDef(sentence, defStyle, 14)
        }

        // The listener is set on every bind so that a recycled row reports its current item and
        // holder.
        holder.itemView.setOnClickListener(ActionClickListener(tempItem, this, 2, holder))
        // The check is set from the item on every bind, so a recycled row does not keep the
        // previous item's state.
        binding.contentCheck.isChecked = tempItem.checked
    }
}
