/*
 * Builds a horizontal, centred row with one clickable label for each sign-in channel whose app
 * package is installed. A channel whose app is missing gets no view. Each tap calls privacyCheck
 * again and starts that channel's AccountRepoHost login only when the check returns true.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.api.WelderexAppUiApi

/**
 * The "other ways to sign in" row under the sign-on form: one entry per third-party app found
 * on the device (WeChat, QQ, Huawei, Honor). Each entry first passes [privacyCheck].
 */
class SignOnView(
    val isSignOn: Boolean,
    val activity: Activity,
    val pageTitle: String?,
    val accountId: String?,
    val nextIntent: Intent?,
    val flashmob: String?,
    val flashTicket: String?,
    val isMobileLogin: Boolean,
    private val privacyCheck: () -> Boolean
) : LinearLayout(activity) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Padding is given in dp and turned into pixels: 12 dp around the row and 10 dp around
        // each label.
        val pad = WelderexAppUiApi.dip2px(12f)
        setPadding(pad, pad, pad, pad)
        addChannel("微信", "com.tencent.mm") { AccountRepoHost.loginWechat(activity) }
        addChannel("QQ", "com.tencent.mobileqq") { AccountRepoHost.loginQq(activity) }
        addChannel("华为", "com.huawei.hwid") { AccountRepoHost.loginHuawei(activity) }
        addChannel("荣耀", "com.hihonor.id") { AccountRepoHost.loginHonor(activity) }
    }

    private fun addChannel(label: String, packageName: String, login: () -> Unit) {
        // Installation is checked only while the row is built, so an app installed or removed
        // later shows up only in a newly created view.
        if (!WelderexAppMarketApi.isOtherAppInstalled(packageName)) return
        val pad = WelderexAppUiApi.dip2px(10f)
        addView(TextView(context).apply {
            text = label
            setTextColor(Color.DKGRAY)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { if (privacyCheck()) login() }
        })
    }
}
