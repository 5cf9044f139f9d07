/*
 * Contact screen for complaints. It wires the back icon to a dispatcher and registers itself as
 * the long-click listener for the phone and email text views. A long click copies the matching
 * string resource to the clipboard and shows a success toast. The phone number has every en dash
 * removed before it is copied.
 */
package com.welderex.policy.ui

import android.view.View

import com.welderex.framework.api.WelderexAppClipboardApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingActivity

import welderex.hub.ActivityUserComplaintBinding
import welderex.hub.StringRes
import welderex.hub.ViewClickDispatcher
import welderex.hub.ViewIds

class UserComplaintActivity : AppBaseViewBindingActivity<ActivityUserComplaintBinding>(), View.OnLongClickListener {
    override fun initView() {
        getBinding().ivBack.setOnClickListener(ViewClickDispatcher(this, 19))
        getBinding().tvComplaintReportPhoneNumber.setOnLongClickListener(this)
        getBinding().tvComplaintReportEmailAddress.setOnLongClickListener(this)
    }

    override fun initData() {}

    override fun onLongClick(view: View?): Boolean {
        // A null view or any other id matches no branch and does nothing, but the event is still
        // reported as handled.
        when (view?.id) {
            ViewIds.tv_complaint_report_phone_number -> {
                val phoneNumber = getString(StringRes.feedback_complaint_report_phone_number)
                // Copy the number without its dash separators
                WelderexAppClipboardApi.copy(phoneNumber.replace("\u2013", ""))
                WelderexAppUiApi.showToast(StringRes.feedback_copy_success)
            }

            ViewIds.tv_complaint_report_email_address -> {
                val emailAddress = getString(StringRes.feedback_complaint_report_email_address)
                WelderexAppClipboardApi.copy(emailAddress)
                WelderexAppUiApi.showToast(StringRes.feedback_copy_success)
            }
        }
        // Returning true consumes the long click, so no further handling follows it.
        return true
    }
}
