/*
 * Finish screen that only inflates activity_empty; its data loading and view setup do nothing.
 */
package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

class ExamTestFinishFragment : BaseFragment() {

    override fun loadFragmentData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_empty

    override fun initViews() {
        return
    }
}
