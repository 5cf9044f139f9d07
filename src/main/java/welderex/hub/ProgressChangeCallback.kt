package welderex.hub

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import cn.telleto.android.digitize.module.init.ui.InitLoadingFragment

/**
 * Shows the start-up loading progress: each change of the fragment's progress (0..100) is written
 * as a percentage into the loading text.
 */
class ProgressChangeCallback(private val fragment: InitLoadingFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val value = (sender as? ObservableInt)?.get() ?: fragment.progress.get()
        if (fragment.view == null) return
        fragment.binding.tvLoading.text = "$value%"
    }
}
