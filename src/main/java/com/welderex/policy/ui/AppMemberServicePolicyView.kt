package com.welderex.policy.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The consent line under a purchase: a check box and "read and agree to the member service
 * agreement" (and the auto-renewal agreement for an auto-renewing price), the documents linked.
 * The purchase page asks [isPolicyChecked] before paying.
 */
class AppMemberServicePolicyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        /** A click on [clicked] inside [view]: the text toggles the box. */
        @JvmStatic
        fun handleClick(view: AppMemberServicePolicyView, clicked: View?) {
            view.checkBox.isChecked = !view.checkBox.isChecked
        }
    }

    val checkBox = CheckBox(context)
    private val textView = TextView(context).apply {
        setTextColor(Color.GRAY)
        textSize = 12f
        movementMethod = LinkMovementMethod.getInstance()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(checkBox)
        addView(textView)
        bind(context as? Activity, false)
    }

    fun isPolicyChecked(): Boolean = checkBox.isChecked

    fun setPolicyChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    /** Shows the agreements for a price; [isAutoPay] adds the auto-renewal one. */
    fun bind(activity: Activity?, isAutoPay: Boolean) {
        val text = SpannableStringBuilder("我已阅读并同意")
        link(text, "《会员服务协议》") { openDocument(activity, "member_service") }
        if (isAutoPay) {
            text.append("和")
            link(text, "《自动续费服务协议》") { openDocument(activity, "auto_renewal") }
        }
        textView.text = text
    }

    private fun openDocument(activity: Activity?, page: String) {
        WelderexUserPolicyApi.showWebPage(
            activity ?: context, "policy/$page.html?atype=${WelderexAppEnvApi.getAtypeId()}", null, null
        )
    }

    private fun link(text: SpannableStringBuilder, label: String, action: () -> Unit) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
