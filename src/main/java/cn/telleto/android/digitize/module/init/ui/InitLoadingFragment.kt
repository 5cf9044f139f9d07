/*
 * Shows init loading as a 0–100 percentage held in an ObservableInt. updateLoadingProgress
 * converts a done/total count into that percentage, and the ProgressChangeCallback registered in
 * loadFragmentData reacts to each change.
 */
package cn.telleto.android.digitize.module.init.ui

import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.databinding.FragmentInitLoadingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.ProgressChangeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitLoadingFragment : BaseViewBindingFragment<FragmentInitLoadingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_init_loading
    }

    val progress = ObservableInt()

    override fun loadFragmentData() {
        progress.addOnPropertyChangedCallback(ProgressChangeCallback(this));
    }

    override fun initView() {
    }

    override fun setupViews() {
    }

    fun updateLoadingProgress(progress: Int, size: Int) {
        // Posts to the main dispatcher so callers on any thread update the observable on the UI
        // thread; lifecycleScope drops the update once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // Uses integer division and needs a nonzero size; 3 of 8 gives 300 / 8 = 37.
            val tempProgress = progress * 100 / size
            // The qualified this is needed because the progress parameter shadows the property.
            this@InitLoadingFragment.progress.set(tempProgress)
        }
    }


}
