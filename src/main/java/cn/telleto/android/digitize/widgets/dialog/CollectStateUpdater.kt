/*
 * Re-reads whether the word is collected, passes that state to the read-goal repository and sets
 * the row's collect icon to match; the class is itself a () -> Unit callback.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBinding
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepositoryHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import kotlin.jvm.internal.Ref

class CollectStateUpdater(
    private val isInCollection: Ref.BooleanRef, private val dictWord: DictWord,
    private val favType:Int, private val helper: VBBaseViewHolder<ItemLayoutWordClickEngBinding>
) : () -> Unit {

    override fun invoke() {
        // Overwrites the shared ref, so whoever holds it sees the stored state after invoke.
        isInCollection.element =
            DBCollectionApiHolder.helper.isWordCollected(dictWord.uwid)
        // A sub-entry (non-empty parentUwid) reports type 5; a base word reports favType.
        ReadGoalRepositoryHolder.helper.onFavoriteChanged(
            if (dictWord.parentUwid.isNullOrEmpty()) favType else
                5, isInCollection.element
        )
        // 更新单词收藏状态
        if (isInCollection.element) {
            helper.binding.ivCollect
                .setImageResource(R.drawable.ic_collect_selected)
        } else {
            helper.binding.ivCollect
                .setImageResource(R.drawable.ic_collect_unselect)
        }
    }

}
