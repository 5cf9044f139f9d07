/*
 * Shows a download prompt for one resource package and follows that package's download through the
 * view model's listener callbacks. onCreate fills the package fields from the fragment arguments.
 * initViews then makes this dialog the view model's listener and registers it, and onDestroyView
 * unregisters it. Progress, failure and completion callbacks act only when the reported name
 * contains packageName, so events for other downloads are ignored. On completion the dialog runs
 * onDismissCallback and then closes itself.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.LayoutDialogResourceDownloadBinding
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppViewModelFactory
import welderex.hub.DownloadListener
import welderex.hub.SwitchClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DialogResourceDownload: BaseViewBindingDialogFragment<LayoutDialogResourceDownloadBinding>(), DownloadListener {
    companion object {
        private val TAG by lazy { DialogResourceDownload::class.java.simpleName }
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this dialog through ViewModelProvider and created lazily; its first access is in
     * initViews.
     */
    val viewModel: BaseDownloadViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory())[BaseDownloadViewModel::class.java]
    }
    var description: String? = null
    var packageName: String? = null
    var packageType: Int? = null
    var packageVersion: String? = null
    /**
     * Invoked when a matching download completes, just before dismiss.
     */
    var onDismissCallback: (() -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_resource_download
    }

    override fun initViews() {
        viewModel.downloadListener = this
        binding.fabClose.setOnClickListener(SwitchClickListener(this, 21))
        binding.tvStart.setOnClickListener(DialogActionClickListener(this, 2))
        description?.let {
            binding.tvMessage.text = it
        }
        viewModel.registerDownloadListener2(context)
    }

    /**
     * Progress above 100 is clamped, so 130 shows as 100, while smaller values pass through
     * unchanged. Matching is a substring test, so a name "pkg_a_v2.zip" matches packageName
     * "pkg_a".
     */
    override fun onDownloadProgress(progress: Int, name: String?) {
        if (name.isNullOrEmpty().not() && packageName.isNullOrEmpty().not()
            && name!!.contains(packageName.toString())) {
            binding.tvStart.text = getString(R.string.download_progress_text, if (progress > 100) 100 else progress)
        }
    }

    override fun setupViews() {
    }

    override fun onDownloadStarted(name: String?) {
    }

    /**
     * Shows the reported message and puts the start button's text back to its idle label.
     */
    override fun onDownloadFailed(name: String?, message: String?) {
        if (name.isNullOrEmpty().not() && packageName.isNullOrEmpty().not()
            && name!!.contains(packageName.toString())) {
            WelderexAppUiApi.showToast(message)
            binding.tvStart.text = getString(R.string.download_now)
        }
    }

    override fun onDownloadComplete(name: String?) {
        if (name.isNullOrEmpty().not() && packageName.isNullOrEmpty().not()
            && name!!.contains(packageName.toString())) {
            // Resets the button text to 0 percent before the callback and the dismissal run.
            binding.tvStart.text = getString(R.string.download_progress_text, 0)
            onDismissCallback?.invoke()
            dismiss()
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    /**
     * The fields are read before the base onCreate runs. Bundle.getInt returns 0 when the key is
     * absent, so packageType becomes 0 rather than null whenever arguments exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            //从bundle恢复数据
            description = requireArguments().getString("extra_description")
            packageName = requireArguments().getString("extra_package_name")
            packageType = requireArguments().getInt("extra_package_type")
            packageVersion = requireArguments().getString("extra_package_ver")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Fetches the package on the IO dispatcher and awaits the result in the launching coroutine.
     * Any state other than 1 shows the returned msg as a toast. A null packageName is sent as an
     * empty string and a null packageType as 0.
     */
    val startDownload: () -> Unit = {
        launch {
            val packageDownloadJob = async(Dispatchers.IO) {
                RequestApiHolder.api.downloadPackage(
                    dtype = "21003",
                    packageName = packageName.orEmpty(),
                    cert = null,
                    version = packageVersion,
                    type = packageType ?: 0
                )
            }
            val packageDownloadBean = packageDownloadJob.await()
            if (packageDownloadBean.state != 1) {
                WelderexAppUiApi.showToast(packageDownloadBean.msg)
            }
        }
    }

    /**
     * Pairs with the registration in initViews and uses the same context.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WelderexLogApi.error(TAG, "onDestroyView()")
        viewModel.unregisterDownloadListener2(context)
    }
}
