/*
 * Syncs one word row's collect icon with the collection database. It re-reads whether the word's
 * uwid is collected and stores the result in the shared BooleanRef, so the caller sees the same
 * value. It then reports that value to the reading-goal repository and sets the selected or
 * unselected drawable.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.ItemLayoutWordShowChnBinding
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepositoryHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import kotlin.jvm.internal.Ref

/**
 * 维护收藏 UI 状态，捕获 [isInCollection]、[dictWord]、[favType]、[baseViewHolder] 引用用于闭包操作。
 */
internal class CollectToggleAction(
    private val isInCollection: Ref.BooleanRef,
    private val dictWord: DictWord,
    private val favType: Int,
    private val baseViewHolder: VBBaseViewHolder<ItemLayoutWordShowChnBinding>
) : () -> Unit {
    override fun invoke() {
        isInCollection.element = DBCollectionApiHolder.helper.isWordCollected(dictWord.uwid)
        // The type sent is 5 when parentUwid is non-empty; otherwise it is favType. For example, a
        // null or "" parentUwid sends favType.
        ReadGoalRepositoryHolder.helper.onFavoriteChanged(
            if (!dictWord.parentUwid.isNullOrEmpty()) 5 else favType,
            isInCollection.element
        )
        if (isInCollection.element) {
            baseViewHolder.binding.ivCollect.setImageResource(R.drawable.ic_collect_selected)
        } else {
            baseViewHolder.binding.ivCollect.setImageResource(R.drawable.ic_collect_unselect)
        }
    }
}
