/*
 * Binds word page indicator items. An item with an empty uwid shows its stored showKey as HTML,
 * with no selection, divider or marker. Any other item looks up its word through the fragment's
 * search view model, stores it in showKey and draws it in a bundled font. The text colour selector
 * follows colorVariant, and the selected state follows whether the holder position equals the
 * fragment's lastIndex. The marker shows only on the item whose uwid equals selectedUwid, so
 * callers set colorVariant or selectedUwid and then rebind.
 */
package cn.telleto.android.digitize.module.dict.ui

import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.ItemWordPageIndicatorBinding
import cn.telleto.android.digitize.pojo.DictDataRepo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.BaseBindingAdapter
import com.welderex.framework.base.BindingViewHolder
import welderex.hub.setVisible

/**
 * 词语页指示器适配器
 */
class WordIndicatorAdapter(val wordFragment: WordPageFragment) : BaseBindingAdapter<ItemWordPageIndicatorBinding, DictDataRepo.WordIndicatorInfo>(ItemWordPageIndicatorBinding::inflate, null) {
    /**
     * 0 picks the first text colour selector; any other value picks the second.
     */
    var colorVariant: Int = 0

    /**
     * uwid of the item whose phrase marker is shown; null matches no item, because uwid is a
     * non-null String.
     */
    var selectedUwid: String?=null
    override fun bindItem(holder: BindingViewHolder, item: DictDataRepo.WordIndicatorInfo) {
        val uuid = item.uwid
        val uwidLength = uuid.length
        val binding = holder.binding as ItemWordPageIndicatorBinding
        // With an empty uwid the item keeps whatever showKey it already had, both dividers are
        // hidden, and binding stops before any font or colour is set.
        if (uwidLength == 0) {
            binding.tvIndicator.text = WelderexAppStringApi.text2Html(item.showKey)
            binding.tvIndicator.isSelected = false
            binding.divider.setVisible(false)
            binding.ivWordPhraseDivider.setVisible(false)
            return
        }
        val wordVo = wordFragment.searchViewModel.getDictWordByUwid(uuid)
        // The looked-up word is written back into the item, so a failed lookup leaves showKey
        // null.
        item.showKey = wordVo?.word
        binding.tvIndicator.text = WelderexAppStringApi.text2Html(item.showKey)
        // The typeface is fetched on every bind.
        val typeface = ResourceBuilder.default()
            .loadTypeface(wordFragment.requireContext(), "font_21136/song.ttf")
        binding.tvIndicator.setTypeface(typeface)
        if (colorVariant == 0) {
            binding.tvIndicator.setTextColor(
                ContextCompat.getColorStateList(
                    wordFragment.requireContext(),
                    R.color.color_selector_text_word_indicator
                )
            )
        } else {
            binding.tvIndicator.setTextColor(
                ContextCompat.getColorStateList(
                    wordFragment.requireContext(),
                    R.color.color_selector_text_word_2_indicator
                )
            )
        }
        // Selection is by adapter position: lastIndex 2 selects only the item bound at position 2.
        val defaultCheckItem = wordFragment.lastIndex == holder.bindingAdapterPosition
        binding.tvIndicator.isSelected = defaultCheckItem
        // The divider copies the text's selected state, so both selectors change together.
        binding.divider.isSelected = binding.tvIndicator.isSelected
        binding.divider.setVisible(true)
        binding.divider.setBackgroundColor(WelderexAppUiApi.getCompatColor(R.color.base_white))

        val showPoint = selectedUwid == item.uwid
        binding.ivWordPhraseDivider.setVisible(showPoint)

    }
}
