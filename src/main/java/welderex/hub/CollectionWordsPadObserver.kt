package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment
import cn.telleto.android.digitize.pojo.CollectionPageState

/**
 * The tablet collected-words page's observers of the pad home view model; [kind] says which:
 * 0 a search result event (true reloads the word list), 1 the word count (no words shows the
 * empty state), 2 the chosen folder (its fid, favourite type and sort order, then a reload).
 */
class CollectionWordsPadObserver(
    private val fragment: CollectionWordsPadFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as Event<Boolean>?
                if (event?.getContentIfNotHandled() == true) {
                    fragment.reloadWords(true)
                }
            }
            1 -> {
                val count = (value as? Number)?.toInt() ?: 0
                fragment.viewModel.emptyState.postValue(count == 0)
            }
            else -> {
                val state = value as CollectionPageState? ?: return
                fragment.parentId = state.fid
                fragment.favoriteType = state.favType
                state.sortType?.let { fragment.sortType = it }
                fragment.reloadWords(true)
            }
        }
    }
}
