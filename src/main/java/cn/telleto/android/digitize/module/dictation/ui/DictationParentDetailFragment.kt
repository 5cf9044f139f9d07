/*
 * Shows the details of one parent, which is passed in the "parent_info" argument and bound to the
 * layout when data loads, and wires up the unsubscribe button. parentInfo and eventViewModel are
 * public so that the unsubscribe confirm action can read the user id and post the quit event. Back
 * presses are handled by navigating up and returning true.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.databinding.FragmentParentDetailBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel
import cn.telleto.android.digitize.pojo.ParentInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.EventViewModel

class DictationParentDetailFragment : BaseVmDbFragment<DictationSourceViewModel, FragmentParentDetailBinding>() {
    val eventViewModel by lazy { getActivityViewModel(EventViewModel::class.java) }
    var parentInfo: ParentInfo? = null

    override fun getBindingLayoutId(): Int =
        R.layout.fragment_parent_detail

    override fun createObserver() {
    }

    override fun loadFragmentData() {
        // A missing argument gives null; a value of another type throws ClassCastException.
        parentInfo = arguments?.getSerializable("parent_info") as ParentInfo?
        dataBinding.data = parentInfo
    }

    override fun initViews() {
        dataBinding.btnUnsubscribe.setOnClickListener(UnsubscribeClickListener(this, 1))
    }

    override fun shouldInterceptBack(): Boolean {
        NavHostFragment.findNavController(this).navigateUp()
        return true
    }

}
