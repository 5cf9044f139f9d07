/*
 * Shows a dialog that offers to switch app versions, with text picked by simpleMode and passed
 * through hashV6. The close and keep buttons only dismiss it. The switch action dismisses, calls
 * setGtypeId(21136), then starts MainPadActivity on tablets or MainActivity otherwise, with the
 * "extra_restart" flag set. In simple mode the upgrade button is hidden, and the keep button is
 * relabelled and takes over that switch action.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.databinding.LayoutDialogMultiVersionAlertBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.hashV6

/**
 * 更换版本弹框
 */
public class DialogVersionUpgradeAlertFragment(private val simpleMode: Boolean = false) :
    BaseVmDbDialogFragment<BaseViewModel, LayoutDialogMultiVersionAlertBinding>() {

    override fun getLayoutId() = R.layout.layout_dialog_multi_version_alert

    override fun initViews() {
        mDataBind.fabClose.setOnClick {
            dismiss()
        }
        mDataBind.btnKeepVersion.setOnClick {
            dismiss()
        }
        // Dismisses first, then changes the gtype id before starting the activity. The activity
        // class is chosen by tablet detection at click time, not when the dialog opens.
        mDataBind.tvUpgradeVersion.setOnClick({
            dismiss()
            WelderexAppEnvApi.setGtypeId(21136)
            startActivity(
                Intent(
                    context, if (WelderexAppUiApi.isTabletDevice())
                        MainPadActivity::class.java else MainActivity::class.java
                ).apply {
                    // Boolean extra that marks this launch as a restart for whichever main
                    // activity is started.
                    putExtra("extra_restart", true)
                })
        })
        mDataBind.tvAlertContent.text = if (simpleMode)
            getString(R.string.vip_upgrade_alert_simple).hashV6()
        else
            getString(R.string.vip_upgrade_alert).hashV6()
        // Must stay after the keep-button handler above: setting a new click handler here replaces
        // the dismiss-only one.
        if (simpleMode) {
            mDataBind.tvUpgradeVersion.visibility = View.GONE
            mDataBind.btnKeepVersion.text = getString(R.string.change_app_v6)
            mDataBind.btnKeepVersion.setOnClick({
                dismiss()
                WelderexAppEnvApi.setGtypeId(21136)
                startActivity(
                    Intent(
                        context, if (WelderexAppUiApi.isTabletDevice())
                            MainPadActivity::class.java else MainActivity::class.java
                    ).apply {
                        putExtra("extra_restart", true)
                    })
            })
        }
    }

    /**
     * Returns null, so this dialog supplies no custom width, height or ratio.
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    override fun initListeners() {

    }

    override fun initObservers() {
    }
}
