/*
 * Shows a message with cancel and confirm buttons; either button closes the dialog, and only
 * confirm runs onConfirm first. The message and a type code come from the arguments in onCreate.
 * Type 0 selects the purchase wording, and any other value selects the buy wording.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import cn.telleto.android.digitize.databinding.DialogBroadcastAlertLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogBroadcastShow : BaseViewBindingDialogFragment<DialogBroadcastAlertLayoutBinding>(), View.OnClickListener {
    var message: String? = null
    var type : Int= 0
    var onConfirm: (() ->Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_broadcast_alert_layout

    override fun setupViews() {
        binding!!.dialogCancelBtn.setOnClickListener(this)
        binding!!.dialogConfirmBtn.setOnClickListener(this)
        binding!!.dialogMessageTv.text = message
        if (type == 0) {
            binding!!.dialogCancelBtn.text = getString(R.string.continue_not_purchase)
            binding!!.dialogConfirmBtn.text = getString(R.string.continue_to_purchase)
        } else {
            binding!!.dialogCancelBtn.text = getString(R.string.continue_not_buy)
            binding!!.dialogConfirmBtn.text = getString(R.string.continue_go_buy)
        }
    }

    override fun getWindowParams(): Triple<Int, Int, Float> {
        // The width is the shorter screen side, so it stays the same in either orientation: 1080
        // for both 1080x2340 and 2340x1080. The value -2 equals WRAP_CONTENT.
        val screenWidth = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) {
            resources.displayMetrics.heightPixels
        } else {
            resources.displayMetrics.widthPixels
        }
        return Triple(screenWidth, -2, 0.7F)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_cancel_btn -> {
                this.dismiss()
            }
            R.id.dialog_confirm_btn -> {
                onConfirm?.invoke()
                this.dismiss()
            }
        }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            message = getString("extra_broadcast_message")
            // A missing key reads as 0, which gives the purchase wording.
            type = getInt("extra_broadcast_type")
        }
        super.onCreate(savedInstanceState)
    }
}
