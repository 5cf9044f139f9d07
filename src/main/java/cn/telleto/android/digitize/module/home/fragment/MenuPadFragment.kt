/*
 * Binds the menu layout to the activity-level MainPadHomeViewModel and to the fragment's
 * NavController. On every resume it checks the current user's stored tags on the IO dispatcher.
 */
package cn.telleto.android.digitize.module.home.fragment

import androidx.navigation.fragment.findNavController
import cn.telleto.android.digitize.databinding.FragmentMenuPadBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.BindingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能页
 */
class MenuPadFragment() : BaseBindingFragment<FragmentMenuPadBinding>(){
    val viewModel by lazy { getActivityViewModel(MainPadHomeViewModel::class.java) }

    override fun loadFragmentData() {

    }

    override fun initViews() {
        viewModel.collectionPageState.observe(this) { }
    }

    override fun initEvents() {

    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_menu_pad, viewModel).apply {
            // Binding variable id 37 receives the NavController, and findNavController throws if
            // this fragment is not inside a navigation host.
            addBindingParam(37, findNavController())
        }
    }

    override fun onResume() {
        super.onResume()
        launch {
            // Each check calls hasTag with second argument 0 and the logged-in uid for two tag
            // ids, and is true if either tag exists. The || operator skips the second query when
            // the first already matches.
            val settingAlert = withContext(Dispatchers.IO){
                (DaoUserTagImplHolder.dao.hasTag(13,0, WelderexAppAccountApi.currentLoginUserUid) ||
                        DaoUserTagImplHolder.dao.hasTag(16,0,WelderexAppAccountApi.currentLoginUserUid))
            }

            // This check starts only after the first one finishes, because withContext suspends
            // until its block returns.
            val walletAlert = withContext(Dispatchers.IO){
                DaoUserTagImplHolder.dao.hasTag(20,0,WelderexAppAccountApi.currentLoginUserUid) ||
                DaoUserTagImplHolder.dao.hasTag(21,0,WelderexAppAccountApi.currentLoginUserUid)
            }

        }
    }
}
