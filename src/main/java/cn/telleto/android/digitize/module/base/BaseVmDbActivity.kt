package cn.telleto.android.digitize.module.base

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import welderex.hub.TypeArgumentResolver

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {
    lateinit var viewModel: VM
    lateinit var mDatabind: DB

    /** The data binding of the page, under the names the pages read it by. */
    val dataBinding: DB
        get() = mDatabind

    val binding: DB
        get() = mDatabind

    final override fun toolbarId(): Int = 0

    abstract override fun getLayoutId(): Int

    abstract override fun initView()

    /** Hook for the page's LiveData observers, run after initView. */
    open fun createObserver() {}

    /** Hook that hands the page's binding its variables (click handlers...), run right after initView. */
    open fun bindViews() {}

    /**
     * Final, so subclasses hook in only through getLayoutId, initView, createObserver and initData.
     * These run in that order after binding and viewModel are set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // This class sets its own data-binding view and runs the init steps itself.
        isBindingMode = true
        // Made before BaseActivity.onCreate, whose initArguments hook may already hand it the extras.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(TypeArgumentResolver.superTypeArgument(this) as Class<VM>)
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        mDatabind.lifecycleOwner = this
        initView()
        bindViews()
        initWebView()
        createObserver()
        initData()
    }
}
