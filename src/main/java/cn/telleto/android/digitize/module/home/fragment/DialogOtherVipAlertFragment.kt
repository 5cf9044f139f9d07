/*
 * Asks the user whether to switch query mode and returns the answer through resultCallback.
 * initViews wires the buttons. Close only dismisses. Keep reports false and upgrade reports true,
 * and both then dismiss. initObservers sets the bound message text only when the user holds the
 * checked authorization; otherwise content is never set. getWindowParams sizes the dialog window.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.view.ViewGroup
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogOtherVipAlertBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.DensityUtils
import welderex.hub.tag

class DialogOtherVipAlertFragment : BaseVmDbDialogFragment<BaseViewModel, LayoutDialogOtherVipAlertBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_other_vip_alert
    }

    /**
     * Set by the caller before showing. A close-button dismissal never calls it, so the caller
     * gets no answer in that case.
     */
    var resultCallback: ((Boolean) -> Unit)? = null


    override fun initViews() {
        with(dataBinding) {
            ViewHelper.setOnClick(fabClose) {
                dismiss()
            }

            ViewHelper.setOnClick(btnKeepVersion) {
                resultCallback?.invoke(false)
                dismiss()
            }

            ViewHelper.setOnClick(tvUpgradeVersion) {
                resultCallback?.invoke(true)
                dismiss()
            }
        }
    }

    override fun initListeners() {

    }

    override fun initObservers() {

        val isWebVip = WelderexAppAuthApi.isAuthorize("5410816", false)
        val userOrderInfo = WelderexAppAuthApi.getOrderInfo("5410816")
        val appOrderInfo = WelderexAppAuthApi.getOrderInfo("5378048")
        val loginUserInfo = WelderexAppAccountApi.getLoginUserInfo()
        // Picks the first non-empty value among mobile, email and name, and falls back to
        // username. Example: an empty mobile and a set email give the email. A null loginUserInfo
        // gives null.
        val userId = if (!loginUserInfo?.mobile.isNullOrEmpty()) {
            loginUserInfo?.mobile
        } else if (!loginUserInfo?.email.isNullOrEmpty()) {
            loginUserInfo?.email
        } else if (!loginUserInfo?.name.isNullOrEmpty()) {
            loginUserInfo?.name
        } else {
            loginUserInfo?.username
        }
        if (isWebVip) {
            // ettl is multiplied by 1000 before formatting, so it is read as seconds. Zero or a
            // missing order gives an empty date, and the message then leaves out the validity
            // clause.
            val expireTimestamp = userOrderInfo?.ettl ?: 0L
            val date = if (expireTimestamp > 0) {
                WelderexAppEnvApi.getDateFormat(expireTimestamp * 1000, "yyyy-MM-dd")
            } else {
                ""
            }
            // Only the logged-in text puts the account identifier, passed through tag(), inside
            // the full-width parentheses.
            if (WelderexAppAccountApi.isLogin()) {
                dataBinding.content = StringBuilder("亲，您当前的账号（")
                    .append(userId.tag())
                    .append("）")
                    .append(if (date.isEmpty()) "是新华辞书综合会员，" else "是新华辞书综合会员（有效期至：$date），")
                    .append("享有新华辞书综合会员权益。是否立即切换为“新华辞书查询模式”？")
                    .toString()

            } else {
                dataBinding.content = StringBuilder("亲，您当前的账号")
                    .append(if (date.isEmpty()) "是新华辞书综合会员，" else "是新华辞书综合会员（有效期至：$date），")
                    .append("享有新华辞书综合会员权益。是否立即切换为“新华辞书查询模式”？")
                    .toString()
            }
        }
    }

    override fun getWindowParams(): Triple<Int, Int, Float> {
        // Example: on a 1080 px wide screen that is not a landscape tablet, the width is 1080
        // minus 20 dp in pixels. A 2400 px landscape tablet gives 1200 minus 20 dp.
        val width = (if (BaseApplication.lateInitDelegate.isLandscapeTablet()) {
            resources.displayMetrics.widthPixels / 2
        } else {
            resources.displayMetrics.widthPixels
        }) - DensityUtils.dp2px(context, 20f)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val alpha = 0.7f
        return Triple(width, height, alpha)
    }
}
