/*
 * Builds a plain alert dialog from two optional string arguments, showing whichever of the phone
 * and email lines are present. When neither is present it shows a fallback hint instead, and its
 * one button dismisses the fragment.
 */
package com.welderex.policy.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * How to reach customer service (arguments "extra_phone", "extra_email"); closes on its button.
 */
class ContactCustomerServiceDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val phone = arguments?.getString("extra_phone")
        val email = arguments?.getString("extra_email")
        // listOfNotNull drops a missing argument, so a phone alone gives one line, and with
        // neither the list is empty.
        val lines = listOfNotNull(phone?.let { "电话：$it" }, email?.let { "邮箱：$it" })
        return AlertDialog.Builder(requireContext())
            .setTitle("联系客服")
            .setMessage(if (lines.isEmpty()) "请通过“帮助与反馈”联系我们" else lines.joinToString("\n"))
            .setPositiveButton("知道了") { _, _ -> dismiss() }
            .create()
    }
}
