package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.dict.ui.FuluCkxxListFragment

/**
 * The observers of FuluCkxxListFragment's view model: kind 0 takes the category keys to the
 * index bar, kind 1 loads the list again for a changed filter.
 */
class DataObserver(private val fragment: FuluCkxxListFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.binding.qibIndexScroller.setBookIndexHeadersForList(value as List<*>?)
            else -> fragment.viewModel.reloadCkxxDatas()
        }
    }
}
