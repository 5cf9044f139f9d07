/*
 * Opens the policy documents and the help, feedback, about and account-cancellation screens, and
 * runs the first-launch consent dialog, all as static calls. Document pages are built as
 * server-relative policy/<page>.html urls that carry the app type, version and channel. These are
 * resolved by WelderexRequestClient.absoluteUrl and shown in WelderexPolicyDocumentActivity
 * through open. The cancellation listener and the unread feedback count are static state with
 * accessors. The consent dialog returns early once the agreement flag in the app settings is set,
 * and it sets that flag when the user agrees.
 */
package com.welderex.policy.api

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.listener.OnWelderexAccountCancellationListener
import com.welderex.policy.listener.OnWelderexPolicyAuthListener
import com.welderex.policy.ui.WelderexPolicyDocumentActivity
import com.welderex.request.api.WelderexRequestClient

/**
 * The user-policy module: the user agreement and privacy policy (shown from the server address
 * of the settings), the consent dialog whose answer is recorded in the app settings
 * (WelderexAppEnvApi.isAgreeWelderexProtocol), help, feedback, about and account cancellation.
 */
class WelderexUserPolicyApi {
    companion object {
        private const val TAG = "WelderexUserPolicyApi"

        /**
         * Static, so it outlives the screen that set it until a later set or
         * showAppAccountCancellationPage replaces it.
         */
        private var cancellationListener: OnWelderexAccountCancellationListener? = null

        /** Feedback answers not read yet. */
        @JvmStatic
        var newFeedbackCount: Int = 0
            /**
             * The JvmName accessors keep Java's generated getter from clashing with the explicit
             * getNewFeedbackCount below.
             */
            @JvmName("newFeedbackCountValue") get
            @JvmName("newFeedbackCountAssign") set

        @JvmStatic
        fun getNewFeedbackCount(): Int = newFeedbackCount

        /**
         * E.g. page privacy with atypeId 3 gives policy/privacy.html?atype=3&ver=…&channel=…
         * before absoluteUrl resolves it; a null atypeId falls back to the app's own type.
         */
        private fun documentUrl(page: String, atypeId: String?): String =
            WelderexRequestClient.absoluteUrl("policy/$page.html?atype=${atypeId ?: WelderexAppEnvApi.getAtypeId()}" +
                "&ver=${WelderexAppEnvApi.getVersion()}&channel=${WelderexAppEnvApi.getChannel()}")

        private fun open(context: Context?, title: String, url: String) {
            // A null context makes every show* call that goes through here do nothing.
            val ctx = context ?: return
            val intent = Intent(ctx, WelderexPolicyDocumentActivity::class.java)
                .putExtra(WelderexPolicyDocumentActivity.EXTRA_TITLE, title)
                .putExtra(WelderexPolicyDocumentActivity.EXTRA_URL, url)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Launch failures, such as an undeclared activity, are logged and never reach the
            // caller.
            try {
                ctx.startActivity(intent)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun showUserServicesAgreement(context: Context?, atypeId: String?) =
            open(context, "用户协议", documentUrl("agreement", atypeId))

        @JvmStatic
        fun showUserPrivacyPolicy(context: Context?, atypeId: String?) =
            open(context, "隐私政策", documentUrl("privacy", atypeId))

        @JvmStatic
        fun showThirdPartyInfoSharingList(context: Context?, atypeId: String?) =
            open(context, "第三方信息共享清单", documentUrl("third_party_sharing", atypeId))

        @JvmStatic
        fun showPersonalInfoCollectionList(context: Context?, atypeId: String?) =
            open(context, "个人信息收集清单", documentUrl("personal_info_collection", atypeId))

        @JvmStatic
        fun showUserHelpAndFeedbackPage(context: Context?, atypeId: String?) =
            open(context, "帮助与反馈", documentUrl("help", atypeId))

        @JvmStatic
        fun showAppAboutPage(context: Context?) =
            open(context, "关于", documentUrl("about", null))

        @JvmStatic
        fun showWebPage(context: Context?, url: String?, title: String?, dtype: String?) {
            // A null or empty url opens nothing, and a missing title is shown as an empty string.
            if (url.isNullOrEmpty()) return
            open(context, title ?: "", WelderexRequestClient.absoluteUrl(url))
        }

        /** Opens the feedback screen, with [presetText] in the input when given. */
        @JvmStatic
        @JvmOverloads
        fun showFeedbackPage(context: Context?, presetText: String? = null) {
            val ctx = context ?: return
            // Opening feedback counts as reading the answers, so the unread count is reset before
            // the launch, even if the launch then fails.
            newFeedbackCount = 0
            // The screen is named by a class string, so it has to match the declared activity; a
            // mismatch only ends in the logged exception.
            val intent = Intent().setClassName(ctx, "com.welderex.policy.ui.UserFeedBackActivity")
                .putExtra("extra_message", presetText)
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ctx.startActivity(intent)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun setOnWelderexAccountCancellationListener(listener: OnWelderexAccountCancellationListener?) {
            cancellationListener = listener
        }

        @JvmStatic
        fun getOnWelderexAccountCancellationListener(): OnWelderexAccountCancellationListener? = cancellationListener

        /** Opens the account cancellation screen; [listener] hears when it went through. */
        @JvmStatic
        fun showAppAccountCancellationPage(activity: Activity?, listener: OnWelderexAccountCancellationListener?) {
            // The listener is stored before the null check, so a null activity still replaces the
            // previous listener.
            cancellationListener = listener
            activity ?: return
            try {
                activity.startActivity(Intent().setClassName(activity, "com.welderex.policy.ui.UserAccountCancellationActivity"))
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /**
         * Asks for consent to the user agreement and privacy policy of [appName]. Agreeing is
         * recorded in the app settings and told to [listener]; refusing asks the listener whether
         * to go on.
         */
        @JvmStatic
        @JvmOverloads
        fun showUserPolicyTermsConfirmDialog(
            activity: Activity?, atypeId: String?, appName: String?, listener: OnWelderexPolicyAuthListener? = null
        ) {
            // A finishing or destroyed activity cannot host a dialog, so nothing is shown and the
            // listener is not called.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            // Consent given before is not asked again.
            if (WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                // The listener still hears onAgreeProtocol(true), so callers take the same path as
                // after a fresh agreement.
                listener?.onAgreeProtocol(true)
                return
            }
            val text = SpannableStringBuilder()
            text.append("欢迎使用${appName ?: ""}！请您阅读并同意")
            // The link spans open the documents on top without closing the dialog, which is not
            // cancelable.
            appendLink(text, "《用户协议》") { showUserServicesAgreement(activity, atypeId) }
            text.append("和")
            appendLink(text, "《隐私政策》") { showUserPrivacyPolicy(activity, atypeId) }
            text.append("后开始使用。")
            val message = TextView(activity).apply {
                val p = WelderexAppUiApi.dip2px(20f)
                setPadding(p, p, p, 0)
                this.text = text
                // LinkMovementMethod is what makes the ClickableSpans react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    WelderexAppEnvApi.setAgreeWelderexProtocol(true)
                    listener?.onAgreeProtocol(true)
                }
                .setNegativeButton("不同意") { dialog, _ ->
                    val goOn = listener?.onRejectProtocol() ?: true
                    if (!goOn) activity.finish()
                    dialog.dismiss()
                }
                .show()
        }

        private fun appendLink(text: SpannableStringBuilder, label: String, action: () -> Unit) {
            // start is taken before the append, so the span covers exactly the label, e.g. 0..6
            // for a six-character label on empty text.
            val start = text.length
            text.append(label)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
