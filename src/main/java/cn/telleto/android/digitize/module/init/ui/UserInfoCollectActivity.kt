package cn.telleto.android.digitize.module.init.ui

import android.os.Bundle
import cn.telleto.android.digitize.databinding.ActivityUserInfoCollectBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig
import welderex.hub.CallbackHandler2
import welderex.hub.EvaluatorControl
import welderex.hub.ListenerAdapter
import welderex.hub.UserInfoChipAdapter
import welderex.hub.UserInfoObserver
import welderex.hub.ViewClickDispatcher

class UserInfoCollectActivity : BaseBindingActivity<ActivityUserInfoCollectBinding>() {
    companion object{
        val DEFAULT_FLAG = 0
    }

    /**
     * Lazy, so getDataBindingConfig, initView and onCreate all share one view model instance.
     */
    private val _viewModel by lazy {
        getViewModel(
            UserInfoCollectViewModel::class.java
        )
    }

    private val _roleAdapter by lazy { UserInfoChipAdapter(this) }
    private val _childAdapter by lazy { UserInfoChipAdapter(this) }
    private val _gradeAdapter by lazy { UserInfoChipAdapter(this) }

    override fun initData() {
    }

    override fun initView() {
        // Each chip adapter gets its own event handler. The numeric arguments are passed through
        // to those handler classes unchanged.
        _roleAdapter.itemBinder = EvaluatorControl(this, 25)
        _childAdapter.itemBinder = ListenerAdapter(this, 1)
        _gradeAdapter.itemBinder = CallbackHandler2(this)

        binding.materialButton.setOnClickListener(UserInfoCollectClickListener(this))
        binding.ivInfoClose.setOnClickListener(ViewClickDispatcher(this, 21))
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_user_info_collect, getViewModel()).apply {
            // These ids must match the binding variables declared in activity_user_info_collect
            // for each adapter, or the adapters are never bound.
            addBindingParam(46, _roleAdapter)
            addBindingParam(8, _childAdapter)
            addBindingParam(19, _gradeAdapter)
        }
    }

    fun getViewModel(): UserInfoCollectViewModel = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered after super.onCreate. The second argument tells the shared
        // observer class whether it is handling step changes or error messages.
        getViewModel().currentStep.observe(this, UserInfoObserver(this, 0))
        getViewModel().errorMessage.observe(this, UserInfoObserver(this, 1))
    }


}
