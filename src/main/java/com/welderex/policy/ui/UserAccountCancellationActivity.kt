/*
 * Builds the account-cancellation screen: it inflates its layout, gives the back icon and the next
 * button click handlers built from this activity and a code, and keeps the info and result
 * sections in public fields. The confirmation dialog uses those fields to swap the sections after
 * a successful request. When the screen is destroyed, it clears the cancellation listener
 * registered with the policy API.
 */
package com.welderex.policy.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.welderex.framework.base.AppBaseActivity
import com.welderex.policy.api.WelderexUserPolicyApi

import welderex.hub.CancellationClickListener
import welderex.hub.LayoutIds
import welderex.hub.ViewIds

class UserAccountCancellationActivity : AppBaseActivity() {
    var cancellationInfoLayout: LinearLayout? = null
    var cancellationResultLayout: LinearLayout? = null

    override fun getLayoutId() = LayoutIds.activity_account_cancellation

    override fun initView() {
        findViewById<ImageView>(ViewIds.iv_back)
            .setOnClickListener(CancellationClickListener(this, DEFAULT_CODE))
        cancellationInfoLayout = findViewById(ViewIds.ll_account_cancellation_info)
        cancellationResultLayout = findViewById(ViewIds.ll_account_cancellation_result)
        findViewById<Button>(ViewIds.btn_next)
            .setOnClickListener(CancellationClickListener(this, 1))
    }

    override fun initData() {}

    override fun onDestroy() {
        // After this reset, a later confirmation dialog falls back to its empty listener instead
        // of calling one left over from this finished screen.
        WelderexUserPolicyApi.setOnWelderexAccountCancellationListener(null)
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
