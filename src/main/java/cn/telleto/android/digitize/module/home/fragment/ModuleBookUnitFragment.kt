/*
 * Shows the fragment_home_module_book layout through BaseFragment, and loads no data and sets up
 * no views.
 */
package cn.telleto.android.digitize.module.home.fragment

import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

class ModuleBookUnitFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_home_module_book

    override fun loadFragmentData() {

    }

    override fun initViews() {

    }
}
