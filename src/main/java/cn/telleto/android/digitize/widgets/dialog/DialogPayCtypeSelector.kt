/*
 * A payment picker shown as a bottom dialog: the caller passes a list of pay-type codes, and the
 * chosen code goes back through callback. initViews sorts each code into one of four slots (ali,
 * wx, huawei, qr) by exact string match and then shows the rows for the filled slots. On the "zhy"
 * or "vivo" channel with matching HMS support, it shows a fixed set of rows instead. setupViews
 * marks one row as selected by comparing against those slots. A row click dismisses the dialog and
 * reports that row's slot code.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.Gravity
import android.view.View
import cn.telleto.android.digitize.databinding.LayoutDialogPaySelectorBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi

class DialogPayCtypeSelector : BaseViewBindingDialogFragment<LayoutDialogPaySelectorBinding>()
    , View.OnClickListener {

    //可选的pay_ctype列表
    var payCtypes: List<String>? = null
    //选中的支付方式，为空时取payCtypes[0]
    var selectedCtype: String? = null

    private val channel: String? by lazy { WelderexAppEnvApi.channel }

    /**
     * Each slot keeps the last matching code in payCtypes, so ["alipay", "alipay_agreement"]
     * leaves "alipay_agreement" here; an unmatched code fills no slot.
     */
    var aliPayCtype: String? = null
    var weiXinPayCtype: String? = null
    var huaweiPayCtype: String? = null
    var qrPayCtype: String? = null


    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_pay_selector
    }

    /**
     * Gets the clicked row's slot code, which can be null when a channel branch shows a row whose
     * slot was never filled.
     */
    var callback: ((String?) -> Unit)? = null

    override fun initViews() {
        binding!!.apply {
            aliPay.setOnClickListener(this@DialogPayCtypeSelector)
            wxPay.setOnClickListener(this@DialogPayCtypeSelector)
            hwPay.setOnClickListener(this@DialogPayCtypeSelector)
            qrPay.setOnClickListener(this@DialogPayCtypeSelector)
            ivClose.setOnClickListener(this@DialogPayCtypeSelector)
            qrPay.text = WelderexAppStringApi.text2Html(getString(R.string.qr_pay_info))
        }

        if (payCtypes == null || payCtypes!!.isEmpty()) {
            //不存在支付
            dismiss()
            return
        }
        payCtypes!!.forEach {
            // Codes not named in any branch are ignored.
            when (it) {
                "alipay", "vivoalipay", "alipay_agreement" -> {
                    aliPayCtype = it
                }
                "wxpay", "wxpay_agreement", "nowwxpay", "vivowxpay" -> {
                    weiXinPayCtype = it
                }
                "huaweipay", "huawei_agreement" -> {
                    huaweiPayCtype = it
                }
                "qrpay" -> {
                    qrPayCtype = it
                }
            }
        }

        //渠道支持对应的HMS时直接显示固定的支付方式，否则按pay_ctype显示
        when (channel) {
            "zhy" -> {
                if (WelderexAppEnvApi.isSupportHuaweiHms()) {
                    binding!!.hwPay.visibility = View.VISIBLE
                    binding!!.hwDivider.visibility = View.VISIBLE
                    // Returning here skips the per-slot visibility block below, so only the rows
                    // set here are changed.
                    return
                }
            }
            "vivo" -> {
                if (WelderexAppEnvApi.isSupportVivoHms()) {
                    binding!!.aliPay.visibility = View.VISIBLE
                    binding!!.aliDivider.visibility = View.VISIBLE
                    binding!!.wxPay.visibility = View.VISIBLE
                    binding!!.wxDivider.visibility = View.VISIBLE
                    return
                }
            }
        }

        // hwPay is not set here, so the huawei row is only made visible by the "zhy" branch above.
        binding!!.apply {
            aliPay.visibility = if (aliPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE
            aliDivider.visibility = if (aliPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE

            wxPay.visibility = if (weiXinPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE
            wxDivider.visibility = if (weiXinPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE

            qrPay.visibility = if (qrPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE
            qrDivider.visibility = if (qrPayCtype.isNullOrEmpty()) View.GONE else View.VISIBLE

        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ali_pay -> {
                // The dialog is dismissed before the callback runs, so the callback runs after
                // dismissal has begun.
                dismiss()
                callback?.invoke(aliPayCtype)
            }
            R.id.wx_pay -> {
                dismiss()
                callback?.invoke(weiXinPayCtype)
            }
            R.id.hw_pay -> {
                dismiss()
                callback?.invoke(huaweiPayCtype)
            }
            R.id.qr_pay -> {
                dismiss()
                callback?.invoke(qrPayCtype)
            }
            R.id.iv_close -> {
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

        // The first slot equal to this value wins; if it equals none, no row is marked. With no
        // selectedCtype and payCtypes ["wxpay", "alipay"], "wxpay" equals weiXinPayCtype, so wxPay
        // is marked.
        val selected = selectedCtype ?: payCtypes!![0]
        when (selected) {
            aliPayCtype -> {
                binding!!.aliPay.isSelected = true
            }
            weiXinPayCtype -> {
                binding!!.wxPay.isSelected = true
            }
            huaweiPayCtype -> {
                binding!!.hwPay.isSelected = true
            }
            qrPayCtype -> {
                binding!!.qrPay.isSelected = true

            }
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        // -1 and -2 are the values of the MATCH_PARENT and WRAP_CONTENT layout constants.
        return Triple(-1, -2, 0.7f)
    }

    companion object {
        private val TAG by lazy { DialogPayCtypeSelector::class.java.simpleName }
    }

}
