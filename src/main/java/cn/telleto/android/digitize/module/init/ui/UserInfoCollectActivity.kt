/*
 * Collects the user's role, child school stage and grade through three chip lists before entering
 * home. Each list has its own UserInfoChipAdapter, passed into data binding along with the shared
 * view model. A tap marks the chip, clears the lists below it and forwards the value to
 * UserInfoCollectViewModel. The main button hands off to UserInfoCollectClickListener, while the
 * close icon records a statistic label and goes home without the survey.
 */
package cn.telleto.android.digitize.module.init.ui

import android.content.Intent
import android.os.Bundle
import cn.telleto.android.digitize.databinding.ActivityUserInfoCollectBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import welderex.hub.BindingConfig
import welderex.hub.ItemViewCallback
import welderex.hub.UserInfoChipAdapter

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

    /**
     * Separate adapter instances let each list keep its own selectedPosition.
     */
    private val _roleAdapter by lazy { UserInfoChipAdapter(this) }
    private val _childAdapter by lazy { UserInfoChipAdapter(this) }
    private val _gradeAdapter by lazy { UserInfoChipAdapter(this) }

    override fun initData() {
    }

    override fun initView() {
        // Each chip adapter gets its own event handler. The numeric arguments are passed through
        // to those handler classes unchanged.
        // A chip marks itself chosen; a role or stage choice clears the choices below it.
        _roleAdapter.itemBinder = ItemViewCallback { position, _ ->
            val role = _roleAdapter.items?.getOrNull(position) as String? ?: return@ItemViewCallback
            select(_roleAdapter, position)
            // Position -1 clears the lower lists, so no stage or grade stays marked under a newly
            // chosen role.
            select(_childAdapter, -1)
            select(_gradeAdapter, -1)
            getViewModel().selectRole(role)
        }
        _childAdapter.itemBinder = ItemViewCallback { position, _ ->
            val stage = _childAdapter.items?.getOrNull(position) as String? ?: return@ItemViewCallback
            select(_childAdapter, position)
            select(_gradeAdapter, -1)
            getViewModel().selectSchoolStage(stage)
        }
        _gradeAdapter.itemBinder = ItemViewCallback { position, _ ->
            val grade = _gradeAdapter.items?.getOrNull(position) as String? ?: return@ItemViewCallback
            select(_gradeAdapter, position)
            getViewModel().selectGrade(grade)
        }

        binding.materialButton.setOnClickListener(UserInfoCollectClickListener(this))
        // Closing skips the survey and goes home.
        binding.ivInfoClose.setOnClickListener {
            StatisticBuilder.addLabel("app_012")
            enterHome()
        }
    }

    /**
     * notifyDataSetChanged rebinds every chip, which also unmarks the one selected before.
     */
    private fun select(adapter: UserInfoChipAdapter, position: Int) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }

    /** Opens the home page (MainPadActivity on tablets) and closes the survey. */
    fun enterHome() {
        // Uses the same tablet check and targets as NavigateToHomeCallback.
        startActivity(Intent(this, if (WelderexAppUiApi.isTabletDevice()) MainPadActivity::class.java else MainActivity::class.java))
        closePage()
    }

    override fun getDataBindingConfig(): BindingConfig {
        // The view model is the layout's main variable, and each adapter is added under its own
        // numeric binding id.
        return BindingConfig(R.layout.activity_user_info_collect, getViewModel()).apply {
            addBindingParam(46, _roleAdapter)
            addBindingParam(8, _childAdapter)
            addBindingParam(19, _gradeAdapter)
        }
    }

    /**
     * Returns the lazy instance, so every caller gets the same view model.
     */
    fun getViewModel(): UserInfoCollectViewModel = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
