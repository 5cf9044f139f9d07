package cn.telleto.android.digitize.module.base

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig

abstract class BaseBindingActivity<VB : ViewDataBinding> : BaseActivity() {
    protected lateinit var mBinding: VB

    /** The data binding of the page, under the name the pages read it by. */
    val binding: VB
        get() = mBinding

    override fun getLayoutId(): Int = 0

    /** The page's binding config; pages name it either way and override one of the two. */
    override fun getDataBindingConfig(): BindingConfig = getBindingConfig()

    open fun getBindingConfig(): BindingConfig = getDataBindingConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = getDataBindingConfig()
        // Returns null when the layout is not a data-binding layout. The activity then finishes
        // without running initViews or initData.
        val binding: VB? = DataBindingUtil.setContentView(this, config.layoutRes)
        if (binding == null) {
            WelderexLogApi.eLog("$logTag->getViewBinding() failed binding=null!")
            this@BaseBindingActivity.finish()
            return
        }
        binding.lifecycleOwner = this
        // 70: binding variable id of the view model
        binding.setVariable(70, config.viewModel)
        // Runs after the view model is set, so an entry with the same variable id replaces it.
        for (i in 0 until (config.variables?.size() ?: 0)) {
            binding.setVariable(config.variables!!.keyAt(i), config.variables!!.valueAt(i))
        }
        // Assigned before the init hooks so they can use mBinding. Same order as AppBaseActivity:
        // initView, initViews, initData.
        mBinding = binding
        initView()
        initViews()
        initData()
    }
}
