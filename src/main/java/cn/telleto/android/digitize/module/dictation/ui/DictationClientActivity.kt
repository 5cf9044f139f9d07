/*
 * Hosts the dictation home screen by embedding DictationHomeInfoFragment in a container. It binds
 * the layout to DictationHomeViewModel and, as binding variable 9, to a DictationClientHolder for
 * this activity. The toolbar title comes from the stored "studypreference" value, and menu clicks
 * go through DispatchListener with code 20.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.os.Bundle
import cn.telleto.android.digitize.databinding.ActivityDictationHomeBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig
import welderex.hub.DictationClientHolder
import welderex.hub.DispatchListener
import welderex.hub.PreferenceDelegate

class DictationClientActivity : BaseBindingActivity<ActivityDictationHomeBinding>() {

    /**
     * The value is typed as Any with a default of -1, so only a stored 0 selects the student
     * title; -1 or any other value selects the teacher title.
     */
    private var currentSelectedPreference: Any by PreferenceDelegate("studypreference", -1)

    private val viewModel: DictationHomeViewModel by lazy {
        getViewModel(DictationHomeViewModel::class.java)
    }

    /**
     * Being lazy, the same fragment instance is reused for as long as this activity lives.
     */
    private val homeInfoFragment: DictationHomeInfoFragment by lazy {
        DictationHomeInfoFragment().apply { arguments = Bundle() }
    }

    override fun getStatisticLabel(): String {
        return "app_41_study_5"
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_dictation_home, viewModel)
            .apply { addBindingVariable(9, DictationClientHolder(this@DictationClientActivity)) }
    }

    override fun initViews() {
        intent.getIntExtra("dtype", 5011)
        // postValue hands the config to observers later on the main thread, not immediately.
        viewModel.toolbarConfigLiveData.postValue(BaseToolbarConfig().apply {
            title.set(getString(if (currentSelectedPreference == 0) R.string.dictation_title_student else R.string.dictation_title_teacher))
        })
    }

    override fun initView() {
        addFragment(R.id.fl_dictation_home_container, (homeInfoFragment))
        binding.includeToolbarLayout.toolBar.inflateMenu(R.menu.menu_dictation_student)
        binding.includeToolbarLayout.toolBar.setOnMenuItemClickListener(DispatchListener(this, 20))
    }
}
