/*
 * Favorite-toggle callback: reports the favorite type together with whether the shown word is
 * collected now, then has the activity refresh its collect status.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepositoryConstants
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder

class CollectionFavoriteAction(private val favType: Int, private val showUwid: String, private val activity: WordPagesActivity): Function0<Unit> {
    override fun invoke() {
        ReadGoalRepositoryConstants.helper.onFavoriteChanged(
            favType,
            DBCollectionApiHolder.helper.isWordCollected(showUwid)
        )
        activity.updateCollectStatus()
    }
}
