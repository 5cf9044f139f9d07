package welderex.hub

import android.view.View
import cn.telleto.android.digitize.databinding.CollectionSubstanceEnglishItemLevelContentBinding
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishWordContentAdapter

/**
 * Clicks of a word row of the English collection list (CollectionEnglishWordContentAdapter); [kind]:
 * 0 the row: a hidden definition is shown (the row shown before is redrawn with its own setting),
 * 1 the setting button: the page's popup for the row (adapter.onWordSetting with the labelled row's
 *   position and this row's),
 * 2 the word: the page opens the word (adapter.onWordClick with its uwid).
 */
class WordItemClickListener(
    private val adapter: CollectionEnglishWordContentAdapter,
    private val holder: VBBaseViewHolder<*>,
    private val item: TempItem,
    private val kind: Int
) : View.OnClickListener {

    constructor(holder: VBBaseViewHolder<*>, adapter: CollectionEnglishWordContentAdapter, item: TempItem) :
        this(adapter, holder, item, 0)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = holder.binding as CollectionSubstanceEnglishItemLevelContentBinding
                if (binding.hideDefineHint.visibility != View.GONE) {
                    adapter.selectedPosition?.let { adapter.notifyItemChanged(it) }
                    binding.wordDefineTv.visibility = View.VISIBLE
                    binding.hideDefineHint.visibility = View.GONE
                    item.expanded = true
                    adapter.selectedPosition = holder.layoutPosition
                }
            }
            1 -> adapter.onWordSetting?.invoke(
                view, item, adapter.labelPosition ?: holder.layoutPosition, holder.layoutPosition
            )
            2 -> adapter.onWordClick?.invoke(item.favoriteWord?.uwid)
        }
    }
}
