/*
 * Keeps two on/off settings in shared preferences and shows them in two switches. Each switch
 * writes its value straight back to its preference. The copy switch can also be flipped from
 * outside through a local broadcast. The receiver is registered in initData and unregistered in
 * onDestroy, so it lives only as long as the activity.
 */
package cn.telleto.android.digitize.module.set.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.telleto.android.digitize.databinding.ActivityLayoutSuspendBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

class SuspendActivity : BaseViewBindingActivity<ActivityLayoutSuspendBinding>() {
    /**
     * Both flags default to false when nothing is stored yet.
     */
    private var quickSearchStatus by SharedPreferenceDelegate("074", false)
    private var copySearchStatus by SharedPreferenceDelegate("075", false)
    private var clipboardReceiver: BroadcastReceiver? = null

    override fun initData() {
        val filter = IntentFilter()
        clipboardReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // Only the one action added to the filter is handled, and a missing
                    // clipboard_enable extra turns the switch off. Once the listener from initView
                    // is set, changing isChecked here fires it whenever the state changes, so the
                    // broadcast value is saved to copySearchStatus as well.
                    if (it.action == "cn.dict.android.digitize.21003.login.clipboard") {
                        binding.scOverappCopySwitch.isChecked =
                            it.getBooleanExtra("clipboard_enable", false)
                    }
                }
            }
        }
        filter.addAction("cn.dict.android.digitize.21003.login.clipboard")
        LocalBroadcastManager.getInstance(this).registerReceiver(clipboardReceiver!!, filter)
    }

    override fun getLayoutResId(): Int = R.layout.activity_layout_suspend

    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.suspend_query)

        // The stored values are applied before the listeners are attached, so filling the switches
        // does not write the same values back.
        binding.scOverappStatusSwitch.isChecked = quickSearchStatus
        binding.scOverappCopySwitch.isChecked = copySearchStatus

        binding.scOverappStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
            quickSearchStatus = isChecked
        }

        binding.scOverappCopySwitch.setOnCheckedChangeListener { _, isChecked ->
            copySearchStatus = isChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (clipboardReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(clipboardReceiver!!)
            clipboardReceiver = null
        }
    }

}
