/*
 * Hosts a daily-module page inside a shared frame binding. The subclass names a content layout,
 * and initViews inflates it into the frame's container. initData fills the header title and
 * setting button from the view model shared with the activity. The setting action opens a dialog,
 * and closing that dialog reloads the module's data and runs initData again.
 */
package cn.telleto.android.digitize.module.daily.ui

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import cn.telleto.android.digitize.databinding.FragmentDailyModuleCommonBinding
import cn.telleto.android.digitize.module.base.BaseDatabindingFragment
import cn.telleto.android.digitize.module.home.vm.HomeDailyModuleViewModel
import cn.telleto.android.digitize.module.home.vm.StudyViewModel
import cn.telleto.android.digitize.module.home.vm.WordShowViewModel
import cn.telleto.android.digitize.utils.ViewHelper
import welderex.hub.AppDialogs
import welderex.hub.AppServiceHelper
import welderex.hub.IoRepoHolder

abstract class BaseDailyModuleFragment<DB2 : ViewDataBinding> : BaseDatabindingFragment<FragmentDailyModuleCommonBinding>() {


    /**
     * Read once and then cached. It is null when the fragment has no arguments and empty when the
     * arguments lack the key, and it is the lookup key in initData and refreshData.
     */
    val moduleDtype: String? by lazy {
        arguments?.getString("bundle_dtype", "")
    }

    private val wordShowViewModel: WordShowViewModel by activityViewModels()
    /**
     * Scoped to the hosting activity, so every fragment of that activity reads the same module
     * map.
     */
    val dailyModuleViewModel: HomeDailyModuleViewModel by activityViewModels()
    private val studyViewModel: StudyViewModel by activityViewModels()

    lateinit var mContentBinding: DB2

    /** The subclasses read the inflated content binding under this name. */
    val contentBinding: DB2
        get() = mContentBinding

    override fun initData() {
        val title = arguments?.getString("bundle_title")
        mDatabind.title = title
        // When the view model holds no entry for this dtype, the title from the arguments stays
        // shown. Only an existing entry replaces it with the module name and sets the setting
        // flag.
        val extData = dailyModuleViewModel.bianxiWordByDtype[moduleDtype] ?: return
        setPageTitle(extData.moduleName ?: "", extData.list != null) {
            AppDialogs.showStudyWebSetting(activity, moduleDtype)?.dismissCallback = {
                refreshData()
            }
        }
    }

    override fun initViews() {
        // Passing true attaches the subclass layout inside the common frame. Tying it to the view
        // lifecycle stops its bound observers along with the view.
        mContentBinding = DataBindingUtil.inflate(layoutInflater, getContentLayoutId(), mDatabind.flDailyContainer, true)
        mContentBinding.lifecycleOwner = viewLifecycleOwner
    }

    /** Registers the page's observers (createObserver) once the content views exist. */
    override fun initEvents() {
        createObserver()
    }

    open fun refreshData() {
        // A null dtype is sent as an empty string. After the refresh, initData runs again so the
        // title and setting flag follow the new entry.
        dailyModuleViewModel.refreshDailyColumnDataByDtype(moduleDtype ?: "", studyViewModel) {
            initData()
        }
    }

    fun setPageTitle(title: String, hasSetting: Boolean, onSetting: () -> Unit) {
        mDatabind.title = title
        mDatabind.setting = hasSetting
        ViewHelper.setOnClick(mDatabind.includeDailyHeader.ivModuleSetting) {
            // A true result means the user was sent to log in, so the label and setting action are
            // skipped.
            if (AppServiceHelper.redirectToLogin(requireActivity())) {
                return@setOnClick
            }
            // The label is only added for a known dtype; for example, dtype "x" adds "app_404_x".
            if (!moduleDtype.isNullOrEmpty()) {
                IoRepoHolder.getIoRepo().addLabel("app_404_" + moduleDtype)
            }
            onSetting()
        }
    }

    @LayoutRes
    abstract fun getContentLayoutId(): Int
}
