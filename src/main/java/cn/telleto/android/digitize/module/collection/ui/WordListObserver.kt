package cn.telleto.android.digitize.module.collection.ui

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import welderex.hub.CollectionWordsPadViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordListObserver(
        private val fragment: CollectionWordMainFragment,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val vm = fragment.upperViewModel


        // At runtime only the Pair type is checked: any other value throws ClassCastException, and
        // list contents go unchecked.
        @Suppress("UNCHECKED_CAST")
        t as Pair<List<LabelInfo>, Int>

        fragment.getBinding().contentRv.adapter = fragment.contentAdapter

        val data = t.first
        val orderId = t.second

        // Item type 1 reads the "_2" keys shared with the pad fragment; any other type reads the
        // "_3" keys.
        val checkType: Set<Int> by SharedPreferenceDelegate(
                if (fragment.itemType == 1) "049_2" else "049_3",
                setOf(10017, 10018, 10019, 10020))

        val sortType: Int by SharedPreferenceDelegate(
                if (fragment.itemType == 1) "048_2" else "048_3",
                10012)

        if (data.isNotEmpty()) {
            fragment.initToolbar(true)

            val entity = fragment.viewModel.getUserLabel(
                    type = fragment.labelType,
                    userId = fragment.itemId.toString()
            )

            // Applied before the data is set; newData, homeShowEntity and labelListSize are reset
            // on every update.
            fragment.contentAdapter?.apply {
                this.checkTypeSet = checkType
                this.labelInfo = entity
                this.orderId = orderId
                this.hideTemplate = sortType
                this.newData = null
                this.homeShowEntity = null
                this.labelListSize = null
            }

            fragment.contentAdapter?.apply { setNewData(data) }
            fragment.contentAdapter?.apply { expandAll() }
            val scrollPosition = Ref.ObjectRef<Int>()
            fragment.launch(Dispatchers.Main) {
                CollectionWordMainFragmentLabelPosition1(
                        fragment = fragment,
                        data = data,
                        labelInfo = entity,
                        scrollPosition = scrollPosition
                )
            }

            (vm.value as CollectionWordsPadViewModel).emptyState.postValue(false)
        } else {
            fragment.initToolbar(false)
            fragment.contentAdapter?.setNewData(null)
            (vm.value as CollectionWordsPadViewModel).emptyState.postValue(true)
        }

        // Dialogs are dismissed for both empty and non-empty results.
        fragment.dismissActivityDialogs()
    }
}
