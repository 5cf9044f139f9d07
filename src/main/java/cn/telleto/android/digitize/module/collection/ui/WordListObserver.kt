/*
 * Applies a word list result to a CollectionWordMainFragment. A non-empty list refills the adapter
 * with preference-based display settings, the user's label and the count, then scrolls to the
 * label. An empty list clears the adapter and posts the empty state. Activity dialogs are
 * dismissed in both cases.
 */
package cn.telleto.android.digitize.module.collection.ui

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordListObserver(
        private val fragment: CollectionWordMainFragment,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val vm = fragment.upperViewModel


        // A value that is not a Pair throws here, before anything on screen changes.
        @Suppress("UNCHECKED_CAST")
        t as Pair<List<MultiItemEntity>, Int>

        // The adapter is attached again on every emission.
        fragment.getBinding().contentRv.adapter = fragment.adapter

        val data = t.first
        val orderId = t.second

        // itemType 1 uses keys 049_2 and 048_2, which CollectionWordsPadFragment shares. Any other
        // value uses 049_3 and 048_3.
        val checkType: Set<Int> by SharedPreferenceDelegate(
                if (fragment.itemType == 1) "049_2" else "049_3",
                setOf(10017, 10018, 10019, 10020))

        val sortType: Int by SharedPreferenceDelegate(
                if (fragment.itemType == 1) "048_2" else "048_3",
                10012)

        if (data.isNotEmpty()) {
            fragment.initToolbar(true)

            val entity = CollectionViewModel.getUserLabel(
                    fragment.getItemType(),
                    fragment.itemId.toString()
            )

            fragment.adapter?.apply {
                this.displayFlags = checkType
                this.selectedUwid = entity
                this.totalCount = orderId
                this.titleMode = sortType
                // Position fields are cleared so that none from the previous list carries over to
                // the new data.
                this.labelPosition = null
                this.selectedPosition = null
                this.pendingPosition = null
            }

            fragment.adapter?.apply { setNewData(data) }
            // expandAll runs after setNewData so the new expandable items open at once.
            fragment.adapter?.apply { expandAll() }
            // Scrolls to the labelled word once the list shows the new data.
            fragment.labelPosition(data, entity)

            vm.emptyState.postValue(false)
        } else {
            fragment.initToolbar(false)
            fragment.adapter?.setNewData(null)
            vm.emptyState.postValue(true)
        }

        fragment.dismissActivityDialogs()
    }
}
