/*
 * A bottom-sheet alert whose layout is driven by alertType through the binding's type variable.
 * Each of its three controls dismisses the dialog. Only btnIknow also runs continueAction
 * afterwards, while dismissCallback fires from onDismiss on any dismissal.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface
import cn.telleto.android.digitize.databinding.FragmentAlertCrossDtypesBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbBottomDialogFragment
import cn.telleto.android.digitize.utils.setOnClick

class FragmentCrossDtypeAlert : BaseVmDbBottomDialogFragment<BaseViewModel, FragmentAlertCrossDtypesBinding>() {

    /**
     * Copied into the binding only in initView, so it must be set before that runs.
     */
    var alertType: Int = 0

    /**
     * 点击 btnIknow 按钮后的回调
     */
    var continueAction: () -> Unit = {}

    /**
     * 消失
     */
    var dismissCallback: (() -> Unit)? = null

    override fun initView() {
        mDatabind.apply {
            type = alertType

            ivClose.setOnClick {
                dismiss()
            }

            btnIknow.setOnClick {
                dismiss()
                continueAction.invoke()
            }

            tvContinueNoBuy.setOnClick {
                dismiss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
