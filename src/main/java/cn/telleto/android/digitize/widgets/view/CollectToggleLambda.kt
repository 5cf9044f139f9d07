/*
 * Re-reads whether the word is collected, stores that in the shared boolean ref, reports it to the
 * reading-goal repository, then sets the collect icon to match.
 */
package cn.telleto.android.digitize.widgets.view

import android.widget.ImageView
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import kotlin.jvm.internal.Ref

private class CollectToggleLambda(
  private val isInCollection: Ref.BooleanRef,
  private val dictWord: DictWord,
  private val favType: Int,
  private val ivCollect: ImageView,
) : Function0<Unit> {
    override fun invoke() {
        // The ref is overwritten from the database on every call, so anything holding the same ref
        // sees the fresh state.
        isInCollection.element =
            DBCollectionApiHolder.helper.isWordCollected(dictWord.uwid)
        ReadGoalRepository.onFavoriteChanged(favType, isInCollection.element)
        if (isInCollection.element) {
            ivCollect.setImageResource(R.drawable.ic_collect_selected)
        } else ivCollect.setImageResource(R.drawable.ic_collect_unselect)
    }

}
