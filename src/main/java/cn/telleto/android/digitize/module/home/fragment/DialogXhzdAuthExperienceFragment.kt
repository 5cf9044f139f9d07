/*
 * Shows an experience image named by imageKey in a dialog that closes when its button or the image
 * is tapped. imageKey must be set before initObservers runs. That method loads the image from a
 * local "image/" folder when the file exists, otherwise downloads it to that path and then loads
 * it. Each dismissal runs onDismissCallback after the base handling. The dialog size depends on
 * whether the device is a tablet, an educational device or neither.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.DialogInterface

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutXhzdAuthExperienceBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppUiApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新华字典体验图片提示框
 */
public class DialogXhzdAuthExperienceFragment :
    BaseVmDbDialogFragment<BaseViewModel, LayoutXhzdAuthExperienceBinding>() {

    override fun getLayoutId() = R.layout.layout_xhzd_auth_experience

    /**
     * Used as both the remote file suffix and the local file name. Reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageKey:String

    /** Run once the dialog has been dismissed (the home page then allows its next prompt). */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including button taps, image taps and system dismissal,
        // and only after the base class has handled the dismiss.
        onDismissCallback?.invoke()
    }

    override fun initViews() {
        mDataBind.btnKeepVersion.setOnClick {
            dismiss()
        }
        mDataBind.ivExperience.setOnClick {
            dismiss()
        }
    }

    /**
     * Worked examples: a landscape tablet with height 1600 gives 1280, returning (720, 1280, 0.7).
     * An educational device 1080 wide returns width 864. A phone 2000 high returns (-1, 1800,
     * 0.7).
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        val dialogWidthRatio = 0.7f
        var screenHeight = resources.displayMetrics.heightPixels
        val screenWidth = resources.displayMetrics.widthPixels
        if (WelderexAppUiApi.isTabletDevice()) {
            if (BaseApplication.instance.isLandscapeTablet())
                // Integer math multiplies before dividing so small heights don't truncate to zero
                // early.
                screenHeight = screenHeight * 80 / 100
            return Triple(screenHeight * 9 / 16, screenHeight, dialogWidthRatio)
        } else if (WelderexAppEnvApi.isEducationalDevices()) {
            return Triple((screenWidth * 0.80).toInt(), screenHeight, dialogWidthRatio)
        } else {
            return Triple(-1, screenHeight * 90 / 100, dialogWidthRatio)
        }
    }

    override fun initListeners() {

    }

    override fun initObservers() {
        val imageUrl = "https://cdn.app-vendor.example/app/swg_xhzd/buy/${this.imageKey}"
        val imageDir = FileStorageApiHolder.getDir(context, "image/")
        val imageUrlPath = imageDir + this.imageKey
        // A cached file is reused as is, with no check for a newer remote copy.
        if (WelderexAppFileApi.isFileExist(imageUrlPath)) {
            WelderexAppUiApi.loadFileImage(mDataBind.ivExperience, imageUrlPath, R.drawable.book_default_img)
        } else {
            viewModel.viewModelScope.launch {
                // The download runs on the IO dispatcher. A null result is treated as failure, so
                // the image view is left unchanged.
                val result = withContext(Dispatchers.IO) {
                    RequestApiHolder.api.downloadFile(url = imageUrl, filePath = imageUrlPath)
                }
                if (result != null) {
                    // After withContext this resumes on viewModelScope's main dispatcher, so
                    // touching the view here is on the UI thread.
                    WelderexAppUiApi.loadFileImage(mDataBind.ivExperience, imageUrlPath, R.drawable.book_default_img)
                }
            }
        }
    }
}
