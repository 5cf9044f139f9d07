/*
 * Shows the collection edit layout, bound to the activity's CollectionViewModel together with an
 * AppDbHelper. None of the lifecycle hooks does any work, so all behavior comes from the layout's
 * bindings.
 */
package cn.telleto.android.digitize.module.collection.ui

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.databinding.ActivityCollectionEditBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.AppDbHelper
import welderex.hub.BindingConfig

class CollectionWordsEditFragment :
    BaseBindingFragment<ActivityCollectionEditBinding>() {

    /**
     * The model is scoped to the activity, so other fragments of that activity see the same
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CollectionViewModel::class.java)
    }

    override fun loadFragmentData() {

    }

    override fun initViews() {

    }

    override fun observeViewModels() {

    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_collection_edit, viewModel).apply {
            // Each binding config gets its own new AppDbHelper.
            addBindingParam(9, AppDbHelper())
        }
    }
}
