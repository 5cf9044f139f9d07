/*
 * Shows a "not attached to network" page whose right toolbar button opens the system Wi-Fi
 * settings. It starts that screen with startActivityForResult and uses defaultCode (0) as the
 * request code.
 */
package cn.telleto.android.digitize.module.set.ui

import android.content.Intent
import android.provider.Settings
import cn.telleto.android.digitize.databinding.ActivitySettingNetworkBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

class NetworkSettingActivity : BaseViewBindingActivity<ActivitySettingNetworkBinding>() {
    companion object {
        const val defaultCode = 0
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_network
    }

    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.setText(R.string.not_attach_network)
        binding.includeToolbarLayout.tvToolbarRight1.setText(R.string.title_setting)
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener {
            // ACTION_WIFI_SETTINGS is the standard Settings action for the Wi-Fi list, so the
            // system settings app handles this intent.
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivityForResult(intent, defaultCode)
        }
    }
}
