/*
 * Shows the activation-code screen. Its data-binding layout is bound to an ActivateCodeViewModel
 * plus a click proxy, the toolbar title is pushed through the view model's status LiveData, and
 * results arriving on resultLiveData go to an ObserverDispatcher for this activity.
 */
package cn.telleto.android.digitize.module.auth.ui

import cn.telleto.android.digitize.module.auth.vm.ActivateCodeViewModel
import cn.telleto.android.digitize.databinding.ActivityActivateByCodeBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.ActivateCodeClickProxy
import welderex.hub.BindingConfig
import welderex.hub.ObserverDispatcher

class ActivateCodeActivity: BaseBindingActivity<ActivityActivateByCodeBinding>() {

    /**
     * Created on first access, so getDataBindingConfig and initView share one instance. The run
     * block on DEFAULT_FLAG only returns getViewModel's result and does not use its Int receiver.
     */
    val viewModel: ActivateCodeViewModel by lazy {
        DEFAULT_FLAG.run {
            getViewModel(ActivateCodeViewModel::class.java)
        }
    }

    override fun getDataBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.activity_activate_by_code, viewModel)
        // data-binding variable id of the click handler
        bindingConfig.addBindingParam(9, ActivateCodeClickProxy(this))
        return bindingConfig
    }

    /** The toolbar and the result observer are set up once the views exist. */
    override fun initView() {
        setupToolbar()
        observeData()
    }

    fun setupToolbar() {
        // postValue hands the config to the main thread asynchronously instead of setting it at
        // once.
        viewModel.statusLiveData.postValue(
            BaseToolbarConfig().apply {
                title.set(getString(R.string.have_activate_code))
            }
        )
    }

    fun observeData() {
        viewModel.resultLiveData.observe(this, ObserverDispatcher(this, 0))
    }

    companion object  {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
