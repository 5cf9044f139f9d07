package com.welderex.account.ui

import android.text.format.DateFormat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.BaseBindingAdapter
import com.welderex.framework.base.BindingViewHolder
import com.welderex.framework.repo.network.pojo.DevicesRequestBean
import welderex.hub.ItemLayoutDevicesManagerBinding

/**
 * The signed-in devices of the account, one row each: the device's name and model, when it last
 * signed in, and "this device" for the current one. In edit mode the other devices show a
 * delete button that hands the device's client id and row to [removeListener].
 */
class DevicesAdapter(private val activity: WelderexDevicesActivity) :
    BaseBindingAdapter<ItemLayoutDevicesManagerBinding, DevicesRequestBean.WelderexDeviceInfo>(DevicesAdapterInflater, null) {

    /** (client id, position) of the device to remove. */
    var removeListener: ((String, Int) -> Unit)? = null

    override fun bindItem(holder: BindingViewHolder, item: DevicesRequestBean.WelderexDeviceInfo) {
        val root = (holder.binding as ItemLayoutDevicesManagerBinding).root
        root.removeAllViews()
        val padding = WelderexAppUiApi.dip2px(16f)
        root.setPadding(padding, padding / 2, padding, padding / 2)

        val isCurrent = item.current || (item.cid != null && item.cid == DevicesAdapterClientId())
        val name = listOfNotNull(item.name, item.model).filter { it.isNotEmpty() }.joinToString(" · ")
        root.addView(TextView(root.context).apply { text = name; textSize = 16f })
        val time = if (item.time > 0) DateFormat.format("yyyy-MM-dd HH:mm", item.time * 1000).toString() else ""
        root.addView(TextView(root.context).apply {
            text = if (isCurrent) listOf(time, activity.getString(welderex.hub.R.string.current_account, name)).filter { it.isNotEmpty() }.joinToString("  ") else time
            textSize = 12f
        })
        if (activity.editMode && !isCurrent && !item.cid.isNullOrEmpty()) {
            root.addView(TextView(root.context).apply {
                setText(welderex.hub.R.string.title_delete)
                gravity = Gravity.END
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position >= 0) removeListener?.invoke(item.cid!!, position)
                }
            })
        }
    }
}
