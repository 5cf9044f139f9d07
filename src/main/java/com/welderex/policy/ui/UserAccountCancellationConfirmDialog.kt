/*
 * Confirmation dialog for account cancellation. The left button shows the loading row, blocks
 * dismissal, and submits with the listener registered in the policy API, or an empty one if none
 * is set. The request runs on the IO dispatcher inside the lifecycle scope. On success it notifies
 * the listener, swaps the opening activity's info section for its result section, sets RESULT_OK
 * and dismisses. On failure it restores the dialog and shows a toast. The opener must set
 * activityRef, or a success leaves its page unchanged.
 */
package com.welderex.policy.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseDialogFragment
import com.welderex.policy.api.WelderexUserPolicyApi
import com.welderex.policy.listener.OnWelderexAccountCancellationListener

import welderex.hub.LayoutIds

import welderex.hub.StringRes
import welderex.hub.ViewClickDispatcher
import welderex.hub.ViewIds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserAccountCancellationConfirmDialog : AppBaseDialogFragment() {
    /** The page that opened the dialog (it runs the cancellation). */
    var activityRef: UserAccountCancellationActivity? = null
    var loadingLayout: LinearLayout? = null

    override fun getLayoutId() = LayoutIds.dialog_layout_account_cancellation_confirm

    override fun initView() {
        val leftButton = getRootView().findViewById<Button>(ViewIds.btn_dialog_left)
        val rightButton = getRootView().findViewById<Button>(ViewIds.btn_dialog_right)
        loadingLayout = getRootView().findViewById(ViewIds.ll_loading)
        leftButton.setOnClickListener {
            // Confirmed: the request is sent while the loading row shows and the dialog stays open.
            loadingLayout?.visibility = View.VISIBLE
            isCancelable = false
            submitAccountCancellation(WelderexUserPolicyApi.getOnWelderexAccountCancellationListener() ?: OnWelderexAccountCancellationListener {})
        }
        rightButton.setOnClickListener(
            ViewClickDispatcher(this, 18)
        )
        // Starts out dismissible. The left button turns this off, and a failed request turns it
        // back on.
        isCancelable = true
    }

    override fun initData() {}

    /**
     * Wear devices get the full screen width, MATCH_PARENT height and 1f. Other devices get a
     * 24-dip margin off the width, wrapped height and 0.7f. For example, on a 1080 px screen where
     * dip2px(24f) yields 72, the width is 1008.
     */
    override fun getWindowParams(): Triple<Int, Int, Float> {
        return if (WelderexAppUiApi.isWearDevice()) {
            Triple(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        } else {
            Triple(
                resources.displayMetrics.widthPixels - WelderexAppUiApi.dip2px(24.0f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.7f
            )
        }
    }

    fun submitAccountCancellation(cancellationListener: OnWelderexAccountCancellationListener) {
        lifecycleScope.launch {
            // Runs the network call off the main thread. The server time is divided by 1000 with
            // integer division, so 12345 becomes 12.
            val responseBean = withContext(Dispatchers.IO) {
                WelderexAppRequestApi.feedback(
                    getString(StringRes.account_canclellation_name),
                    WelderexAppEnvApi.getServertime() / 1000
                )
            }
            // Only state 1 counts as success. Any other value, 0 included, takes the failure
            // branch.
            if (responseBean.state == 1) {
                cancellationListener.onAccountCancellation()
                // If activityRef is null, the listener still runs and the dialog still dismisses,
                // but no layout changes and no result is set.
                val activity = activityRef
                activity?.cancellationInfoLayout?.visibility = View.GONE
                activity?.cancellationResultLayout?.visibility = View.VISIBLE
                activity?.setResult(Activity.RESULT_OK)
                dismiss()
            } else {
                // Hiding the loader and allowing dismissal again lets the user retry or close the
                // dialog.
                loadingLayout?.visibility = View.GONE
                isCancelable = true
                WelderexAppUiApi.showToast(
                    if (responseBean.msg.isNullOrEmpty()) {
                        getString(StringRes.account_canclellation_failed)
                    } else {
                        responseBean.msg
                    }
                )
            }
        }
    }
}
