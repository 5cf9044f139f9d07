/*
 * Fills the mine screen's header with the signed-in user's name, an edit hint and an avatar, or
 * with a sign-on prompt and the default icon when nobody is authenticated. The header is rebuilt
 * in onResume each time the fragment comes back, so changes made in the account module show on
 * return. The profile row opens that module, unless isEducationalDevicesFreeApp reports true, in
 * which case the row is hidden.
 */
package cn.telleto.android.digitize.module.account.ui

import android.view.View

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentMineUserInfoBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.repo.user.UserAccountApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi

class ModuleMineUserInfoFragment : BaseViewBindingFragment<FragmentMineUserInfoBinding>(), View.OnClickListener {

    override fun loadFragmentData() {
        val info = WelderexAppAccountApi.getLoginUserInfo()
        // Authenticated means a user exists whose auth is not null, not empty and not "-1";
        // anything else takes the sign-on branch.
        val auth = info != null && info.auth.isNullOrEmpty().not() && info.auth != "-1"
        if (auth) {
            // Name fallback: a name that is not blank after trimming wins, else a non-empty
            // nickname, else the formatted username. For example, name "  " with nickname "Amy"
            // shows "Amy". The chosen name is displayed untrimmed.
            val name = if (info?.name?.trim()?.isNotEmpty() == true) {
                info.name
            } else if (!info?.nickname.isNullOrEmpty()) {
                info?.nickname
            } else {
                UserAccountApiHolder.formatUserName(info?.username)
            }
            binding.tvUserInfo.text = name ?: ""
            binding.tvUserSubInfo.visibility = View.VISIBLE
            binding.tvUserSubInfo.text = getString(R.string.click_to_edit_my_info)
            val avatarPath = info?.iconUrl
            WelderexAppUiApi.loadNetImage(
                binding.ivUserIcon,
                avatarPath,
                R.drawable.icon_user_default,
            )
        } else {
            binding.tvUserInfo.text = getString(R.string.title_sign_on)
            binding.tvUserSubInfo.visibility = View.VISIBLE
            binding.tvUserSubInfo.text = getString(R.string.user_info_hint)
            WelderexAppUiApi.loadNetImage(
                binding.ivUserIcon, null, R.drawable.icon_user_default
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_user_info
    }

    override fun initViews() {
        binding.tvUserSubInfo.text = getString(R.string.click_to_edit_my_info)
        binding.rlMoreProfile.setOnClickListener(this)

        // The row is only made GONE, so the click listener set above stays attached but cannot be
        // reached.
        if (WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
            binding.rlMoreProfile.visibility = View.GONE
        } else {
            binding.rlMoreProfile.visibility = View.VISIBLE
        }
    }


    override fun setupViews() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_more_profile -> {
                BaseApplication.openAccountModule(getActivity(), null, null, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadFragmentData()
    }
}
