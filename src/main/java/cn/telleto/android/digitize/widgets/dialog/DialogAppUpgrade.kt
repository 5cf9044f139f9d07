/*
 * An upgrade prompt whose texts and forceUpgrade flag are set by the caller before the view is
 * built. Each text goes through text2Html, and a null text hides its button. Cancel either closes
 * the dialog or, when the upgrade is forced, finishes every activity and kills the process.
 * Confirm opens the app market when the upgrade is forced or no APK file exists, and otherwise
 * starts an install intent for the local file. A forced dialog stays open after confirm.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.CommonDialogLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import java.io.File

class DialogAppUpgrade : BaseViewBindingDialogFragment<CommonDialogLayoutBinding>(),
    View.OnClickListener {

    /**
     * These four texts are read only in initView, so changes made after the view is built are not
     * shown.
     */
    var titleText: String? = null
    var messageText: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    private var appUpgradePath: String? = null//apk下载路径
    /**
     * When true, cancel ends the whole app, confirm always goes to the market, and the dialog is
     * never dismissed by a click.
     */
    var forceUpgrade: Boolean = false

    override fun initView() {
        binding.dialogTitleTv.text = WelderexAppStringApi.text2Html(titleText)
        binding.dialogMessageTv.text = WelderexAppStringApi.text2Html(messageText)
        binding.dialogCancelBtn.text = WelderexAppStringApi.text2Html(cancelText)
        // Only null hides the button; any non-null text keeps it visible.
        if (cancelText == null) {
            binding.dialogCancelBtn.visibility = View.GONE
        }
        binding.dialogConfirmBtn.text = WelderexAppStringApi.text2Html(confirmText)
        if (confirmText == null) {
            binding.dialogConfirmBtn.visibility = View.GONE
        }
        binding.dialogConfirmBtn.setOnClickListener(this)
        binding.dialogCancelBtn.setOnClickListener(this)
    }

    override fun setupViews() {}

    override fun onClick(v: View?) {
        val vId: Int? = v?.id
        when (vId) {
            R.id.dialog_cancel_btn -> {
                if (forceUpgrade) {
                    // Activities are finished before the process for the current pid is killed, so
                    // the app closes its screens first.
                    BaseApplication.instance.finishAll()
                    android.os.Process.killProcess(android.os.Process.myPid())
                } else {
                    dismiss()
                }
            }
            R.id.dialog_confirm_btn -> {
                // When the upgrade is not forced, the market is used only if no file exists at
                // appUpgradePath.
                if (forceUpgrade || !WelderexAppFileApi.isFileExist(appUpgradePath)) {
                    WelderexAppMarketApi.openMarket()
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The !! relies on isFileExist having just returned true for this path; the
                    // file Uri is paired with the APK MIME type so an installer can open it.
                    intent.setDataAndType(
                        Uri.fromFile(File(appUpgradePath!!)),
                        "application/vnd.android.package-archive"
                    )
                    startActivity(intent)
                }
                // A forced dialog stays up, leaving the user only confirm again or cancel and
                // quit.
                if (!forceUpgrade) {
                    dismiss()
                }
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_layout
    }

    /**
     * Width is the screen width less 40dp in pixels; for example, a 1080px screen at density 3
     * gives 1080 - 120 = 960px. Height wraps its content, and 0.7f is passed on as the third
     * value.
     */
    override fun getWindowParams(): Triple<Int, Int, Float>? {
        val screenWidth = resources.displayMetrics.widthPixels
        return Triple(screenWidth - WelderexAppUiApi.dip2px(40f), ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f)
    }
}
