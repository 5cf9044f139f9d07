/*
 * Lists the account's devices, with a toolbar button that toggles edit mode. initView wires the
 * toolbar, list and adapter, and initData then fetches devices on the IO dispatcher and fills the
 * adapter. removeDevice sends a request carrying a device cid and, on success, drops the row at
 * the given position locally instead of reloading the list. After a load or a removal, the edit
 * button and the empty view are recomputed from the device count.
 */
package com.welderex.account.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.network.pojo.DevicesRequestBean
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ActivityWelderexDevicesBinding
import welderex.hub.RemoveDeviceListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexDevicesActivity : AppBaseViewBindingActivity<ActivityWelderexDevicesBinding>(), View.OnClickListener {

    /**
     * Flipped by the toolbar button, and every row is rebound after each flip.
     */
    var editMode = false

    var adapter: DevicesAdapter? = null

    override fun initView() {
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        binding.toolbar.tvToolbarTitle.text = getString(welderex.hub.R.string.welderex_account_devices_setting)
        binding.toolbar.tvToolbarRight1.text = getString(welderex.hub.R.string.title_edit)
        binding.toolbar.tvToolbarRight1.setOnClickListener(this)
        binding.toolbar.ivToolbarBack.setOnClickListener({ finish() })
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = DevicesAdapter(this)
        binding.recyclerView.adapter = adapter
        adapter?.removeListener = RemoveDeviceListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads follow the sensor orientation; on other devices it is left unchanged.
        if (WelderexAppEnvApi.isSupportPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        }
    }

    override fun initData() {
        // Without a network, only a snackbar is shown, and the list, the toolbar button and the
        // empty view are not touched.
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(welderex.hub.R.string.no_network))
            return
        }
        launch {
            showLoading(welderex.hub.R.string.loading, true)
            // await suspends until the IO request returns, so the loading indicator covers the
            // whole call.
            val devicesResult = async(Dispatchers.IO) {
                WelderexAppRequestApi.devices()
            }.await()
            hideLoading()
            WelderexLogApi.uLog("devices manager getDevices devices count=${devicesResult.devices?.size ?: 0}")
            // Only state 1 counts as success; any other state shows the returned message and
            // clears the list by passing null.
            val devices: List<DevicesRequestBean.WelderexDeviceInfo>? = if (devicesResult.state == 1) {
                devicesResult.devices
            } else {
                WelderexAppUiApi.showSnackbar(window, devicesResult.msg)
                null
            }
            // 刷新设备列表
            adapter?.setNewData(devices)
            // 根据返回内容分别设置“编辑”按钮和“空布局”的可视情况
            binding.toolbar.tvToolbarRight1.visibility = if ((devices?.size ?: 0) <= 1) View.GONE else View.VISIBLE
            // Example: 0 devices or a failed load show the empty view and hide the edit button; 1
            // device hides only the button; 2 or more show only the button.
            binding.emptyView.visibility = if ((devices?.size ?: 0) > 0) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            welderex.hub.R.id.tv_toolbar_right1 -> {
                // The label names the action the next tap performs: edit when not editing, finish
                // while editing.
                if (editMode) {
                    binding.toolbar.tvToolbarRight1.text = getString(welderex.hub.R.string.title_edit)
                } else {
                    binding.toolbar.tvToolbarRight1.text = getString(welderex.hub.R.string.title_finish)
                }
                editMode = !editMode
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * position must index the device's row in the adapter's current data, since it is used for
     * both removeAt and notifyItemRemoved.
     */
    fun removeDevice(removeCid: String, position: Int) {
        launch {
            showLoading(welderex.hub.R.string.loading, true)
            val devicesResult = async(Dispatchers.IO) {
                WelderexAppRequestApi.devices(removeCid)
            }.await()
            hideLoading()
            WelderexLogApi.uLog("devices manager removeDevice cid=${removeCid} result=${devicesResult.state}")
            if (devicesResult.state == 1) {
                adapter?.let { devicesAdapter ->
                    // 从列表中移除该设备，失败时只记录异常
                    runCatching {
                        // An out-of-range position or a data list that cannot be modified throws
                        // here; the exception is caught and logged, and the visibility updates
                        // below still run.
                        val data = devicesAdapter.data
                        if (data is MutableList<*>) {
                            (devicesAdapter.data as MutableList<*>).removeAt(position)
                        } else {
                            if (data !is ArrayList<*>) {
                                throw IllegalArgumentException("${devicesAdapter.tag}->remove($position) failed data=${devicesAdapter.data}")
                            }
                            (devicesAdapter.data as ArrayList<*>).removeAt(position)
                        }
                        // Notifying only this item shifts the later rows up without rebinding the
                        // whole list.
                        devicesAdapter.notifyItemRemoved(position)
                    }.exceptionOrNull()?.let {
                        WelderexLogApi.exception(devicesAdapter.tag, it)
                    }
                }
                // Same thresholds as after loading: dropping from 2 devices to 1 hides the edit
                // button.
                binding.toolbar.tvToolbarRight1.visibility = if ((adapter?.itemCount ?: 0) <= 1) View.GONE else View.VISIBLE
                binding.emptyView.visibility = if ((adapter?.data?.size ?: 0) > 0) View.GONE else View.VISIBLE
            } else {
                WelderexAppUiApi.showSnackbar(window, devicesResult.msg)
            }
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
