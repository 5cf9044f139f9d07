/*
 * Refreshes a word row's collect state. It reads from the collection database whether the word's
 * uwid is collected and stores the answer in the shared BooleanRef, so the caller sees it. It then
 * reports the state to the read-goal repository and swaps the row's icon. Words with a non-empty
 * parentUwid are reported with type 5 instead of favType.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.ItemLayoutWordShowMultiChnBinding
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepositoryHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import kotlin.jvm.internal.Ref

class WordShowMultiChnAdapterCollectAction(private val isInCollection: Ref.BooleanRef, private val dictWord:
DictWord, private val favType: Int, private val baseViewHolder: VBBaseViewHolder<ItemLayoutWordShowMultiChnBinding>)
    : () -> Unit {
    override fun invoke() {
        isInCollection.element = DBCollectionApiHolder.helper.isWordCollected(dictWord.uwid)
        ReadGoalRepositoryHolder.helper.onFavoriteChanged(
            if (dictWord.parentUwid.isNullOrEmpty()) favType else
                5,
            isInCollection.element
        )
        if (isInCollection.element) {
            baseViewHolder.binding.ivCollect.setImageResource(R.drawable.ic_collect_selected)
        } else {
            baseViewHolder.binding.ivCollect.setImageResource(R.drawable.ic_collect_unselect)
        }
    }
}
