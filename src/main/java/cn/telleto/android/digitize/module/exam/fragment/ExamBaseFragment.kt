/*
 * Base for exam fragments: it lazily gets the activity-scoped ExamHomeViewModel that sibling
 * fragments share, and it embeds a word-detail child fragment for a given uwid into a chosen
 * container.
 */
package cn.telleto.android.digitize.module.exam.fragment

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel

abstract class ExamBaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    val parentViewModel: ExamHomeViewModel by lazy {
        getActivityViewModel(ExamHomeViewModel::class.java)
    }


    fun showWordDetail(fragmentId: Int, uwid: String) {
        val fragment = ExamWordDetailFragment().apply {
            // The child gets the uwid under extra_page_uwid, the same key that
            // ExamTestDetailCardFragment reads from its own arguments.
            arguments = bundleOf("extra_page_uwid" to uwid)
        }
        addChildFragment(fragmentId, fragment)
    }
}
