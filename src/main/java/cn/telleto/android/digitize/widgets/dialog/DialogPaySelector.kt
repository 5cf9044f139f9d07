package cn.telleto.android.digitize.widgets.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.LayoutDialogBottomPaySelectorBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.ViewModelFactory

class DialogPaySelector : BaseViewBindingDialogFragment<LayoutDialogBottomPaySelectorBinding>()
    , View.OnClickListener {

    /**
     * The view model is scoped to this fragment, so each dialog gets its own instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(BaseViewModel::class.java)
    }
    /**
     * The pay channels' ctype codes, set by the opener before the dialog shows (as on
     * DialogPayCtypeSelector); each is read in initViews and does not change while the dialog is
     * shown.
     */
    var aliPayCtype: String? = null
    var weiXinPayCtype: String? = null
    var qrPayCtype: String? = null


    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_bottom_pay_selector
    }

    override fun initViews() {
        binding!!.apply {
            alipay.setOnClickListener(this@DialogPaySelector)
            wxpay.setOnClickListener(this@DialogPaySelector)
            qrpay.setOnClickListener(this@DialogPaySelector)
            ivClose.setOnClickListener(this@DialogPaySelector)

            // A row is hidden when its ctype is null or empty.
            alipay.visibility = if (aliPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE
            wxpay.visibility = if (weiXinPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE
            qrpay.visibility = if (qrPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every button only closes the dialog. No choice is passed back from here.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.alipay, R.id.wxpay, R.id.qrpay, R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun setupViews() {
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        return Triple(-1, -2, 0.7f)
    }

    companion object {
        private val TAG by lazy { DialogPaySelector::class.java.simpleName }
    }

}
