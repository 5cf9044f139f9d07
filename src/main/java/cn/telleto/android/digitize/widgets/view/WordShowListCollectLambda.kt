/*
 * Builds a callback that re-reads whether a word is collected from the database, reports that
 * state to ReadGoalRepository, and updates the collect icon to match.
 */
package cn.telleto.android.digitize.widgets.view

import android.widget.ImageView
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import kotlin.jvm.internal.Ref

/**
 * isInCollection is a shared Ref, so the caller sees the refreshed state after this runs; a null
 * or empty parentUwid reports favType instead.
 */
internal fun WordShowListCollectLambda(
        isInCollection: Ref.BooleanRef,
        mDictWord: DictWord,
        favType: Int,
        iv_collect: ImageView
): () -> Unit = {
                isInCollection.element = DBCollectionApiHolder.helper
                        .isWordCollected(mDictWord.uwid)

                // report the collection state change; words with a parent use type 5
                ReadGoalRepository
                        .onFavoriteChanged(
                                if ((mDictWord.parentUwid?.isNotEmpty()) == true)
                                    5
                                else
                                    favType,
                                isInCollection.element
                        )

                if (isInCollection.element) {
                    // The icon follows the state just read from the database, not whatever value
                    // the Ref held before.
                    iv_collect.setImageResource(R.drawable.ic_collect_selected)
                } else {
                    iv_collect.setImageResource(R.drawable.ic_collect_unselect)
                }
            }
