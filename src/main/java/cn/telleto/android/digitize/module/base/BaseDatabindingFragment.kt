/*
 * A fragment base that always inflates the same common daily layout, whatever the subclass, and
 * exposes its binding as mDatabind and mBinding. Both view callbacks are final, so subclasses set
 * up through initViews, then initEvents, then loadFragmentData.
 */
package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.telleto.android.digitize.module.base.fragment.BaseFragment

abstract class BaseDatabindingFragment<DB : ViewDataBinding> : BaseFragment() {
    protected lateinit var mDatabind: DB

    /** The data binding under the name the daily pages read it by. */
    val mBinding: DB
        get() = mDatabind

    final override fun getLayoutId(): Int = 0

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mDatabind = DataBindingUtil.inflate(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_daily_module_common, container, false)
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so bound
        // LiveData follows the fragment's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /**
     * Final; subclass setup runs as initViews, initEvents, then loadFragmentData.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
        loadFragmentData()
    }

    abstract fun initEvents()
}
