package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import welderex.hub.TypeArgumentResolver

/**
 * layoutId is fixed at 0; subclasses give their layout through getBindingLayoutId instead.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB: ViewDataBinding> : BaseFragment() {
    lateinit var mDatabind: DB

    /**
     * The data binding of the page, under the names the pages and their hosts read it by.
     */
    val dataBinding: DB
        get() = mDatabind

    val viewDataBinding: DB
        get() = mDatabind

    val binding: DB
        get() = mDatabind

    val mDataBinding: DB
        get() = mDatabind

    val mBinding: DB
        get() = mDatabind

    val viewBinding: DB
        get() = mDatabind

    lateinit var viewModel: VM

    val mViewModel: VM
        get() = viewModel

    final override fun getLayoutId(): Int = 0

    abstract fun getBindingLayoutId(): Int


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is ignored; the binding root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // 创建DataBinding
        mDatabind = DataBindingUtil.inflate(inflater, getBindingLayoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This ViewModel is scoped to the fragment and is created before initViews, afterInitViews and
        // loadFragmentData, so all three may use it.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(TypeArgumentResolver.superTypeArgument(this) as Class<VM>)
        initViews()
        afterInitViews()
        createObserver()
        loadFragmentData()
    }

    /**
     * 初始化view
     */
    open fun afterInitViews() {}


}
