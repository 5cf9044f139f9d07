/*
 * Shows the pad layout of collection categories, bound to the activity-scoped
 * CollectionEditViewModel and the MainPadHomeViewModel of the same activity. The parent's page
 * index and search result are mirrored into the edit model while the view is alive. Whether saving
 * is enabled follows the account login state and is refreshed on each resume.
 */
package cn.telleto.android.digitize.module.collection.ui

import cn.telleto.android.digitize.databinding.FragmentScbPadCategorysBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig
import welderex.hub.CollectionClickHandler

class CollectionScbListPadFragment : BaseBindingFragment<FragmentScbPadCategorysBinding>() {

    /** The shared edit model, also read by the binding's click callbacks (CollectionClickHandler). */
    @JvmField
    val editViewModelLazy: Lazy<CollectionEditViewModel> = lazy {
        getActivityViewModel(CollectionEditViewModel::class.java)
    }
    /**
     * Delegates to editViewModelLazy, so this and the click handler share one instance.
     */
    private val viewModel by editViewModelLazy
    private val parentViewModel by lazy {
        getActivityViewModel(MainPadHomeViewModel::class.java)
    }

    override fun loadFragmentData() {
        viewModel.saveEnabled.postValue(WelderexAppAccountApi.isLogin())
    }


    override fun initViews() {
    }

    override fun observeViewModels() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // stacked when the view is recreated.
        parentViewModel.pageIndex.observe(viewLifecycleOwner){
            viewModel.innerCategorizeIndex.set(it)
        }
        parentViewModel.searchResult.observe(viewLifecycleOwner){
            viewModel.searchResult.set(it)
        }
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_scb_pad_categorys, viewModel).apply {
            // Passes the fragment itself so the handler can reach editViewModelLazy.
            addBindingParam(9, CollectionClickHandler(this@CollectionScbListPadFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        WelderexLogApi.error(getLogTag(), "onResume!!!")
        // Posting again here picks up a login or logout that happened while the fragment was
        // paused.
        viewModel.saveEnabled.postValue(WelderexAppAccountApi.isLogin())
    }

}
