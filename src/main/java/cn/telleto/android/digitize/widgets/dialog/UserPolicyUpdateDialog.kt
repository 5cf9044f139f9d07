/*
 * Shows a notice that the user agreement has changed. The agreement title in the text is a
 * clickable span, and the agree and disagree buttons go to PolicyUpdateClickListener with codes 0
 * and 1. The window size from getWindowParams is applied again whenever the configuration changes.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import cn.telleto.android.digitize.databinding.DialogLayoutUserPolicyUpdateBinding
import com.welderex.framework.base.AppBaseViewBindingDialogFragment
import welderex.hub.PolicyUpdateClickListener
import welderex.hub.UserPolicyLinkSpan
import welderex.hub.UserPolicyUpdateListener

/**
 * 用户协议更新提示弹窗
 */
class UserPolicyUpdateDialog : AppBaseViewBindingDialogFragment<DialogLayoutUserPolicyUpdateBinding>() {

    @JvmField
    var updateListener: UserPolicyUpdateListener? = null

    override fun initView() {
        binding.tvPolicyDialogTitle.text = "用户协议更新提示"
        // 《用户协议》已更新，您可随时查看最新内容，了解相关服务规则。
        binding.tvAppPolicy.apply {
            val highlightTxt = "《用户协议》已更新，您可随时查看最新内容，了解相关服务规则。"
            val spanString = SpannableString(highlightTxt)
            val linkTxt = "《用户协议》"
            val linkStartIndex = highlightTxt.indexOf(linkTxt)
            // If the bracketed title were missing from the sentence, the text would show without
            // any link.
            if (linkStartIndex >= 0) {
                spanString.setSpan(
                    UserPolicyLinkSpan(this@UserPolicyUpdateDialog),
                    linkStartIndex, linkStartIndex + linkTxt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spanString
        }
        // LinkMovementMethod lets the span receive clicks, and the transparent highlight hides the
        // press background.
        binding.tvAppPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAppPolicy.highlightColor = Color.TRANSPARENT
        binding.btnAgree.setOnClickListener(PolicyUpdateClickListener(this, 0))
        binding.tvDisagree.setOnClickListener(PolicyUpdateClickListener(this, 1))
        // Back presses and outside taps don't close the dialog, so the user must pick one of the
        // two buttons.
        isCancelable = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Center gravity and the size are set again so the window follows the new screen
        // dimensions. Nothing happens if the dialog or its window is null.
        dialog?.window?.let { w ->
            val params = w.attributes
            params.gravity = Gravity.CENTER
            val dimen = getWindowParams()
            params.width = dimen.first
            params.height = dimen.second
            params.dimAmount = dimen.third
            w.attributes = params
        }
    }

    override fun getWindowParams(): Triple<Int, Int, Float> {
        val dm = resources.displayMetrics
        // Example: a 1080x2340 portrait screen gives width 1080 and height 1170. A 1600x2560
        // screen gives 1600, which is capped to 1200, and height 1280, with dim 0.7 in both cases.
        val width = if (dm.widthPixels > dm.heightPixels) dm.heightPixels else dm.widthPixels
        val finalWidth = if (width > 1500) 1200 else width
        val finalHeight = dm.heightPixels / 2
        return Triple(finalWidth, finalHeight, 0.7f)
    }

    override fun observeViewModel() {}
}
